package app.dialog;

import android.app.Activity;

import a.b.k.k;

/**
 * Started when the dialog has no cancel button: deletes straight away (choice 1) on the screen's
 * UI thread.
 */
public class DeleteTask extends Thread {

    public DialogHelper helper;
    public k.a_2 builder;

    public DeleteTask(DialogHelper helper, k.a_2 builder) {
        this.helper = helper;
        this.builder = builder;
    }

    @Override
    public void run() {
        ((Activity) helper.context).runOnUiThread(() -> ((DialogHelper.DialogCallback) helper.context).onDialogConfirm(1));
    }
}
