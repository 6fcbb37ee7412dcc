/*
 * Shows one remote avatar image, whose address callers put in the static IconDetailUrl before
 * starting the screen, and lets the user download it or open it for cropping. initView wires the
 * back, download and edit taps, initData loads the address into the image view with Glide, and
 * onClickCallback routes the taps. A download shows a progress dialog and hands the address to
 * Downloader, whose callback closes the dialog and shows a toast with the result.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sghf.domatic.R;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;

import app.databinding.EditBaseBinding;

public class IconDetailActivity extends BaseAc<EditBaseBinding> {

    /**
     * Shared static input that must be set before this activity starts, because initData and both
     * click actions read it.
     */
    public static String IconDetailUrl;
    /**
     * Flips on each download tap: true starts a download and becomes false, and the next tap only
     * shows the tip and becomes true again.
     */
    private boolean isDownload=true;

    @Override
    public int onCreate() {
        return R.layout.activity_icon_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopPart.tvTitle.setText("查看头像");
        mDataBinding.itemTopPart.ivRight.setVisibility(View.GONE);

        mDataBinding.downloadView.setOnClickListener(this);
        mDataBinding.editView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(IconDetailUrl).into(mDataBinding.imageView);
    }



    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            Toast.makeText(mContext, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(Uri uri) {
            Toast.makeText(mContext, getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            dismissDialog();
        }

        @Override
        public void onProgress(long received, long total, int taskId) {

        }
    };

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDownLoad:
                if (isDownload)
                {
                    isDownload=false;
                    showDialog(getString(R.string.downloading));
                    // The file name is the current time in milliseconds plus .jpg, so saves made
                    // in different milliseconds get different names.
                    Downloader.newTask(mContext)
                            .url(IconDetailUrl)
                            .saveToPublic(true)
                            .fileName(System.currentTimeMillis() + ".jpg")
                            .start(mCallback);
                }
                else
                {
                    isDownload=true;
                    Toast.makeText(mContext, getString(R.string.download_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivEdit:
                // The crop screen reads these static fields, so they are all assigned before
                // startActivity is called.
                TailorPictureActivity.selectPictureUrl=IconDetailUrl;
                TailorPictureActivity.isIcon=true;
                TailorPictureActivity.IconAgain=false;
                startActivity(TailorPictureActivity.class);
                break;
        }
    }
}
