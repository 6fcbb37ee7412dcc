/*
 * Edits an avatar bitmap that callers put in the static sBitmap. The user insets the image with a
 * margin, sets a corner radius, adds stickers, picks a background resource and places a corner
 * marker at one of four corners, then saves the composed view to the album. initView builds the
 * tool bar and the sticker and background lists, and starts a background load of a
 * half-screen-sized copy of sBitmap. initData fills the lists, attaches the seek bar listeners and
 * builds the corner marker list. Replacing the main picture or the marker image goes out to other
 * activities and comes back in onActivityResult, keyed by two request codes.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.ui.adapter.BackgroundStyleAdapter;
import app.ui.adapter.CornerMarkerAdapter;
import app.ui.adapter.StickerAdapter;

import app.bean.BackgroundBean;
import app.bean.CornerMarkerBean;
import app.bean.StickerBean;

import app.databinding.MadeIconBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.stark.imgedit.view.imagezoom.ImageZoomDisplay;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.StkTextView;

import flc.ast.AppConstants;
import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MadeIconActivity extends BaseAc<MadeIconBinding> {

    private StickerAdapter stickerAdapter; //贴纸适配器
    private BackgroundStyleAdapter backgroundAdapter;//背景样式适配器
    private List<BackgroundBean> backgroundBeans; //背景数据
    private List<StickerBean> stickerBeans; //贴纸数据
    /**
     * Index of the selected background entry; the next pick clears this entry before the new index
     * replaces it.
     */
    private int BackgroundPos; //背景选中位置
    /**
     * Starts at 0, which matches the first corner marker entry being created with selected set to
     * true.
     */
    private int CornerPos; //角标选中位置
    /**
     * Static input set by the caller before this activity starts; initData and the background load
     * in initView both read it.
     */
    public static Bitmap sBitmap; //待编辑的图片
    private CornerMarkerAdapter mCornerMarkerAdapter; //角标适配器
    private List<CornerMarkerBean> cornerMarkerBeans; //数据
    /**
     * The two request codes tell onActivityResult whether a result is a new main picture (200) or
     * a custom marker image (100).
     */
    private final int ENTER_CHOOSE_PHOTO_CODE = 200;
    public static final int PICTURE_REQUEST_CODE = 100;
    /**
     * Filled from the picked image in onActivityResult and loaded again when the custom picture
     * panel is tapped.
     */
    private String selectedPicturePath; // 选择的图片路径
    /**
     * Rebuilt on each showChargePhoto call and dismissed from onClick or onActivityResult.
     */
    private Dialog mDialogCharge;



    @Override
    public int onCreate() {
        return R.layout.activity_made_icon;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        // Both indices start at entry 0, so the first pick in each list clears entry 0 before
        // marking the tapped one.
        BackgroundPos = 0;
        CornerPos = 0;
        //列表初始化
        backgroundBeans = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        cornerMarkerBeans = new ArrayList<>();

        //头像顶部
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.tvTitle.setText("编辑头像");

        //顶部确认按钮
        mDataBinding.topPart.ivRight.setOnClickListener(this);

        // The scale tool is active at start; its button and panel are turned on directly, because
        // no other tool has been activated yet.
        mDataBinding.shrinkButton.setSelected(true);
        //显示收缩面板
        mDataBinding.shrinkPanel.setVisibility(View.VISIBLE);

        mDataBinding.backgroundView.setOnClickListener(this);

        //image布局下贴图列表

        mDataBinding.stickerPanel.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter must exist before getStickerData in initData calls setList on it.
        stickerAdapter = new StickerAdapter();
        mDataBinding.stickerPanel.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        //image布局下背景样式列表
        mDataBinding.backgroundPanel.setLayoutManager(new GridLayoutManager(this, 5));
        backgroundAdapter = new BackgroundStyleAdapter();
        mDataBinding.backgroundPanel.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(this);

        //加载图片
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The requested size is half the screen in each dimension, e.g. a 1080 x 2340
                // screen asks for 540 x 1170.
                int halfWidth = DensityUtil.getWith(MadeIconActivity.this) / 2;
                int halfHeight = DensityUtil.getHeight(MadeIconActivity.this) / 2;
                // Glide's get() blocks until the scaled bitmap is ready, so it runs in
                // doBackground. On failure the exception is printed and nothing is emitted, so the
                // view keeps the bitmap that initData set.
                try {
                    // 使用Glide加载Bitmap并设置大小为屏幕大小的一半
                    Bitmap bitmap = Glide.with(MadeIconActivity.this)
                            .asBitmap() // 指定加载Bitmap类型
                            .load(sBitmap) // 设置要加载的Bitmap
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                            .submit(halfWidth, halfHeight)
                            .get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.imageZoomView.setImageBitmap(bitmap);
                    // FIT_TO_SCREEN is applied after the new bitmap is set, so the zoom view fits
                    // that image to its bounds.
                    mDataBinding.imageZoomView.setDisplayType(ImageZoomDisplay.DisplayType.FIT_TO_SCREEN);
                }
            }
        });

        mDataBinding.topPart.ivRight.setOnClickListener(this);
        mDataBinding.shrinkButton.setOnClickListener(this);
        mDataBinding.stickerButton.setOnClickListener(this);
        mDataBinding.backgroundButton.setOnClickListener(this);
        mDataBinding.angleButton.setOnClickListener(this);
        mDataBinding.cornerMarkerSelectLayout.setOnClickListener(this);
        mDataBinding.iconFrame.setOnClickListener(this);
        mDataBinding.cornerTopLeftButton.setOnClickListener(this);
        mDataBinding.cornerTopRightButton.setOnClickListener(this);
        mDataBinding.cornerBottomLeftButton.setOnClickListener(this);
        mDataBinding.cornerBottomRightButton.setOnClickListener(this);
        mDataBinding.picturePanel.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivConfirm:
                save();
                break;
            //缩放
            case R.id.ivShrink:
                // Each tool tab calls initSelector first, so exactly one of the four buttons is
                // selected and one of the four panels is visible.
                initSelector();
                mDataBinding.shrinkButton.setSelected(true);
                mDataBinding.shrinkPanel.setVisibility(View.VISIBLE);
                break;
            //按钮贴纸
            case R.id.ivSticker:
                initSelector();
                mDataBinding.stickerButton.setSelected(true);
                mDataBinding.stickerPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.ivBackground:
                initSelector();
                mDataBinding.backgroundButton.setSelected(true);
                mDataBinding.backgroundPanel.setVisibility(View.VISIBLE);
                break;
            //角度
            case R.id.ivAngle:
                initSelector();
                mDataBinding.angleButton.setSelected(true);
                mDataBinding.anglePanel.setVisibility(View.VISIBLE);
                break;
            case R.id.flIcon:
                // Tapping the icon frame opens the bottom dialog for replacing the main picture.
                showChargePhoto();
                break;
            //头像框左下角
            case R.id.ivCornerMarkerBottomLeft:
                // Each corner button hides all four frame highlights and shows its own. It then
                // moves the marker preview by FrameLayout gravity: bottom-left sets BOTTOM alone,
                // because left is the default horizontal side, and top-left sets LEFT alone,
                // because top is the default vertical side.
                initCornerMarker();
                mDataBinding.cornerBottomLeftFrame.setVisibility(View.VISIBLE);
                // The same LayoutParams object is edited and set back, so the preview is laid out
                // again with the new gravity.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDataBinding.cornerMarkerPreview.getLayoutParams();
                params.gravity = Gravity.BOTTOM;
                mDataBinding.cornerMarkerPreview.setLayoutParams(params);
                break;
            //头像框右下角
            case R.id.ivCornerMarkerBottomRight:
                initCornerMarker();
                mDataBinding.cornerBottomRightFrame.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mDataBinding.cornerMarkerPreview.getLayoutParams();
                params1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                mDataBinding.cornerMarkerPreview.setLayoutParams(params1);
                break;
            //头像框左上角
            case R.id.ivCornerMarkerTopLeft:
                initCornerMarker();
                mDataBinding.cornerTopLeftFrame.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mDataBinding.cornerMarkerPreview.getLayoutParams();
                params2.gravity = Gravity.LEFT;
                mDataBinding.cornerMarkerPreview.setLayoutParams(params2);
                break;
            //头像框右上角
            case R.id.ivCornerMarkerTopRight:
                initCornerMarker();
                mDataBinding.cornerTopRightFrame.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) mDataBinding.cornerMarkerPreview.getLayoutParams();
                params3.gravity = Gravity.RIGHT;
                mDataBinding.cornerMarkerPreview.setLayoutParams(params3);
                break;
            case R.id.rlPicture:
                // Reselecting the custom picture shows it in the preview again and clears every
                // entry's selected flag, so no built-in marker appears chosen; CornerPos keeps its
                // old value.
                mDataBinding.cornerMarkerPreview.setVisibility(View.VISIBLE);
                Glide.with(this).load(selectedPicturePath).into(mDataBinding.cornerMarkerPreview);
                mDataBinding.pictureHint.setVisibility(View.VISIBLE);
                for (CornerMarkerBean cornerMarkerBean : cornerMarkerBeans) {
                    if (cornerMarkerBean.selected)
                        cornerMarkerBean.selected = false;
                }
                // The same list is passed to setList so the adapter redraws the cleared flags;
                // mCornerMarkerAdapter exists only after initData has built it.
                mCornerMarkerAdapter.setList(cornerMarkerBeans);
                break;
            case R.id.rlCornerMarkerSelect:
                // The chosen image comes back to onActivityResult under PICTURE_REQUEST_CODE.
                IntentUtil.pickImage(this,PICTURE_REQUEST_CODE);
                break;
        }
    }
    //修改数据转为bitmap进行存储
    private void save() {
        showDialog("保存中...");
        // Help tools on the sticker overlay are turned off before the capture so they are not
        // drawn into the saved bitmap, and nothing here turns them back on.
        mDataBinding.stickerOverlay.setShowHelpToolFlag(false);

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The capture covers backgroundView and whatever it draws, including the
                // background resource set in onItemClickCallback.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.backgroundView);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // The dialog is hidden before the result is checked, so it closes on both
                // outcomes.
                hideDialog();
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showShort("图片保存失败");
                }
            }
        });
    }

    //save本地
    private void saveImage(Bitmap b) {
        // The image is saved as JPEG, so any transparency in the composed bitmap is lost.
        ImageUtils.save2Album(b, Bitmap.CompressFormat.JPEG);
        ToastUtils.showLong("图片已保存本地相册");
    }

    /**
     * Shared reset for the four tool tabs: it deselects all four buttons and hides all four
     * panels, leaving the caller to turn one on.
     */
    private void initSelector() {
        mDataBinding.shrinkButton.setSelected(false);
        mDataBinding.stickerButton.setSelected(false);
        mDataBinding.backgroundButton.setSelected(false);
        mDataBinding.angleButton.setSelected(false);
        mDataBinding.shrinkPanel.setVisibility(View.GONE);
        mDataBinding.stickerPanel.setVisibility(View.GONE);
        mDataBinding.backgroundPanel.setVisibility(View.GONE);
        mDataBinding.anglePanel.setVisibility(View.GONE);
    }

    //贴纸列表
    private void getStickerData() {
        // The list is cleared first, so repeated calls rebuild the ten entries instead of adding
        // duplicates.
        stickerBeans.clear();

        stickerBeans.add(new StickerBean(R.drawable.sticker1));
        stickerBeans.add(new StickerBean(R.drawable.sticker2));
        stickerBeans.add(new StickerBean(R.drawable.sticker3));
        stickerBeans.add(new StickerBean(R.drawable.sticker4));
        stickerBeans.add(new StickerBean(R.drawable.sticker5));
        stickerBeans.add(new StickerBean(R.drawable.sticker6));
        stickerBeans.add(new StickerBean(R.drawable.sticker7));
        stickerBeans.add(new StickerBean(R.drawable.sticker8));
        stickerBeans.add(new StickerBean(R.drawable.sticker9));
        stickerBeans.add(new StickerBean(R.drawable.sticker10));

        stickerAdapter.setList(stickerBeans);

    }

    private void getBackgroundData() {
        // Every background entry starts unselected; only a tap in onItemClickCallback marks one.
        backgroundBeans.clear();

        backgroundBeans.add(new BackgroundBean(R.drawable.background1, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background2, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background3, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background4, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background5, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background6, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background7, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background8, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background9, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background10, false));

        backgroundAdapter.setList(backgroundBeans);
    }

    //列表项点击
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // One callback serves the sticker, background and corner marker lists, which are told
        // apart with instanceof.
        if (adapter instanceof StickerAdapter) {
            //添加贴纸
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).resId);
            // Each tap decodes the sticker resource into a new bitmap and hands it to the overlay.
            mDataBinding.stickerOverlay.addSticker(bitmap);
        }

        if (adapter instanceof BackgroundStyleAdapter) {
            // Example: with BackgroundPos 0 and a tap on entry 3, entry 0 is unflagged and entry 3
            // flagged. BackgroundPos becomes 3, the list redraws, and backgroundView takes entry
            // 3's color resource.
            backgroundAdapter.getItem(BackgroundPos).isSelected = false;
            backgroundAdapter.getItem(position).isSelected = true;
            BackgroundPos = position;
            backgroundAdapter.notifyDataSetChanged();
            mDataBinding.backgroundView.setBackgroundResource(backgroundAdapter.getItem(BackgroundPos).color);
        }

        if (adapter instanceof CornerMarkerAdapter) {
            // Entry 0 only hides the preview; CornerPos and the selected flags stay as they were,
            // so the previous highlight remains in the list.
            if (position == 0) {
                mDataBinding.cornerMarkerPreview.setVisibility(View.GONE);
            } else {
                mDataBinding.cornerMarkerPreview.setVisibility(View.VISIBLE);
                ((CornerMarkerAdapter) adapter).getItem(CornerPos).selected = false;
                ((CornerMarkerAdapter) adapter).getItem(position).selected = true;
                // This is the same swap as for the background list: tapping entry 5 after entry 2
                // unflags 2, flags 5 and sets CornerPos to 5.
                CornerPos = position;
                adapter.notifyDataSetChanged();
                //清除提示文字
                mDataBinding.pictureHint.setVisibility(View.GONE);
                // The custom picture hint is hidden, and the preview takes the built-in resource
                // in place of any picked picture shown there.
                mDataBinding.cornerMarkerPreview.setImageResource(((CornerMarkerAdapter) adapter).getData().get(position).resId);
            }

        }
    }

    private void initCornerMarker() {
        // Hides all four corner frame highlights so the caller can show just one.
        mDataBinding.cornerTopLeftFrame.setVisibility(View.GONE);
        mDataBinding.cornerTopRightFrame.setVisibility(View.GONE);
        mDataBinding.cornerBottomLeftFrame.setVisibility(View.GONE);
        mDataBinding.cornerBottomRightFrame.setVisibility(View.GONE);
    }

    //头像框数据
    private void addCornerMarkerData() {
        cornerMarkerBeans.clear();
        // Fifteen entries are added, and only the first is created selected, which matches
        // CornerPos starting at 0.
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aawu, true));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaya, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aahua, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aamogu, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aazhengz, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaniao, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aahudie, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaqingw, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaxiong, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aataiyang, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aatuzi, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaji, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aasongshu, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aahuoll, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aamaoty, false));
    }

    @Override
    public void initData() {
        // The zoom view first shows sBitmap as given; the half-screen copy loaded in initView
        // replaces it when that load emits.
        mDataBinding.imageZoomView.setImageBitmap(sBitmap);
        getStickerData();
        getBackgroundData();
        addCornerMarkerData();
        // These seek bars change the zoom view directly and keep no state in this class.
        setIconRadius();
        // 初始化改变开始属性
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDataBinding.imageZoomView.getLayoutParams();
        // Margins start at zero so the zoom seek bar's progress maps straight to the inset.
        params.setMargins(0, 0, 0, 0);
        mDataBinding.imageZoomView.setLayoutParams(params);
        // 更改缩放大小动态设置边距
        setImageZoom();

        //初始化尖锐头像框第一个头像框边框
        mDataBinding.cornerTopLeftFrame.setVisibility(View.VISIBLE);
        //角标处理
        if (cornerMarkerBeans.size() == 0)
            return;

        // The corner marker list is built only here, so the click paths and onActivityResult that
        // use mCornerMarkerAdapter depend on initData having run.
        mDataBinding.cornerMarkerList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mCornerMarkerAdapter = new CornerMarkerAdapter();
        mDataBinding.cornerMarkerList.setAdapter(mCornerMarkerAdapter);
        mCornerMarkerAdapter.setList(cornerMarkerBeans);
        mCornerMarkerAdapter.setOnItemClickListener(this);
    }
    private void setImageZoom() {
        mDataBinding.zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 动态设置 ImageZoomView 的四周边距
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDataBinding.imageZoomView.getLayoutParams();
                // Progress is used as a pixel margin on all four sides: progress 40 insets the
                // image by 40 px per side, taking 80 px off both its width and its height.
                params.setMargins(progress, progress, progress, progress);
                mDataBinding.imageZoomView.setLayoutParams(params);
            }
        });
    }
    private void setIconRadius() {
        mDataBinding.radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is passed unchanged to setRadius on every change, whether or not the
                // user made it.
                mDataBinding.imageZoomView.setRadius(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
    }

    private void showChargePhoto() {
        // A new dialog is built on every call and replaces mDialogCharge. Its two buttons use this
        // activity as their listener, so their taps arrive in onClick.
        mDialogCharge = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_charge_photo, null);
        StkTextView tvCharge = view.findViewById(R.id.tvCharge);
        StkTextView tvCancel = view.findViewById(R.id.tvCancel);
        tvCharge.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogCharge.setContentView(view);
        Window window = mDialogCharge.getWindow();
        // The dialog sits at the bottom and is 90% of the screen width, truncated to int: a 1080
        // px wide screen gives 972 px.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);
        mDialogCharge.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //取消
            case R.id.tvCancel:
                mDialogCharge.dismiss();
                break;
            //更换图片
            case R.id.tvCharge:
                mDialogCharge.dismiss();
                // ChoosePhotoActivity reads these static flags, so they are set before
                // startActivityForResult; the picked path comes back under
                // ENTER_CHOOSE_PHOTO_CODE.
                ChoosePhotoActivity.hasPermission = true;
                ChoosePhotoActivity.isIcon = true;
                ChoosePhotoActivity.IconAgain = true;
                ChoosePhotoActivity.wallpaperAgain = false;
                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                break;
            default:
                // Any other view with this activity as its listener is passed to the base class
                // handler.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the current picture and marker unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode==PICTURE_REQUEST_CODE) {
                mDataBinding.cornerMarkerPreview.setVisibility(View.VISIBLE);
                // 通过 URI 获取实际的文件路径
                selectedPicturePath = getImagePath(data);
                //  恢复正常布局
                mDataBinding.picturePanel.setVisibility(View.VISIBLE);
                mDataBinding.pictureHint.setVisibility(View.VISIBLE);

                Glide.with(this).load(selectedPicturePath).into(mDataBinding.pictureView);
                Glide.with(this).load(selectedPicturePath).into(mDataBinding.cornerMarkerPreview);

                // Flags are cleared so no built-in marker appears chosen while the picked picture
                // is shown; CornerPos keeps its old value.
                for (CornerMarkerBean cornerMarkerBean : cornerMarkerBeans) {
                    if (cornerMarkerBean.selected)
                        cornerMarkerBean.selected = false;
                }
                mCornerMarkerAdapter.setList(cornerMarkerBeans);


            } else if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
                // The new main picture arrives as a file path extra and replaces the zoom view's
                // image at full size, without the half-screen scaling used at start.
                String path = data.getStringExtra("path");
                Bitmap bitmap = ImageUtils.getBitmap(path);
                mDataBinding.imageZoomView.setImageBitmap(bitmap);
                // The path is stored in AppConstants only when the extra is present.
                if (path != null) {
                    AppConstants.setPicturePath(path);
                }
                mDialogCharge.dismiss();
            }
        }
    }
    /**
     * Turns the picked content URI into a file path through the MediaStore DATA column, reading
     * only the first row; empty when the provider gives no row or no such column.
     */
    private String getImagePath(Intent data) {
        if (data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) return "";
            String imagePath = "";
            try {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex != -1) imagePath = cursor.getString(columnIndex);
            } finally {
                // finally closes the cursor even if reading the column throws.
                cursor.close();
            }
            return imagePath;
        }
        return "";
    }
}
