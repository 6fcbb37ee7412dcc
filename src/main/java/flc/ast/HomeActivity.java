package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sghf.domatic.R;

import app.databinding.MainBinding;
import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.WallpaperFragment;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Launcher screen: a bottom bar of four buttons, each showing its page in rlFragment. A page is
 * known by its page type: home 1, wallpaper 2, cartoon 3, mine 4. The home page comes first.
 */
public class HomeActivity extends BaseAc<MainBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.homeView.setOnClickListener(this);
        mDataBinding.wallpaperView.setOnClickListener(this);
        mDataBinding.cartoonView.setOnClickListener(this);
        mDataBinding.mineView.setOnClickListener(this);
        showPage(1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivHome) {
            showPage(1);
        } else if (id == R.id.ivWallpaper) {
            showPage(2);
        } else if (id == R.id.ivCartoon) {
            showPage(3);
        } else if (id == R.id.ivMine) {
            showPage(4);
        }
    }

    /**
     * Shows the page of this type and hides the others. A page is added the first time it is
     * shown and kept afterwards, so its content is loaded once.
     */
    private void showPage(int pageType) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        BaseNoModelFragment<?> page = null;
        // Pages the manager already holds (also after the activity is recreated) are reused.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof BaseNoModelFragment) {
                BaseNoModelFragment<?> added = (BaseNoModelFragment<?>) fragment;
                if (added.getPageType() == pageType) {
                    page = added;
                } else {
                    transaction.hide(added);
                }
            }
        }
        if (page == null) {
            page = newPage(pageType);
            transaction.add(R.id.rlFragment, page);
        }
        // Committed at once, so a quick second tap finds the page instead of adding it again.
        transaction.show(page).commitNow();
        mDataBinding.homeView.setSelected(pageType == 1);
        mDataBinding.wallpaperView.setSelected(pageType == 2);
        mDataBinding.cartoonView.setSelected(pageType == 3);
        mDataBinding.mineView.setSelected(pageType == 4);
    }

    private BaseNoModelFragment<?> newPage(int pageType) {
        switch (pageType) {
            case 2:
                return new WallpaperFragment();
            case 3:
                return new CartoonFragment();
            case 4:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }
}
