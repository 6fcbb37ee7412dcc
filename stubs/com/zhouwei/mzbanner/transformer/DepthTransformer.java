// Stand-in for the MZBannerView banner library's depth transformer: the page to the right of the current one
// stays in place behind it, smaller and faded, and comes forward as the pager moves to it.
package com.zhouwei.mzbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.8f;
    private final ViewPager pager;

    public DepthTransformer(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0 || position >= 1) {
            page.setTranslationX(0);
            page.setAlpha(1);
            page.setScaleX(position <= 0 ? 1 : MIN_SCALE);
            page.setScaleY(position <= 0 ? 1 : MIN_SCALE);
        } else {
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setTranslationX(-position * pager.getWidth());
            page.setAlpha(1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
