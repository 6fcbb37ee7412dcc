// Stand-in for the MZBannerView banner library's page listener: keeps the banner's current item and selected
// dot in step with its pager.
package banner;

import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.MZBannerView;

public class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final MZBannerView banner;

    public BannerPageChangeListener(MZBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onPageSelected(int position) {
        banner.e = position;
        for (int i = 0; i < banner.l.size(); i++) {
            banner.l.get(i).setImageResource(i == position % banner.l.size() ? banner.m[1] : banner.m[0]);
        }
    }
}
