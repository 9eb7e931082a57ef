// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package c.f.b.b.e.a;

/** Passed to KY's builders; unused. */
public class Ed {
}
