// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package com.google.android.gms.ads;

/** An ad request. It holds nothing, as there is no ad network to send it to. */
public class AdRequest {
    /** The request's inner form. */
    public final Inner a = new Inner();

    private AdRequest() {
    }

    /** Builder of requests. */
    public static class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** The inner form of a request. */
    public static class Inner {
    }
}
