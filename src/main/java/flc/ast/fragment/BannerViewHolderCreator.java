/*
 * Supplies the banner with page holders: each holder inflates item_banner once in createView and
 * keeps its binding, and onBind loads the resource's read_url image into that binding's ivImage
 * with Glide.
 */
package flc.ast.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sghf.domatic.R;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import app.databinding.BannerItemBinding;

import stark.common.bean.StkResourceBean;

/**
 * Makes the banner's pages: each shows the image of its resource.
 */
public class BannerViewHolderCreator implements MZHolderCreator<BannerViewHolderCreator.BannerViewHolder> {

    @Override
    public BannerViewHolder createViewHolder() {
        // A fresh holder per call, so no binding is shared between pages.
        return new BannerViewHolder();
    }

    public static class BannerViewHolder implements MZViewHolder<StkResourceBean> {

        /**
         * Set in createView and read in onBind, so onBind on a holder whose createView has not run
         * would find it null.
         */
        private BannerItemBinding mBinding;

        @Override
        public View createView(Context context) {
            // Inflated with no parent and not attached; the returned root is left for the caller
            // to place.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_banner, null, false);
            return mBinding.getRoot();
        }

        @Override
        public void onBind(Context context, int position, StkResourceBean data) {
            // The same picture the wallpaper detail opens on a tap.
            Glide.with(context).load(data.getRead_url()).into(mBinding.ivImage);
        }
    }
}
