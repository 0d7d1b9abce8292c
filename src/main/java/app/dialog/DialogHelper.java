package app.dialog;

import android.content.Context;

import a.b.k.k;

/**
 * Holds the confirmation dialog of a screen; the screen, as context, takes the answers through
 * DialogCallback.
 */
public class DialogHelper {

    public Context context;
    public k alertDialog;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public interface DialogCallback {
        void onDialogConfirm(int choice);

        void onDialogCancel(int choice);

        void onDialogNeutral(int choice);
    }
}
