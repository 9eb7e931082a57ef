// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package c.f.b.b.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Wraps a native ad listener for SY.a. */
public class La {
    public La(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
