// Stand-in for the MZBannerView banner library's page listener: keeps the banner's current item and selected
// dot in step with its pager.
package com.zhouwei.mzbanner;

import androidx.viewpager.widget.ViewPager;

public class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final MZBannerView banner;

    public BannerPageChangeListener(MZBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onPageSelected(int position) {
        banner.currentItem = position;
        for (int i = 0; i < banner.indicators.size(); i++) {
            banner.indicators.get(i).setImageResource(i == position % banner.indicators.size() ? banner.indicatorRes[1] : banner.indicatorRes[0]);
        }
    }
}
