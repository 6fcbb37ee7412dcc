/*
 * Exposes the views of a banner-and-tabs layout as final fields: a banner carousel with its line
 * indicator, an image, a container, and a tab strip with a view pager. The constructor hands the
 * root and field count to the base binding and keeps the views the subclass pulls from its mapped
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.zhouwei.mzbanner.MZBannerView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class BannerTabBinding extends ViewDataBinding {
    public final MZBannerView banner;
    public final ViewPagerIndicator indicatorLine;
    public final ImageView ivMade;
    public final StkRelativeLayout rlContainer;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public BannerTabBinding(Object bindingComponent, View root, int localFieldCount, MZBannerView banner, ViewPagerIndicator indicatorLine, ImageView ivMade, StkRelativeLayout rlContainer, StkRelativeLayout rlTop, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.indicatorLine = indicatorLine;
        this.ivMade = ivMade;
        this.rlContainer = rlContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
