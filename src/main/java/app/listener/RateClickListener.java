/*
 * Builds both targets from the running package name. It first tries the store app's market URI,
 * and if no activity can handle that, it opens the store's web page instead. The dialog is
 * dismissed after either start.
 */
package app.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Rate button of the rate-us dialog: opens this app's store page, then closes the dialog.
 */
public class RateClickListener implements View.OnClickListener {

    public Activity activity;
    public AlertDialog dialog;

    public RateClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String id = activity.getPackageName();
        try {
            // This exception means that no installed app handles the market scheme, which is the
            // case that needs the web fallback.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
        }
        dialog.dismiss();
    }
}
