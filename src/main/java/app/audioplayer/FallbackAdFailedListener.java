package app.audioplayer;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of the HomeFragment that shows the background layout
 * instead of the ads layout when the ad fails to load.
 **/
public class FallbackAdFailedListener extends AdListener {

    /**
     * fragment holding the ads layout
     **/
    public final HomeFragment holder;

    /**
     * create a new instance
     *
     * @param holder a reference to the HomeFragment to be wrapped
     */
    public FallbackAdFailedListener(HomeFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // On a failed load the background layout takes the place of the ads layout, so the area is
        // never left empty. FallbackNativeAdListener reverses this.
        holder.adsLayout.setVisibility(View.GONE);
        holder.bgLayout.setVisibility(View.VISIBLE);
    }
}
