// Stand-in for the ViewPagerIndicator library's page listener: moves the line indicator with the pager.
package com.lwj.widget.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public class IndicatorPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ViewPagerIndicator indicator;

    public IndicatorPageChangeListener(ViewPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.move(position, positionOffset);
    }
}
