package app.listener;

import android.app.AlertDialog;
import android.view.View;

/**
 * Remind-later button of the rate-us dialog: closes it; the launch count starts again.
 */
public class RemindLaterClickListener implements View.OnClickListener {

    public AlertDialog dialog;

    public RemindLaterClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
