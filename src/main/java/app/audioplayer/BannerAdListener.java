package app.audioplayer;

import android.view.View;

import com.velvebex.videotomp3converter.VideoToMP3Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Ad listener of the banner that hides it when it fails to load
 * and shows it again on the other callback.
 **/
public class BannerAdListener extends AdListener {

    /**
     * banner whose visibility is changed
     **/
    public final AdView adView;

    /**
     * create a new instance
     *
     * @param activity the VideoToMP3Activity showing the banner
     * @param adView   the banner
     */
    public BannerAdListener(VideoToMP3Activity activity, AdView adView) {
        // The activity argument is not kept. Only the banner is stored.
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load hides the banner so it leaves no gap. The callback below sets it visible
        // again.
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }

}
