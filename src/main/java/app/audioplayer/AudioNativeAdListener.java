package app.audioplayer;

import android.view.View;

/**
 * Native ad listener of the MyAudioFragment that shows the
 * loaded ad in its template.
 **/
public class AudioNativeAdListener implements c.f.b.b.a.b.j.b_2 {

    /**
     * fragment holding the ad container
     **/
    public final MyAudioFragment fragment;

    /**
     * create a new instance
     *
     * @param fragment the fragment holding the ad container
     */
    public AudioNativeAdListener(MyAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(c.f.b.b.a.b.j nativeAd) {
        // The container is made visible before the ad is bound, which undoes an earlier hide by
        // AudioAdFailedListener.
        fragment.adContainer.setVisibility(View.VISIBLE);
        fragment.adTemplate.setNativeAd(nativeAd);
    }
}
