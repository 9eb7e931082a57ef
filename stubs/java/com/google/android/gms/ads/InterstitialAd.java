// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial ad. It is never loaded, so it is never shown. */
public class InterstitialAd {
    /** The ad object behind the interstitial. */
    public final Ad a = new Ad();
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit; there is no network to ask it from. */
    public void setAdUnitId(String unitId) {
    }

    /** Sets the listener. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Returns whether the ad is loaded, which it never is. */
    public boolean isLoaded() {
        return a.b();
    }

    /** The ad object: loads answer "no fill". */
    public class Ad {
        private boolean loading;

        /** Returns whether a load is waiting for its answer. */
        public boolean c() {
            return loading;
        }

        /** Returns whether the ad is loaded, which it never is. */
        public boolean b() {
            return false;
        }

        /**
         * Loads: "no fill" (3) is posted to the main thread, and goes to the listener set by
         * then, if any.
         */
        public void a(AdRequest.Inner request) {
            // Nothing checks that a unit id was set, while the SDK throws IllegalStateException
            // when loading without one.
            loading = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                loading = false;
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            });
        }

        /** Shows the ad; as none is ever loaded, nothing is shown. */
        public void d() {
        }
    }
}
