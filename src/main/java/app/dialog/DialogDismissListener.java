package app.dialog;

import android.content.DialogInterface;

/**
 * The neutral button of a DialogHelper dialog: hands its choice to onDialogNeutral.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogHelper helper;
    public int choice;

    public DialogDismissListener(DialogHelper helper, int choice) {
        this.helper = helper;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((DialogHelper.DialogCallback) helper.context).onDialogNeutral(choice);
    }
}
