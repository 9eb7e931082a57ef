// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package c.f.b.b.a.b;

/** A native ad; none is ever served. */
public class j {
    /** Listener told of a loaded native ad. */
    public interface b_2 {
        void a(j nativeAd);
    }
}
