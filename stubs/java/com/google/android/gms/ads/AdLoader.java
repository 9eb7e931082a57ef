// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Loads native ads; it never gets one. */
public class AdLoader {
    private final AdListener listener;

    /** Takes what the builder built, which here is only its listener (null when none was set). */
    public AdLoader(Context context, AdListener built) {
        this.listener = built;
    }

    /**
     * Loads: "no fill" (3) is posted to the main thread for the listener; with none, nothing
     * happens.
     */
    public void loadAd(AdRequest request) {
        // Always no fill here; the SDK requests an ad and may deliver one.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }
}
