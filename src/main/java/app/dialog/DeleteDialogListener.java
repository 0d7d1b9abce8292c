package app.dialog;

import android.content.DialogInterface;

/**
 * The positive button of a DialogHelper dialog: hands its choice to onDialogConfirm.
 */
public class DeleteDialogListener implements DialogInterface.OnClickListener {

    public DialogHelper helper;
    public int choice;

    public DeleteDialogListener(DialogHelper helper, int choice) {
        this.helper = helper;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((DialogHelper.DialogCallback) helper.context).onDialogConfirm(choice);
    }
}
