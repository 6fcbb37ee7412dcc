/*
 * Lets the user draw over a resource image and save the result as a JPEG in the photo album,
 * recording each saved file in a shared list. initView wires the brush, a five-column color grid
 * and two size bars, and initData relies on the adapter and brush created there. Every tool button
 * passes through clearSelector, which turns eraser mode off and hides all tool panels before the
 * chosen one is shown. Saving snapshots canvasLayout through RxUtil and appends the file's path to
 * the JSON list stored under the "Product" preference key, the list CartoonProductionActivity
 * reads.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sghf.domatic.R;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import app.ui.adapter.PenColorAdapter;
import app.bean.PenColorBean;
import app.bean.ProductionBean;
import app.databinding.CartoonPaintBinding;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class CartoonPaintActivity extends BaseAc<CartoonPaintBinding> {

    /**
     * Resource id of the picture shown under the drawing; the caller must set it before this
     * screen opens, since initData passes it straight to setImageResource and unboxing a null
     * Integer would throw.
     */
    public static Integer sPaintPhoto;

    private PenBrush mPenBrush;
    /**
     * The last size chosen on each bar is kept separately, so switching tools restores that tool's
     * size; both start at 50.
     */
    private int mPenSize;
    private int mEraserSize;
    /**
     * Index of the highlighted color; it starts at 1 to match the one entry built with
     * selected=true in getPenColorData.
     */
    private int mCurrent;
    private List<PenColorBean> penColorBeans;
    private PenColorAdapter penColorAdapter;
    /**
     * Scratch list rebuilt on each save from the stored JSON plus the new entry.
     */
    private List<ProductionBean> productionBeans;


    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_paint;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);

        mCurrent = 1;
        penColorBeans = new ArrayList<>();
        productionBeans = new ArrayList<>();

        // A single brush serves both pen and eraser; the tools only change its eraser flag and its
        // size.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenSize = 50;
        mEraserSize = 50;

        mDataBinding.colorRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        penColorAdapter = new PenColorAdapter();
        mDataBinding.colorRecycler.setAdapter(penColorAdapter);
        penColorAdapter.setOnItemClickListener(this);

        // Pen is the starting tool, so its button is selected and its size bar shown to match.
        mDataBinding.ivPen.setSelected(true);
        mDataBinding.penSizeBar.setVisibility(View.VISIBLE);

        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.tvTitle.setText("画漫画");
        mDataBinding.topPart.ivRight.setOnClickListener(this);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivColor.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivClear.setOnClickListener(this);
        mDataBinding.ivClearContent.setOnClickListener(this);

        // Moving the bar resizes the live brush at once and also remembers the value for the next
        // time the pen is chosen.
        mDataBinding.penSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mPenSize = progress;
                mPenBrush.setSize(mPenSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Remembers the eraser size, which the eraser button reapplies when that tool is picked.
        mDataBinding.eraserSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mEraserSize = progress;
                mPenBrush.setSize(mEraserSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.photoView.setImageResource(sPaintPhoto);

        getPenColorData();

    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clears the previous flag before setting the new one, so only one color stays selected;
        // e.g. with mCurrent 1 and a click on row 4, entry 1 goes false, entry 4 true, and
        // mCurrent becomes 4.
        penColorAdapter.getItem(mCurrent).selected = false;
        penColorAdapter.getItem(position).selected = true;
        mCurrent = position;
        mPenBrush.setColor(penColorAdapter.getItem(position).color);

        // The whole list is refreshed because two rows change.
        penColorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        // Each tool case calls clearSelector first, so only one button is selected and only its
        // panel is visible.
        switch (v.getId()) {
            case R.id.ivPen:
                clearSelector();

                mDataBinding.ivPen.setSelected(true);
                mDataBinding.penSizeBar.setVisibility(View.VISIBLE);

                mPenBrush.setSize(mPenSize);
                break;
            case R.id.ivColor:
                clearSelector();

                mDataBinding.ivColor.setSelected(true);
                mDataBinding.colorRecycler.setVisibility(View.VISIBLE);
                break;
            case R.id.ivEraser:
                clearSelector();

                mDataBinding.ivEraser.setSelected(true);

                // Eraser mode is set after clearSelector, which always switches it off.
                mPenBrush.setIsEraser(true);
                mDataBinding.eraserSizeBar.setVisibility(View.VISIBLE);

                mPenBrush.setSize(mEraserSize);
                break;
            case R.id.ivClear:
                clearSelector();

                mDataBinding.ivClear.setSelected(true);
                mDataBinding.ivClearContent.setVisibility(View.VISIBLE);

                break;
            case R.id.ivClearContent:
                // Clears the strokes only; the background image lives in the separate photoView.
                mDataBinding.drawingView.clear();
                break;
            case R.id.ivConfirm:
                save();
                break;
        }
    }

    /**
     * Ten fixed colors; the one at index 1 starts selected and becomes the initial brush color, in
     * step with mCurrent = 1.
     */
    private void getPenColorData() {
        penColorBeans.clear();
        penColorBeans.add(new PenColorBean(Color.parseColor("#FFFFFF"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#404040"), true));
        penColorBeans.add(new PenColorBean(Color.parseColor("#D8D8D8"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#F88989"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#EDA85F"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#FAEE7A"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#92DC66"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#76C1B6"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#3545C5"), false));
        penColorBeans.add(new PenColorBean(Color.parseColor("#BB54EF"), false));

        penColorAdapter.setList(penColorBeans);

        mPenBrush.setColor(penColorAdapter.getItem(1).color);
    }

    /**
     * Shared reset for tool switches: turns eraser mode off, deselects all four buttons and hides
     * all four panels, after which the caller enables one.
     */
    private void clearSelector() {
        mPenBrush.setIsEraser(false);

        mDataBinding.ivPen.setSelected(false);
        mDataBinding.ivColor.setSelected(false);
        mDataBinding.ivEraser.setSelected(false);
        mDataBinding.ivClear.setSelected(false);
        mDataBinding.penSizeBar.setVisibility(View.GONE);

        mDataBinding.colorRecycler.setVisibility(View.GONE);

        mDataBinding.eraserSizeBar.setVisibility(View.GONE);

        mDataBinding.ivClearContent.setVisibility(View.GONE);

    }

    /**
     * Shows a progress dialog, builds the bitmap in doBackground and handles it in accept, which
     * hides the dialog before either outcome.
     */
    private void save() {
        showDialog("保存中...");
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Snapshots canvasLayout as a bitmap, which is handed to accept below.
                emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.canvasLayout));
            }

            @Override
            public void accept(Bitmap bitmap) {
                hideDialog();
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showShort("图片保存失败");
                }
            }
        });
    }

    /**
     * Writes the JPEG to the album, then reads, appends to and rewrites the JSON list under
     * "Product": load the stored list, add this file's path as an unselected entry, store the list
     * back.
     */
    private void saveImage(Bitmap resource) {
        // Cleared first so that entries from an earlier save on this screen are not added twice
        // when the stored list is read again.
        productionBeans.clear();
        File file = ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG);
        List<ProductionBean> productionBeanList = GsonUtils.fromJson(SPUtils.getInstance().getString("Product", ""), new TypeToken<List<ProductionBean>>() {
        }.getType());
        // A missing key yields an empty string and nothing to copy, so the new entry then starts a
        // fresh list.
        if (productionBeanList != null && productionBeanList.size() != 0) {
            productionBeans.addAll(productionBeanList);
        }
        productionBeans.add(new ProductionBean(file.getPath(), false));
        SPUtils.getInstance().put("Product", GsonUtils.toJson(productionBeans));
        ToastUtils.showShort("图片保存成功");
    }
}
