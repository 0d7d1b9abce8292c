/*
 * Builds the screen in code, with no layout resource. A single TextView padded by 32 pixels on
 * every side shows the policy string resource and is the whole content view.
 */
package com.BellaRio.shrimadbhagwadgeeta.Activities;

import a.b.k.l;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.BellaRio.shrimadbhagwadgeeta.R;

/**
 * Shows the privacy policy; Up closes the screen.
 */
public class Policy_Activity extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView policy = new TextView(this);
        policy.setPadding(32, 32, 32, 32);
        policy.setText(R.string.policy);
        setContentView(policy);
        u().c(true);
        u().d(true);
        u().a("Privacy Policy");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish() closes the screen for the home item, and the item still goes on to the
        // superclass handler, whose result is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
