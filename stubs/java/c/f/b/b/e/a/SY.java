// Stand-in for the mobile-ads SDK (an ad service, not rebuilt here): every load answers "no fill".
package c.f.b.b.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

/** A native ad loader builder. Its methods declare RemoteException but never throw it. */
public class SY {
    private AdListener listener;

    SY() {
    }

    /** Sets the native ad listener; it is not kept, as no native ad is ever served. */
    public void a(La nativeAdListener) throws RemoteException {
    }

    /** Sets the listener of the loads. */
    public void b(oY adListener) throws RemoteException {
        listener = adListener.listener;
    }

    /** Builds: the result is only the listener of the loads, null when none was set. */
    public AdListener aa() throws RemoteException {
        return listener;
    }
}
