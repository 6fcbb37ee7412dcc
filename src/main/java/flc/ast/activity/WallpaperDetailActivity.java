/*
 * Shows the wallpaper at mPhotoPath and offers three actions. Download saves it to public storage,
 * and edit first asks for storage permission, then downloads it and opens MadeWallpaperActivity
 * with the local file path. Preview opens WallpaperPreviewActivity with the same URL. Download and
 * edit start the same kind of Downloader task and differ only in the callback that handles
 * completion. The caller must set mPhotoPath before starting the activity.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;

import java.io.File;

import app.databinding.ItemCartoonBinding;

import stark.common.basic.utils.StkPermissionHelper;

import com.blankj.utilcode.util.UriUtils;

public class WallpaperDetailActivity extends BaseAc<ItemCartoonBinding> {

    /**
     * Download taps alternate: a tap while true starts a download and sets false. The next tap
     * shows download_tips and sets true again, and the download callbacks never change it.
     */
    private boolean isDownload = true;
    public static String mPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.tvTitle.setText("查看壁纸");
        mDataBinding.topPart.ivRight.setVisibility(View.GONE);
        mDataBinding.image.setOnClickListener(this);
        mDataBinding.downloadIcon.setOnClickListener(this);
        mDataBinding.editIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(mPhotoPath).into(mDataBinding.image);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDownLoad:
                if (isDownload) {
                    isDownload = false;
                    showDialog(getString(R.string.downloading));
                    // Each file is named with a millisecond timestamp plus ".jpg", so repeated
                    // downloads get different names.
                    Downloader.newTask(mContext)
                            .url(mPhotoPath)
                            .saveToPublic(true)
                            .fileName(System.currentTimeMillis() + ".jpg")
                            .start(mCallback);
                } else {
                    isDownload = true;
                    Toast.makeText(mContext, getString(R.string.download_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivEdit:
                // Only onGranted is handled, so nothing else happens here if permission is
                // refused.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("壁纸编辑功能需要访问存储权限，用于下载壁纸并编辑，是否申请权限？").callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                showDialog("正在跳转");
                                // Same download as the plain one, but mEditCallback opens the
                                // editor when it completes.
                                Downloader.newTask(mContext)
                                        .url(mPhotoPath)
                                        .saveToPublic(true)
                                        .fileName(System.currentTimeMillis() + ".jpg")
                                        .start(mEditCallback);
                            }
                        }).request();
                break;
            case R.id.ivPreview:
                // The URL reaches the preview screen through a static field, set before it starts.
                WallpaperPreviewActivity.PhotoUrl = mPhotoPath;
                startActivity(WallpaperPreviewActivity.class);
                break;
        }
    }

    /**
     * Turns the downloaded Uri into a File and passes its path to MadeWallpaperActivity through
     * static fields. isSelect is set to true so that screen gets the path. On failure it shows a
     * long toast asking the user to check the network.
     */
    private final Downloader.ICallback mEditCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long received, long total, int taskId) {
        }

        @Override
        public void onComplete(Uri uri) {
            dismissDialog();
            File file = UriUtils.uri2File(uri);
            MadeWallpaperActivity.isSelect = true;
            MadeWallpaperActivity.photoPath = file.getPath();
            startActivity(MadeWallpaperActivity.class);
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            ToastUtils.showLong("跳转制作失败，请检查网络连接状况");
        }
    };

    /**
     * Plain download callback: it closes the dialog and shows a success or failure toast, and
     * leaves isDownload as it is.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onProgress(long received, long total, int taskId) {

        }

        @Override
        public void onComplete(Uri uri) {
            Toast.makeText(mContext, getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            dismissDialog();
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            Toast.makeText(mContext, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
        }
    };
}
