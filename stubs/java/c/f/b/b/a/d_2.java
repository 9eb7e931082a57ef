// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package c.f.b.b.a;

/** An ad request. It holds nothing, as there is no ad network to send it to. */
public class d_2 {
    /** The request's inner form. */
    public final Inner a = new Inner();

    private d_2() {
    }

    /** Builder of requests. */
    public static class a_2 {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }

    /** The inner form of a request. */
    public static class Inner {
    }
}
