package app.audioplayer;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Native ad listener of the HomeFragment that shows the loaded ad
 * in place of the background layout.
 **/
public class FallbackNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * fragment holding the ads layout
     **/
    public final HomeFragment holder;

    /**
     * create a new instance
     *
     * @param holder a reference to the HomeFragment to be wrapped
     */
    public FallbackNativeAdListener(HomeFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The ads layout is shown and the background hidden before the ad is bound, which undoes
        // an earlier failure fallback.
        holder.adsLayout.setVisibility(View.VISIBLE);
        holder.bgLayout.setVisibility(View.GONE);
        holder.templateView.setNativeAd(nativeAd);
    }
}
