/*
 * Builds a screen with a remote banner carousel, a row of tabs loaded from remote child tags, and
 * a bottom dialog for starting wallpaper, icon or camera work. getBannerData fetches banner
 * resources and configures the MZBannerView by setting its fields directly. getViewPageData
 * fetches child tags and builds one TabFragment and one custom tab view per tag. The tab code
 * reads five lists that are filled in parallel, so initData runs getIconData before the tag
 * request. Each dialog option asks for a permission first and only starts its activity once that
 * permission is granted.
 */
package flc.ast.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.sghf.domatic.R;
import com.zhouwei.mzbanner.MZBannerView;

import app.databinding.BannerTabBinding;
import flc.ast.activity.ChoosePhotoActivity;
import flc.ast.activity.ShootIconActivity;

import java.util.ArrayList;
import java.util.List;

import com.zhouwei.mzbanner.transformer.DepthTransformer;
import com.zhouwei.mzbanner.transformer.ScaleTransformer;
import com.zhouwei.mzbanner.BannerPageChangeListener;
import com.lwj.widget.viewpagerindicator.IndicatorPageChangeListener;
import callback.ResultCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;
import stark.common.bean.StkChildResourceBean;

public class WallpaperFragment extends BaseNoModelFragment<BannerTabBinding> {

    /**
     * A new dialog is made on every showDialogMade call. The tvCancel case in onClick dismisses
     * whichever dialog was made most recently.
     */
    private Dialog mDialogMade;

    /**
     * mIconList, mTitleList, mHashIdList, mFragments and mHasIconList are parallel, so entry i of
     * each belongs to tab i. Icons and has-icon flags come from getIconData, while titles, hash
     * ids and fragments come from the child-tag response.
     */
    private final List<Integer> mIconList = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();
    private final List<String> mHashIdList = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();

    private final List<Boolean> mHasIconList = new ArrayList<>();

    /**
     * On success, installs a click listener, rebuilds the banner's pages, indicator dots, adapter
     * and starting position, then starts it. Finally it links the separate line indicator to the
     * banner's ViewPager. On failure it only shows the message.
     */
    private void getBannerData() {
        //轮播图
        StkApi.getTagResourceList("https://api.example/resource/getTagResourceList/lP1zVZDNfZ8",
                StkApi.createParamMap(1, 6),
                new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object result) {
                        List bannerBeanList = (List) result;
                        if (success) {
                            // The listener is set on the banner first so that it can be copied
                            // onto the new pager adapter further down.
                            mDataBinding.banner.setBannerPageClickListener(new BannerClickListener(bannerBeanList));
                            MZBannerView banner = mDataBinding.banner;
                            BannerViewHolderCreator holderCreator = new BannerViewHolderCreator();
                            if (bannerBeanList != null) {
                                banner.pages = bannerBeanList;
                                // Paused while pages, dots and adapter are replaced. The start
                                // call after this block runs it again.
                                banner.pause();
                                // too few pages: drop the side margins and clip to bounds
                                if (bannerBeanList.size() < 3) {
                                    banner.showSidePages = false;
                                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) banner.viewPager.getLayoutParams();
                                    layoutParams.setMargins(0, 0, 0, 0);
                                    banner.viewPager.setLayoutParams(layoutParams);
                                    banner.setClipChildren(true);
                                    banner.viewPager.setClipChildren(true);
                                }
                                // With banner.depthMode set, pages use DepthTransformer and reverse
                                // drawing order (true draws pages last to first). Otherwise they
                                // use ScaleTransformer in normal order.
                                if (banner.showSidePages) {
                                    if (banner.depthMode) {
                                        banner.viewPager.setPageTransformer(true, new DepthTransformer(banner.viewPager));
                                    } else {
                                        banner.viewPager.setPageTransformer(false, new ScaleTransformer());
                                    }
                                }
                                // rebuild the page indicator dots
                                banner.indicatorContainer.removeAllViews();
                                banner.indicators.clear();
                                // One dot is made per page. With banner.indicatorAlign at 0 the first
                                // dot gets extra left padding of banner.indicatorPaddingLeft, plus
                                // banner.pageMargin when banner.showSidePages is set. With
                                // banner.indicatorAlign at 2 the last dot gets extra right padding of
                                // banner.indicatorPaddingRight, plus banner.pageMargin when
                                // banner.showSidePages is set. Every other side is 6.
                                for (int i = 0; i < banner.pages.size(); i++) {
                                    ImageView indicatorView = new ImageView(banner.getContext());
                                    if (banner.indicatorAlign == 0) {
                                        if (i == 0) {
                                            indicatorView.setPadding((banner.showSidePages ? banner.indicatorPaddingLeft + banner.pageMargin : banner.indicatorPaddingLeft) + 6, 0, 6, 0);
                                        } else {
                                            indicatorView.setPadding(6, 0, 6, 0);
                                        }
                                    } else if (banner.indicatorAlign == 2 && i == banner.pages.size() - 1) {
                                        indicatorView.setPadding(6, 0, (banner.showSidePages ? banner.pageMargin + banner.indicatorPaddingRight : banner.indicatorPaddingRight) + 6, 0);
                                    } else {
                                        indicatorView.setPadding(6, 0, 6, 0);
                                    }
                                    // The dot whose index equals banner.currentItem modulo the page
                                    // count uses banner.indicatorRes[1], and all others use
                                    // banner.indicatorRes[0]. For example, banner.currentItem of 8 with
                                    // 6 pages selects dot 2.
                                    indicatorView.setImageResource(i == banner.currentItem % banner.pages.size() ? banner.indicatorRes[1] : banner.indicatorRes[0]);
                                    banner.indicators.add(indicatorView);
                                    banner.indicatorContainer.addView(indicatorView);
                                }
                                // The adapter takes the page list, the view-holder creator and the
                                // banner's loop flag.
                                MZBannerView.BannerPagerAdapter pagerAdapter = new MZBannerView.BannerPagerAdapter<>(bannerBeanList, holderCreator, banner.loop);
                                banner.adapter = pagerAdapter;
                                pagerAdapter.viewPager = banner.viewPager;
                                pagerAdapter.viewPager.setAdapter(pagerAdapter);
                                pagerAdapter.viewPager.getAdapter().notifyDataSetChanged();
                                // in loop mode start in the middle, on a multiple of the page count
                                int startItem;
                                // In loop mode the pager starts far from position 0, on a multiple
                                // of the real page count, so the first real page shows. For
                                // example, 6 pages give 6*500/2 = 1500, and 1500 % 6 is 0. A count
                                // of 0 skips this and starts at 0.
                                if (pagerAdapter.loop && pagerAdapter.getRealCount() != 0) {
                                    startItem = pagerAdapter.getRealCount() * 500 / 2;
                                    while (startItem % pagerAdapter.getRealCount() != 0) {
                                        startItem++;
                                    }
                                } else {
                                    startItem = 0;
                                }
                                pagerAdapter.viewPager.setCurrentItem(startItem);
                                // Copies onto the new adapter the click listener set earlier on
                                // the banner.
                                banner.adapter.pageClickListener = banner.pageClickListener;
                                // Listeners are cleared before one new BannerPageChangeListener is
                                // added, so a rebuild does not leave older ones attached.
                                banner.viewPager.clearOnPageChangeListeners();
                                banner.viewPager.addOnPageChangeListener(new BannerPageChangeListener(banner));
                            }
                            //设置indicator
                            mDataBinding.banner.start();
                            // The banner's own dots are hidden, and the line indicator below takes
                            // their place.
                            mDataBinding.banner.setIndicatorVisible(false);
                            ViewPagerIndicator indicatorLine = mDataBinding.indicatorLine;
                            ViewPager viewPager = mDataBinding.banner.getViewPager();
                            // The line indicator's count matches the number of banner pages, or 0
                            // when the result list is null. It does not loop.
                            indicatorLine.count = bannerBeanList == null ? 0 : bannerBeanList.size();
                            indicatorLine.loop = false;
                            viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(indicatorLine));
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    /**
     * Appends four tab icons and four has-icon flags in tab order, and only the fourth flag is
     * true. getTabView and the child-tag callback read these by tab index.
     */
    private void getIconData() {
        mIconList.add(R.drawable.hotblood_selector);
        mIconList.add(R.drawable.young_selector);
        mIconList.add(R.drawable.love_selector);
        mIconList.add(R.drawable.icon_selector);
        mHasIconList.add(false);
        mHasIconList.add(false);
        mHasIconList.add(false);
        mHasIconList.add(true);
    }

    /**
     * Inflates one custom tab view with no parent and fills it with the title and icon stored at
     * the same position.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        ImageView tabItemImage = view.findViewById(R.id.tabItemImage);
        TextView textView = view.findViewById(R.id.tabItemTextView);
        textView.setText(mTitleList.get(position));
        tabItemImage.setImageResource(mIconList.get(position));
        return view;
    }

    /**
     * On success, records each child tag's alias and hash id. It builds one TabFragment per title,
     * passing that index's has-icon flag, and attaches an adapter to the ViewPager. It then sets
     * up styled custom tab views with selection handling. On failure it only shows a toast.
     */
    private void getViewPageData() {
        StkApi.getChildTagResourceList("https://api.example/resource/getChildTagList/N6OZr1EbQ8T",
                StkApi.createParamMap(1, 4), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object result) {
                        // A null result becomes an empty list, so the loops below run zero times
                        // and no tabs are made.
                        List<StkChildResourceBean> childResourceBeans = result == null ? new ArrayList<>() : (List<StkChildResourceBean>) result;
                        if (success) {
                            for (StkChildResourceBean childResource : childResourceBeans) {
                                mTitleList.add(childResource.getAlias());
                                mHashIdList.add(childResource.getHashid());
                            }
                            for (int i = 0; i < mTitleList.size(); i++) {
                                TabFragment tabFragment = TabFragment.newInstance(mTitleList.get(i), mHashIdList.get(i), mHasIconList.get(i));
                                mFragments.add(tabFragment);
                            }
                            for (int i = 0; i < mTitleList.size(); i++) {
                                TabLayout.Tab tab = mDataBinding.tabLayout.newTab();
                                tab.setText(mTitleList.get(i));
                                mDataBinding.tabLayout.addTab(tab);
                            }
                            mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            //ViewPager设置适配器
                            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
                            // The offscreen limit equals the page count, so once a tab fragment is
                            // created the pager keeps it rather than destroying it.
                            mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
                            mDataBinding.viewPager.setAdapter(tabPagerAdapter);
                            mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
                            //添加自定义view
                            for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
                                TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
                                if (tab != null) {
                                    tab.setCustomView(getTabView(i));
                                }
                            }
                            // With no child tags there are no tabs to style.
                            if (mDataBinding.tabLayout.getTabCount() == 0) return;
                            // Tab 0 is already selected when the listener is added, so its
                            // selected style is applied here by hand. This matches onTabSelected.
                            View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
                            ImageView tabItemImage = customView.findViewById(R.id.tabItemImage);
                            TextView textView = customView.findViewById(R.id.tabItemTextView);
                            tabItemImage.setSelected(true);
                            textView.setTextColor(Color.parseColor("#333333"));
                            textView.setAlpha(1.0f);
                            tabItemImage.setVisibility(View.VISIBLE);
                            mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    View customView = tab.getCustomView();
                                    ImageView tabItemImage = customView.findViewById(R.id.tabItemImage);
                                    TextView textView = customView.findViewById(R.id.tabItemTextView);
                                    tabItemImage.setSelected(true);
                                    textView.setTextColor(Color.parseColor("#333333"));
                                    textView.setAlpha(1.0f);
                                    tabItemImage.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {
                                    // Unselected style: the icon is deselected and GONE, and the
                                    // text is #A6A6A6 at 0.7 alpha. Only the selected tab
                                    // therefore shows its icon.
                                    View customView = tab.getCustomView();
                                    ImageView tabItemImage = customView.findViewById(R.id.tabItemImage);
                                    TextView textView = customView.findViewById(R.id.tabItemTextView);
                                    tabItemImage.setSelected(false);
                                    textView.setTextColor(Color.parseColor("#A6A6A6"));
                                    textView.setAlpha(0.7f);
                                    tabItemImage.setVisibility(View.GONE);
                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {
                                }
                            });
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Returns the fixed value 2 that this fragment reports to the base class.
     */
    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * getIconData has to come before getViewPageData, because the tag callback reads mIconList and
     * mHasIconList by tab index.
     */
    @Override
    public void initData() {
        getBannerData();
        getIconData();
        getViewPageData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlContainer);
        // A click on ivMade reaches onClickCallback, which opens the creation dialog.
        mDataBinding.ivMade.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivMade) {
            showDialogMade();
        }
    }

    /**
     * Handles the dialog's views, which showDialogMade registers with this fragment. The wallpaper
     * and icon options both request the same image/video permission, and the shoot option requests
     * the camera. Each starts its activity only in onGranted.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlWallpaper:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.made_wallpaper_req_tisp))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // Static flags are set before ChoosePhotoActivity starts, so it
                                // opens in wallpaper mode with the permission marked as granted.
                                ChoosePhotoActivity.isIcon = false;
                                ChoosePhotoActivity.hasPermission = true;
                                ChoosePhotoActivity.wallpaperAgain = false;
                                startActivity(ChoosePhotoActivity.class);
                            }
                        }).request();
                break;
            case R.id.rlIcon:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.made_icon_req_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The icon path sets isIcon to true and also clears IconAgain. The
                        // wallpaper path does not clear IconAgain.
                        ChoosePhotoActivity.isIcon = true;
                        ChoosePhotoActivity.hasPermission = true;
                        ChoosePhotoActivity.wallpaperAgain = false;
                        ChoosePhotoActivity.IconAgain = false;
                        startActivity(ChoosePhotoActivity.class);
                    }
                }).request();
                break;
            case R.id.rlShoot:
                StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.shot_icon_req_tips)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(ShootIconActivity.class);
                    }
                }).request();
                break;
            case R.id.tvCancel:
                mDialogMade.dismiss();
                break;
            // Any other view falls back to the base class's click handling.
            default:
                super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    /**
     * Builds a fresh bottom-aligned dialog each time, with all four option views wired to onClick.
     * The window is 90% of the screen width, so a 1080-pixel-wide display gives a 972-pixel
     * dialog.
     */
    private void showDialogMade() {
        mDialogMade = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_more, null);
        StkRelativeLayout rlWallpaper = view.findViewById(R.id.rlWallpaper);
        StkRelativeLayout rlIcon = view.findViewById(R.id.rlIcon);
        StkRelativeLayout rlShoot = view.findViewById(R.id.rlShoot);
        StkTextView tvCancel = view.findViewById(R.id.tvCancel);
        rlWallpaper.setOnClickListener(this);
        rlIcon.setOnClickListener(this);
        rlShoot.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogMade.setContentView(view);
        Window dialogWindow = mDialogMade.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        dialogWindow.setAttributes(lp);
        mDialogMade.show();
    }


    /**
     * Serves pages and titles straight from mFragments and mTitleList. It must be attached only
     * after those lists are filled, which the tag callback does before setAdapter.
     * setupWithViewPager uses getPageTitle to name the tabs.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}
