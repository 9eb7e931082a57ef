// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package c.f.b.b.e.a;

import com.google.android.gms.ads.AdListener;

/** Wraps an ad listener for SY.b. */
public class oY {
    final AdListener listener;

    public oY(AdListener listener) {
        this.listener = listener;
    }
}
