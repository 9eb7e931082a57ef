// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package c.f.b.b.e.a;

/** Wraps a native ad listener for SY.a. */
public class La {
    public La(c.f.b.b.a.b.j.b_2 listener) {
    }
}
