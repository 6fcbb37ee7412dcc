package flc.ast.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zhouwei.mzbanner.MZBannerView;

import java.util.List;

import flc.ast.activity.WallpaperDetailActivity;

import stark.common.bean.StkResourceBean;

/**
 * A tap on a banner page opens the wallpaper detail of that page's resource.
 */
public class BannerClickListener implements MZBannerView.BannerPageClickListener {

    private final List<StkResourceBean> mResourceList;

    public BannerClickListener(List<StkResourceBean> resourceList) {
        mResourceList = resourceList;
    }

    @Override
    public void onPageClick(View view, int position) {
        // WallpaperDetailActivity reads the static before it starts.
        WallpaperDetailActivity.mPhotoPath = mResourceList.get(position).getRead_url();
        Context context = view.getContext();
        context.startActivity(new Intent(context, WallpaperDetailActivity.class));
    }
}
