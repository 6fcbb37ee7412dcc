/*
 * Shows the image at PhotoUrl full screen with Glide, and tapping the image returns to the
 * previous screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import flc.ast.BaseAc;

import app.databinding.ItemBackBinding;

public class WallpaperPreviewActivity extends BaseAc<ItemBackBinding> {

    /**
     * Set by WallpaperDetailActivity before it starts this screen, and read in initData.
     */
    public static String PhotoUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mDataBinding.image.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(PhotoUrl).into(mDataBinding.image);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}
