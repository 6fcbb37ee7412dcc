// Stand-in for the MZBannerView banner library: a looping banner on a ViewPager with a row of dots. The pages
// are set by the caller through the fields (see WallpaperFragment); start() starts turning the pages every
// few seconds and pause() stops it.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView extends RelativeLayout {
    private static final long DELAY = 3000;

    /** The pager. */
    public ViewPager viewPager;
    /** The pager's adapter. */
    public BannerPagerAdapter<?> adapter;
    /** The pages' items. */
    public List<?> pages = new ArrayList<>();
    /** The current pager item. */
    public int currentItem;
    /** Side pages show beside the current one (margins of pageMargin on each side, scaled). */
    public boolean showSidePages = true;
    /** Loop the pages. */
    public boolean loop = true;
    /** The dots' row and its dots. */
    public LinearLayout indicatorContainer;
    public final List<ImageView> indicators = new ArrayList<>();
    /** Dot images: unselected, selected. */
    public int[] indicatorRes = {android.R.drawable.presence_invisible, android.R.drawable.presence_online};
    /** Extra padding of the first dot (left aligned) and of the last dot (right aligned). */
    public int indicatorPaddingLeft;
    public int indicatorPaddingRight;
    /** The side margin of the pager when showSidePages is set. */
    public int pageMargin;
    /** Dots' alignment: 0 left, 1 centre, 2 right (the row is centred; the caller pads the end dots). */
    public int indicatorAlign = 1;
    /** The page click listener, handed to the adapter by the caller. */
    public BannerPageClickListener pageClickListener;
    /** Depth pages instead of scaled ones. */
    public boolean depthMode;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 < adapter.getCount() ? viewPager.getCurrentItem() + 1 : 0);
            }
            postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageMargin = (int) (30 * getResources().getDisplayMetrics().density);
        viewPager = new ViewPager(context);
        LayoutParams pagerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerParams.setMargins(pageMargin, 0, pageMargin, 0);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setClipChildren(false);
        setClipChildren(false);
        addView(viewPager, pagerParams);
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(ALIGN_PARENT_BOTTOM);
        dotsParams.bottomMargin = pageMargin / 3;
        addView(indicatorContainer, dotsParams);
    }

    /** Stops turning the pages. */
    public void pause() {
        removeCallbacks(turn);
    }

    /** Starts turning the pages when there is an adapter and the banner loops. */
    public void start() {
        pause();
        if (adapter != null && loop) {
            postDelayed(turn, DELAY);
        }
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public interface BannerPageClickListener {
        /** position is the item's index in the banner's list. */
        void onPageClick(View view, int position);
    }

    /**
     * The pages' adapter: in loop mode it holds 500 rounds of the items, so the pager can go on
     * either way from the middle.
     */
    public static class BannerPagerAdapter<T> extends PagerAdapter {
        private final List<T> items;
        private final MZHolderCreator<?> creator;
        /** The pager that shows the pages. */
        public ViewPager viewPager;
        /** Loop mode. */
        public boolean loop;
        public BannerPageClickListener pageClickListener;

        public BannerPagerAdapter(List<T> items, MZHolderCreator<?> creator, boolean loop) {
            this.items = items;
            this.creator = creator;
            this.loop = loop;
        }

        /** The number of items. */
        public int getRealCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getCount() {
            return loop ? getRealCount() * 500 : getRealCount();
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int index = position % getRealCount();
            MZViewHolder<T> holder = (MZViewHolder<T>) creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), index, items.get(index));
            view.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(v, index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
