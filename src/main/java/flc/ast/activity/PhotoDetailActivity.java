/*
 * Shows one image with its title, both read from static fields that a caller sets before starting
 * the activity; tapping the title closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import flc.ast.BaseAc;

import app.databinding.TextImageBaseBinding;

import stark.common.basic.event.EventStatProxy;

public class PhotoDetailActivity extends BaseAc<TextImageBaseBinding> {

    public static String photoTitle;
    public static String photoUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvText.setText(photoTitle);
        // Glide loads photoUrl asynchronously into the image view.
        Glide.with(mContext).load(photoUrl).into(mDataBinding.ivImage);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
    }

    @Override
    public void initData() {

    }
}
