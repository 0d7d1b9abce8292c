package app.listener;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Never button of the rate-us dialog: stores "dontshowagain" so the dialog stops for good, then
 * closes it.
 */
public class NeverClickListener implements View.OnClickListener {

    public SharedPreferences.Editor editor;
    public AlertDialog dialog;

    public NeverClickListener(SharedPreferences.Editor editor, AlertDialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        editor.putBoolean("dontshowagain", true).commit();
        dialog.dismiss();
    }
}
