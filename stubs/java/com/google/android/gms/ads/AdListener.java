// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package com.google.android.gms.ads;

/** Base of the ad listeners: each callback does nothing until overridden. */
public class AdListener {
    /** The ad failed to load; code 3 is "no fill". */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad was loaded. */
    public void onAdLoaded() {
    }
}
