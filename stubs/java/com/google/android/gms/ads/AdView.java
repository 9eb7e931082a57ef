// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/** A banner, usable in XML layouts. It never gets an ad, so it stays empty. */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads: "no fill" (3) is posted to the main thread, and goes to the listener set by then,
     * if any.
     */
    public void loadAd(AdRequest request) {
        // No ad size or unit is checked here, while the SDK throws IllegalStateException when
        // either is unset.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
