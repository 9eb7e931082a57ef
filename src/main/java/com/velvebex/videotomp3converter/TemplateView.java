package com.velvebex.videotomp3converter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The template that shows a native ad in the tabs.
 */
public class TemplateView extends FrameLayout {
    public c.f.b.b.a.b.j nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(c.f.b.b.a.b.j nativeAd) {
        this.nativeAd = nativeAd;
        setVisibility(VISIBLE);
    }
}
