package app.dialog;

import android.content.DialogInterface;

/**
 * The negative button of a DialogHelper dialog: hands its choice to onDialogCancel.
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {

    public DialogHelper helper;
    public int choice;

    public CancelDialogListener(DialogHelper helper, int choice) {
        this.helper = helper;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((DialogHelper.DialogCallback) helper.context).onDialogCancel(choice);
    }
}
