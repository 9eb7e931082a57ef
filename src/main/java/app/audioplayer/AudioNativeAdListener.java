package app.audioplayer;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Native ad listener of the MyAudioFragment that shows the
 * loaded ad in its template.
 **/
public class AudioNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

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
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The container is made visible before the ad is bound, which undoes an earlier hide by
        // AudioAdFailedListener.
        fragment.adContainer.setVisibility(View.VISIBLE);
        fragment.adTemplate.setNativeAd(nativeAd);
    }
}
