// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package c.f.b.b.e.a;

import android.content.Context;

/** The shared ad client, whose c_4 starts native ad loader builders. */
public class KY {
    /** The shared client. */
    public static final KY a = new KY();
    /** Starts native ad loader builders. */
    public final Builders c_4 = new Builders();

    private KY() {
    }

    /** Starts native ad loader builders. */
    public static class Builders {
        /** Starts a builder; the unit and the Ed are not used, as there is no network to ask. */
        public SY a(Context context, String unitId, Ed ed) {
            return new SY();
        }
    }
}
