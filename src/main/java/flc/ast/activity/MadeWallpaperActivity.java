/*
 * Lets the user build a wallpaper from a photo. The photo path comes in through static fields, and
 * a half-screen preview is loaded off the main thread. Four tool tabs switch between panels for
 * filters, stickers, background colour with an inset slider, and text colour and content. Every
 * list click arrives in onItemClickCallback, which tells the adapters apart and keeps one selected
 * item per list by index. Filters are always computed from mCurrentBitmap, which a newly picked
 * photo replaces through ChoosePhotoActivity and onActivityResult. Saving hides the editing
 * helpers and keyboard, renders the wallpaper container to a bitmap and stores it in the album.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.adapter.BackgroundColorAdapter;
import app.ui.adapter.FilterAdapter;
import app.ui.adapter.StickerAdapter;

import app.bean.BackgroundBean;
import app.bean.FilterBean;
import app.bean.StickerBean;

import app.databinding.TextEditBinding;

import com.bumptech.glide.request.RequestOptions;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.StkTextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MadeWallpaperActivity extends BaseAc<TextEditBinding> {
    /**
     * isSelect and photoPath are read once in initView, so the caller must set them before
     * starting the activity; when isSelect is true, the file at photoPath is deleted after it is
     * decoded.
     */
    public static boolean isSelect;
    public static String photoPath;
    /**
     * Request code used when launching ChoosePhotoActivity; onActivityResult does not check it and
     * reacts to any OK result.
     */
    private final int ENTER_CHOOSE_PHOTO_CODE = 200;
    private FilterAdapter filterAdapter;
    private List<FilterBean> mFilterBeanList;
    /**
     * Index of the selected filter in the adapter. It starts at 0, the unfiltered entry, and is
     * reapplied when a new photo arrives.
     */
    private int mFilterPosition;
    /**
     * Full-size source photo that every filter is applied to. Filters work on a copy, so switching
     * filters never stacks them.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Last filtered result, or null while filter 0 is selected.
     */
    private Bitmap mFilterBitmap;
    private StickerAdapter stickerAdapter;
    private List<StickerBean> stickerBeans;
    private List<BackgroundBean> backgroundColorBeans;
    /**
     * mBackgroundPos and mFontPos must match the entries built with selected=true (index 0 in the
     * background list, index 1 in the text list), because the click handler clears the flag at the
     * stored index.
     */
    private int mBackgroundPos;
    private int mFontPos;
    private BackgroundColorAdapter bgColorAdapter;
    /**
     * Latest trimmed content of the text field; it only reaches the on-canvas text when the text
     * confirm button is pressed.
     */
    private String text;
    /**
     * Created anew by each showChargePhoto call and dismissed from onClick by either of its
     * buttons.
     */
    private Dialog mDialogCharge;
    private BackgroundColorAdapter textColorAdapter;
    private List<BackgroundBean> textColorBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_made_wallpaper;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mFilterPosition = 0;
        mBackgroundPos = 0;
        mFontPos = 1;
        mFilterBeanList = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        backgroundColorBeans = new ArrayList<>();
        textColorBeans = new ArrayList<>();
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The bitmap is decoded before the optional delete below, so removing the file does not
        // affect the editor.
        mCurrentBitmap = ImageUtils.getBitmap(photoPath);
        if (isSelect) {
            if (photoPath != null) {
                FileUtils.delete(photoPath);
            }
        }
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The preview is requested at half the screen size in each direction, e.g. 540 by
                // 1170 on a 1080 by 2340 screen; only the displayed preview is reduced, and
                // mCurrentBitmap keeps its full size.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // get() blocks, which is why this runs in doBackground. On failure nothing is
                    // emitted and the view keeps its current image.
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(mCurrentBitmap)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).submit(width, height).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivPhoto.setImageBitmap(bitmap);
                }
            }
        });

        //filter
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);

        //sticker
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        //background
        mDataBinding.rvBgColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bgColorAdapter = new BackgroundColorAdapter();
        mDataBinding.rvBgColor.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) mDataBinding.ivPhoto.getLayoutParams();
                // The same pixel margin on all four sides insets the photo inside its container,
                // e.g. progress 40 leaves a 40 px gap on each side.
                layoutParams.setMargins(progress, progress, progress, progress);
                mDataBinding.ivPhoto.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //text
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        textColorAdapter = new BackgroundColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);
        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // trim() removes leading and trailing spaces, so a field holding only spaces
                // becomes an empty string.
                text = s.toString().trim();
            }
        });
        mDataBinding.topPart.tvTitle.setText("编辑壁纸");
        // The filter tab starts selected with its list visible, the same state that clearSelector
        // followed by the ivFilter case produces.
        mDataBinding.ivFilter.setSelected(true);
        mDataBinding.rlWallpaper.setOnClickListener(this);
        mDataBinding.rvFilter.setVisibility(View.VISIBLE);
        mDataBinding.topPart.ivRight.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivSticker.setOnClickListener(this);
        mDataBinding.ivBackground.setOnClickListener(this);
        mDataBinding.ivFont.setOnClickListener(this);
        mDataBinding.ivTextConfirm.setOnClickListener(this);
        mDataBinding.ivPhoto.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Data is built after initView so the adapters already exist; each builder clears its list
        // before refilling it.
        addFilterData();
        getStickerData();
        getBackgroundColor();
        getTextColor();
    }

    private void getTextColor() {
        textColorBeans.clear();
        textColorBeans.add(new BackgroundBean(Color.parseColor("#FFFFFF"), false));
        // Black is pre-selected, which is why mFontPos starts at 1 and the text colour is set from
        // index 1 below.
        textColorBeans.add(new BackgroundBean(Color.parseColor("#000000"), true));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#F38282"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#F3D17C"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#41A84B"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#4F91C4"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#A95AD6"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#93EBC3"), false));
        textColorAdapter.setList(textColorBeans);

        mDataBinding.stkText.setTextColor(textColorBeans.get(1).color);
    }

    private void getBackgroundColor() {
        backgroundColorBeans.clear();
        // White is pre-selected to match mBackgroundPos = 0.
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#FFFFFF"), true));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#000000"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#F38282"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#F3D17C"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#41A84B"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#4F91C4"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#A95AD6"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#93EBC3"), false));
        bgColorAdapter.setList(backgroundColorBeans);
    }

    private void getStickerData() {
        stickerBeans.clear();
        // Ten built-in sticker images; the adapter position indexes this list when a sticker is
        // added.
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

    private void addFilterData() {
        mFilterBeanList.clear();

        // R.array.filters needs at least 12 entries, or the indexing below throws. A filter's list
        // position is also the filter number passed to PhotoProcessing.applyFilter, with 0 meaning
        // the original photo.
        String[] filters = getResources().getStringArray(R.array.filters);

        mFilterBeanList.add(new FilterBean(filters[0], R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(filters[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(filters[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(filters[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(filters[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(filters[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(filters[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(filters[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(filters[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(filters[9], R.drawable.filters10, false));
        mFilterBeanList.add(new FilterBean(filters[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(filters[11], R.drawable.filters12, false));

        filterAdapter.setList(mFilterBeanList);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Filters and stickers are told apart by adapter type. The two BackgroundColorAdapter
        // instances share one class, so they are told apart by identity.
        if (adapter instanceof FilterAdapter) {
            // Clearing the old index before setting the new one keeps exactly one filter marked.
            // When position equals mFilterPosition, as in the call from onActivityResult, that
            // item simply stays selected.
            filterAdapter.getItem(mFilterPosition).isSelected = false;
            filterAdapter.getItem(position).isSelected = true;
            mFilterPosition = position;
            filterAdapter.notifyDataSetChanged();
            // Position 0 shows the unfiltered photo again and drops any filtered result.
            if (position == 0) {
                mFilterBitmap = null;
                mDataBinding.ivPhoto.setImageBitmap(mCurrentBitmap);
            } else {

                showDialog(getString(R.string.handling));
                // Filtering runs off the main thread behind a progress dialog. For position 3, a
                // mutable ARGB_8888 copy of mCurrentBitmap is passed to applyFilter with 3 and the
                // result is shown, leaving mCurrentBitmap untouched.
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        Bitmap bitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                        PhotoProcessing.applyFilter(bitmap, position);
                        emitter.onNext(bitmap);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        if (bitmap != null) {
                            mFilterBitmap = bitmap;
                            mDataBinding.ivPhoto.setImageBitmap(mFilterBitmap);
                        }
                    }
                });
            }
        } else if (adapter instanceof StickerAdapter) {
            // Stickers keep no selection state. Each tap decodes the drawable and adds a new
            // sticker to stickerView, so tapping twice adds two.
            adapter.notifyDataSetChanged();
            Bitmap bitmap =
                BitmapFactory.decodeResource(getResources(), ((StickerAdapter) adapter).getItem(position).resId);
            mDataBinding.stickerView.addSticker(bitmap);
        } else if (adapter == bgColorAdapter) {
            // Same single-selection rule as filters; the chosen colour fills the wallpaper
            // container and is part of the saved capture.
            bgColorAdapter.getItem(mBackgroundPos).isSelected = false;
            bgColorAdapter.getItem(position).isSelected = true;
            mDataBinding.rlWallpaper.setBackgroundColor(bgColorAdapter.getItem(position).color);
            mBackgroundPos = position;
            bgColorAdapter.notifyDataSetChanged();
        } else if (adapter == textColorAdapter) {
            // mFontPos starts at 1, the black entry, so the first click clears that flag.
            textColorAdapter.getItem(mFontPos).isSelected = false;
            textColorAdapter.getItem(position).isSelected = true;
            mFontPos = position;
            mDataBinding.stkText.setTextColor(textColorAdapter.getItem(position).color);
            textColorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is taken as a picked photo, and it must carry a "path" extra. The new
        // photo replaces the filter source, and the selected filter is applied to it.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            mCurrentBitmap = ImageUtils.getBitmap(path);
            // Reruns the filter branch with the current selection: filter 0 just shows the new
            // photo, and any other filter is recomputed on it. That branch does not use the null
            // view.
            onItemClickCallback(filterAdapter, null, mFilterPosition);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons of the photo dialog are handled here; every other click goes to the
        // base class.
        switch (v.getId()) {
            case R.id.tvCancel:
                mDialogCharge.dismiss();
                break;
            case R.id.tvCharge:
                mDialogCharge.dismiss();
                // The dialog is closed first, then static fields of ChoosePhotoActivity are set
                // before it starts; its OK result comes back through onActivityResult.
                ChoosePhotoActivity.hasPermission = true;
                ChoosePhotoActivity.isIcon = false;
                ChoosePhotoActivity.wallpaperAgain = true;
                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Each tab case first resets all four tabs and panels through clearSelector, then
            // selects its own icon and shows its own panel, so only one panel is visible at a
            // time.
            case R.id.ivFilter:
                clearSelector();
                mDataBinding.ivFilter.setSelected(true);
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.ivConfirm:
                save();
                break;
            case R.id.ivTextConfirm:
                // Copies the text stored by the watcher; typing alone does not change the
                // on-canvas text.
                mDataBinding.stkText.setText(text);
                break;
            case R.id.ivSticker:
                clearSelector();
                mDataBinding.ivSticker.setSelected(true);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.ivBackground:
                clearSelector();
                mDataBinding.ivBackground.setSelected(true);
                mDataBinding.rlBackground.setVisibility(View.VISIBLE);
                break;
            case R.id.ivFont:
                clearSelector();
                mDataBinding.ivFont.setSelected(true);
                mDataBinding.rlFont.setVisibility(View.VISIBLE);
                break;
            case R.id.ivImage:
                showChargePhoto();
                break;
        }
    }

    private void save() {
        showDialog("保存中...");
        // The sticker helper tools, the text help box and the keyboard are hidden first so they
        // are not drawn into the captured bitmap.
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        mDataBinding.stkText.setShowHelpBox(false);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mDataBinding.ivPhoto.getRootView()
            .getWindowToken(), 0); //强制隐藏键盘
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Captures after 500 ms on the main thread, giving the view time to redraw without
                // helpers and keyboard.
                mDataBinding.rlWallpaper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlWallpaper);
                        emitter.onNext(bitmap);
                    }
                }, 500);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // A null capture shows a failure toast; otherwise the bitmap is written to the
                // album.
                hideDialog();
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showShort("图片保存失败");
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // Stores the capture in the device album as JPEG, then shows a toast.
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showLong("图片已保存本地相册");
    }

    private void showChargePhoto() {
        // A new dialog is created on each call and kept in mDialogCharge so onClick can dismiss
        // it.
        mDialogCharge = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_charge_photo, null);
        StkTextView tvCharge = view.findViewById(R.id.tvCharge);
        StkTextView tvCancel = view.findViewById(R.id.tvCancel);
        // Both buttons route to this activity's onClick, which handles their ids.
        tvCharge.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogCharge.setContentView(view);

        Window window = mDialogCharge.getWindow();
        // The dialog is anchored to the bottom at 90% of the screen width, e.g. 972 px on a 1080
        // px wide screen.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(params);
        mDialogCharge.show();
    }

    private void clearSelector() {
        // Resets all four tab icons and hides all four panels; callers then enable one of each.
        mDataBinding.ivFilter.setSelected(false);
        mDataBinding.ivSticker.setSelected(false);
        mDataBinding.ivBackground.setSelected(false);
        mDataBinding.ivFont.setSelected(false);

        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.rlBackground.setVisibility(View.GONE);
        mDataBinding.rlFont.setVisibility(View.GONE);
    }
}
