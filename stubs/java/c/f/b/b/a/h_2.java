// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package c.f.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/** An interstitial ad. It is never loaded, so it is never shown. */
public class h_2 {
    /** The ad object behind the interstitial. */
    public final Ad a = new Ad();
    private AdListener listener;

    public h_2(Context context) {
    }

    /** Sets the ad unit; there is no network to ask it from. */
    public void a(String unitId) {
    }

    /** Sets the listener. */
    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Returns whether the ad is loaded, which it never is. */
    public boolean a() {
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
        public void a(d_2.Inner request) {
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
