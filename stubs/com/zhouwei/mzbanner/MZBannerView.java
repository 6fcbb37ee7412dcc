// Stand-in for the MZBannerView banner library: a looping banner on a ViewPager with a row of dots. The pages
// are set by the caller through the fields (see WallpaperFragment); b() starts turning the pages every few
// seconds and a() stops it.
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
    public ViewPager a;
    /** The pager's adapter. */
    public d_2<?> b;
    /** The pages' items. */
    public List<?> c = new ArrayList<>();
    /** The current pager item. */
    public int e;
    /** Side pages show beside the current one (margins of r on each side, scaled). */
    public boolean i = true;
    /** Loop the pages. */
    public boolean j = true;
    /** The dots' row and its dots. */
    public LinearLayout k;
    public final List<ImageView> l = new ArrayList<>();
    /** Dot images: unselected, selected. */
    public int[] m = {android.R.drawable.presence_invisible, android.R.drawable.presence_online};
    /** Extra padding of the first dot (left aligned) and of the last dot (right aligned). */
    public int n;
    public int o;
    /** The side margin of the pager when i is set. */
    public int r;
    /** Dots' alignment: 0 left, 1 centre, 2 right (the row is centred; the caller pads the end dots). */
    public int s = 1;
    /** The page click listener, handed to the adapter by the caller. */
    public BannerPageClickListener t;
    /** Depth pages instead of scaled ones. */
    public boolean u;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (b != null && b.getCount() > 1) {
                a.setCurrentItem(a.getCurrentItem() + 1 < b.getCount() ? a.getCurrentItem() + 1 : 0);
            }
            postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        r = (int) (30 * getResources().getDisplayMetrics().density);
        a = new ViewPager(context);
        LayoutParams pagerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerParams.setMargins(r, 0, r, 0);
        a.setOffscreenPageLimit(3);
        a.setClipChildren(false);
        setClipChildren(false);
        addView(a, pagerParams);
        k = new LinearLayout(context);
        k.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(ALIGN_PARENT_BOTTOM);
        dotsParams.bottomMargin = r / 3;
        addView(k, dotsParams);
    }

    /** Stops turning the pages. */
    public void a() {
        removeCallbacks(turn);
    }

    /** Starts turning the pages when there is an adapter and the banner loops. */
    public void b() {
        a();
        if (b != null && j) {
            postDelayed(turn, DELAY);
        }
    }

    public void setIndicatorVisible(boolean visible) {
        k.setVisibility(visible ? VISIBLE : GONE);
    }

    public ViewPager getViewPager() {
        return a;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        t = listener;
    }

    public interface BannerPageClickListener {
        /** position is the item's index in the banner's list. */
        void onPageClick(View view, int position);
    }

    /**
     * The pages' adapter: in loop mode it holds 500 rounds of the items, so the pager can go on
     * either way from the middle.
     */
    public static class d_2<T> extends PagerAdapter {
        private final List<T> items;
        private final MZHolderCreator<?> creator;
        /** The pager that shows the pages. */
        public ViewPager c;
        /** Loop mode. */
        public boolean d;
        public BannerPageClickListener e;

        public d_2(List<T> items, MZHolderCreator<?> creator, boolean loop) {
            this.items = items;
            this.creator = creator;
            this.d = loop;
        }

        /** The number of items. */
        public int a() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getCount() {
            return d ? a() * 500 : a();
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int index = position % a();
            MZViewHolder<T> holder = (MZViewHolder<T>) creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), index, items.get(index));
            view.setOnClickListener(v -> {
                if (e != null) {
                    e.onPageClick(v, index);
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
