package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.d.b.b.a.d_2;

/**
 * Stand-in for the ad service's banner: an empty frame; a(request) loads no ad.
 */
public class AdView extends FrameLayout {

    public d_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(d_2 request) {
        this.request = request;
    }
}
