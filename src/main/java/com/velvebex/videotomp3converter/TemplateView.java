/*
 * A FrameLayout that keeps the native ad it is handed and becomes visible at that moment; no code
 * here draws the ad's contents.
 */
package com.velvebex.videotomp3converter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The template that shows a native ad in the tabs.
 */
public class TemplateView extends FrameLayout {
    public UnifiedNativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setVisibility(VISIBLE);
    }
}
