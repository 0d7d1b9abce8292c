package a.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for the support library's AlertDialog: the framework AlertDialog, built by a_2 from its
 * params a_5.
 */
public class k extends AlertDialog {

    public k(Context context, int theme) {
        super(context, theme);
    }

    public static class a_2 {
        public final Context context;
        public final int theme;
        public final AlertController.b_2 a_5 = new AlertController.b_2();

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Creates the dialog. */
        public k a() {
            // The library's builder also applies icon, list items, custom view and cancel, dismiss
            // and key listeners; this one sets only title, message, three buttons and cancelable.
            AlertController.b_2 params = a_5;
            k dialog = new k(context, theme);
            dialog.setTitle(params.f);
            dialog.setMessage(params.h);
            if (params.i != null) {
                dialog.setButton(BUTTON_POSITIVE, params.i, params.k);
            }
            if (params.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.l, params.n);
            }
            if (params.o != null) {
                dialog.setButton(BUTTON_NEUTRAL, params.o, params.q);
            }
            dialog.setCancelable(params.r);
            return dialog;
        }
    }
}
