/*
 * Shows the photo and frame snapshot that the shooting screen left in two static fields, and saves
 * the combined result to the device album. The caller must set both fields before starting this
 * activity. Tapping save draws the flPreview container into a bitmap on a background thread, then
 * writes it to the album as a JPEG on the result path.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sghf.domatic.R;

import flc.ast.BaseAc;

import app.databinding.ActivityShootPreviewBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

public class ShootPreviewActivity extends BaseAc<ActivityShootPreviewBinding> {
    /**
     * Snapshot of the frame view, set by ShootIconActivity.
     */
    public static Bitmap sBitmap;
    /**
     * Camera photo, set by ShootIconActivity once the bitmap is decoded.
     */
    public static Bitmap sPhoto;
    @Override
    public int onCreate() {
        return R.layout.activity_shoot_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.includedTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.includedTopPart.tvTitle.setText("拍头像");
        mDataBinding.includedTopPart.ivRight.setVisibility(View.GONE);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.ivBitmap.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto.setImageBitmap(sPhoto);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() ==R.id.ivSave){
            save();
        }
    }

    private void save() {
        showDialog("保存中...");
        // The dialog is hidden before the null check, so it closes whether or not a bitmap came
        // back.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> e) {
                // Draws the whole flPreview container, so the saved image is whatever that
                // container shows on screen.
                e.onNext(ImageUtils.view2Bitmap(mDataBinding.flPreview));
            }

            @Override
            public void accept(Bitmap bitmap) {
                hideDialog();
                if (bitmap != null){
                    saveImage(bitmap);
                }else {
                    ToastUtils.showShort("图片保存失败");
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // Writes the image to the system album as a JPEG, then confirms with a long toast.
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showLong("图片已保存本地相册");
    }
}
