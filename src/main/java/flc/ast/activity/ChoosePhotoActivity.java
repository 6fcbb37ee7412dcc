/*
 * Shows device images in a three-column grid, lets the user check one, and sends its path on
 * according to static flags set by the screen that opened it. With isIcon set, the path goes to
 * TailorPictureActivity; if IconAgain is also true, that screen is started for a result and the
 * "path" it returns is passed back as this screen's own result. With wallpaperAgain set instead,
 * the path is returned to the caller directly; otherwise MadeWallpaperActivity is opened with it.
 * Images load through RxUtil and are shown only when the static hasPermission flag is true.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sghf.domatic.R;
import com.stark.picselect.entity.SelectMediaEntity;

import app.ui.adapter.PhotoAdapter;
import app.databinding.PhotoBaseBinding;
import media.MediaSelectUtil;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class ChoosePhotoActivity extends BaseAc<PhotoBaseBinding> {

    public static boolean IconAgain = false;
    public static boolean wallpaperAgain = false;

    public static boolean isIcon = false;
    public static boolean hasPermission = false;
    /**
     * Request code that ties onActivityResult to the TailorPictureActivity launch.
     */
    private int ENTER_TAILOR_PIC_CODE = 350;
    private List<SelectMediaEntity> mSelectMediaEntityList;
    private PhotoAdapter photoAdapter;
    /**
     * Index of the checked image; it starts at 0, so the first click clears item 0 even if that
     * item was never checked.
     */
    private int mCurrent;
    /**
     * Stays null until an image is clicked, and while null the confirm action only shows a toast.
     */
    private String mSelectPath;


    @Override
    public int onCreate() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mSelectMediaEntityList = new ArrayList<>();
        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mCurrent = 0;
        mDataBinding.itemTopPart.tvTitle.setText("选择图片");
        mDataBinding.itemTopPart.ivRight.setImageResource(R.drawable.aaqdd);
        mDataBinding.itemTopPart.ivRight.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter();
        mDataBinding.recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mSelectMediaEntityList.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> selMedias = MediaSelectUtil.getImages(mContext, 1);
                emitter.onNext(selMedias);
            }

            @Override
            public void accept(List<SelectMediaEntity> data) {
                // hasPermission is read when the results arrive; without it the loaded list is
                // ignored and the tip shows a permission message.
                if (hasPermission) {
                    for (SelectMediaEntity mediaBean : data) {
                        // Null entries are skipped, so the adapter receives only real media.
                        if (mediaBean == null) {
                            continue;
                        }
                        mSelectMediaEntityList.add(mediaBean);
                    }
                    if (mSelectMediaEntityList.size() == 0) {
                        mDataBinding.dataTipsView.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerView.setVisibility(View.GONE);
                    } else {
                        mDataBinding.dataTipsView.setVisibility(View.GONE);
                        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    }
                    photoAdapter.setNewInstance(mSelectMediaEntityList);
                    photoAdapter.notifyDataSetChanged();
                } else {
                    mDataBinding.dataTipsView.setText("获取权限失败\n请在手机设置里打开相关权限");
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tailor result is forwarded: its "path" extra becomes this screen's result
        // before the screen closes.
        if (resultCode == RESULT_OK && requestCode == ENTER_TAILOR_PIC_CODE) {
            String path = data.getStringExtra("path");
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clears the previous choice before checking the new one, so only one image stays checked.
        photoAdapter.getItem(mCurrent).setChecked(false);
        photoAdapter.getItem(position).setChecked(true);
        mSelectPath = photoAdapter.getItem(position).getPath();
        mCurrent = position;
        photoAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            if (mSelectPath != null) {
                Class<?> cls;
                // isIcon takes priority over wallpaperAgain, and IconAgain both goes to
                // TailorPictureActivity and decides between a result launch and a plain start.
                if (isIcon) {
                    boolean isAgain = IconAgain;
                    TailorPictureActivity.selectPictureUrl = mSelectPath;
                    TailorPictureActivity.isIcon = false;
                    TailorPictureActivity.IconAgain = isAgain;
                    if (isAgain) {
                        Intent intent = new Intent(mContext, TailorPictureActivity.class);
                        startActivityForResult(intent, ENTER_TAILOR_PIC_CODE);
                        return;
                    } else {
                        cls = TailorPictureActivity.class;
                    }
                } else if (wallpaperAgain) {
                    Intent intent = new Intent();
                    intent.putExtra("path", mSelectPath);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                    return;
                } else {
                    MadeWallpaperActivity.isSelect = false;
                    MadeWallpaperActivity.photoPath = mSelectPath;
                    cls = MadeWallpaperActivity.class;
                }
                // Reached only for the first-time icon case and the wallpaper-making case, since
                // the other two branches return early.
                startActivity(cls);
            } else {
                ToastUtils.showLong("您还未选择图片哦");
            }
        }
    }
}
