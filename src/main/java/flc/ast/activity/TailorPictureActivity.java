/*
 * Crop screen: loads the image at selectPictureUrl into a ClipImageView, and on confirm cuts the
 * area under the clip rectangle out of the source bitmap. The cut works back from view coordinates
 * to bitmap pixels using the view's matrix, runs on a background thread, and shrinks the result
 * when it is wider than maxOutputWidth. The launcher sets the static fields before starting this
 * screen. IconAgain decides whether the crop is saved and returned as a result, or passed on to
 * MadeIconActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import flc.ast.BaseAc;
import flc.ast.view.ClipImageView;

import app.databinding.ActivityTailorPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import com.blankj.utilcode.util.ImageUtils;

public class TailorPictureActivity extends BaseAc<ActivityTailorPictureBinding> {

    /**
     * When true, the crop is saved to the album and its path is returned with RESULT_OK. Otherwise
     * the crop goes on to MadeIconActivity.
     */
    public static boolean IconAgain;

    public static String selectPictureUrl;
    /**
     * Chooses how selectPictureUrl is loaded: through Glide when true, or decoded straight from a
     * file path when false.
     */
    public static boolean isIcon;

    @Override
    public int onCreate() {
        return R.layout.activity_tailor_picture;
    }

    @Override
    public void initView() {
        //修改状态栏
        StatusBarUtils.with(this).setColor(Color.parseColor("#91000000")).init();
        if (isIcon) {
            Glide.with(this).load(selectPictureUrl)
                    .into(mDataBinding.clipImageView);
        } else {
            //设置选中的图片
            Bitmap bitmap = BitmapFactory.decodeFile(selectPictureUrl);
            mDataBinding.clipImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void initData() {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);


    }

    /**
     * Only the tvTailorPictureCancel id closes the screen at once without a result. Every other
     * view goes through the base class click handling.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tvTailorPictureCancel) {
            super.onClick(v);
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvTailorPictureConfirm) {
            //保存裁剪后的图片
            showDialog(getString(R.string.loading));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> e) {
                    ClipImageView clipImageView = mDataBinding.clipImageView;
                    //用户裁剪的是哪张图片
                    Drawable d = clipImageView.getDrawable();
                    // The crop reads pixels from the bitmap behind the drawable, not from what the
                    // view draws.
                    Bitmap b = ((BitmapDrawable) d).getBitmap();
                    float[] matrixValues = new float[9];
                    clipImageView.matrix.getValues(matrixValues);
                    // Gives view pixels per bitmap pixel. The matrix scales the drawable's
                    // intrinsic size, and dividing by the bitmap width corrects for any gap
                    // between the two. For example, a matrix scale of 0.5 with intrinsic width
                    // 1000 and bitmap width 2000 gives 0.25.
                    float scale = matrixValues[Matrix.MSCALE_X] * d.getIntrinsicWidth() / b.getWidth();
                    float xDelta = matrixValues[Matrix.MTRANS_X];
                    float yDelta = matrixValues[Matrix.MTRANS_Y];
                    float clipLeft = clipImageView.clipRect.left;
                    float clipTop = clipImageView.clipRect.top;
                    //原图像上裁剪的区域
                    float xSrc = Math.max(0, (-xDelta + clipLeft) / scale);
                    float ySrc = Math.max(0, (-yDelta + clipTop) / scale);
                    // With a scale of 0.25, a 400-pixel-wide clip rectangle covers 1600 bitmap
                    // pixels.
                    float widthSrc = clipImageView.clipRect.width() / scale;
                    float heightSrc = clipImageView.clipRect.height() / scale;

                    //宽度超过上限时缩小输出
                    Matrix matrix = null;
                    // A maxOutputWidth of 0 or less turns the cap off. Otherwise, for example,
                    // 1080 / 1600 = 0.675 scales both axes, so the aspect ratio is kept.
                    if (clipImageView.maxOutputWidth > 0 && widthSrc > clipImageView.maxOutputWidth) {
                        float f = clipImageView.maxOutputWidth / widthSrc;
                        matrix = new Matrix();
                        matrix.setScale(f, f);
                    }

                    // The float bounds are truncated to int. A null matrix copies the area
                    // unscaled, and false turns off filtering when scaling. createBitmap throws
                    // IllegalArgumentException if the area goes past the edge of b.
                    e.onNext(Bitmap.createBitmap(b, (int) xSrc, (int) ySrc,
                            (int) widthSrc, (int) heightSrc, matrix, false));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    if (bitmap != null) {//有裁剪
                        if (IconAgain) {
                            Intent intent = new Intent();
                            // Saves into an XXDAlbum subfolder as a JPEG at quality 100. The last
                            // argument is false, so the bitmap is not recycled, and the saved
                            // file's path is returned in the "path" extra.
                            intent.putExtra("path", ImageUtils.save2Album(bitmap, "/XXDAlbum", Bitmap.CompressFormat.JPEG, 100, false).getPath());
                            setResult(RESULT_OK, intent);
                            onBackPressed();
                        } else {
                            Intent intent = new Intent(mContext, MadeIconActivity.class);
                            // The bitmap is handed over through a static field before the next
                            // screen starts.
                            MadeIconActivity.sBitmap = bitmap;
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }
}
