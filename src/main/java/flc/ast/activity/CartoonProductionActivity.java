/*
 * Lists saved drawings from the JSON list under the "Product" preference key in a three-column
 * grid, and switches between browsing and selecting entries to delete. While browsing, a click
 * opens PhotoDetailActivity with the file's name and path passed through its static fields. While
 * selecting, the selector toggles each entry's selected flag, and updateSelectAllState keeps the
 * select-all button and isAllSel in step. A confirmed delete drops the selected entries, writes
 * the rest back and calls initData, which reloads from preferences and returns to browse mode; the
 * static ProductAdapter.showSelector is set true only in select mode.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.sghf.domatic.R;

import app.ui.adapter.ProductAdapter;
import app.bean.ProductionBean;
import app.databinding.CartoonProductionBinding;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.BaseAc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CartoonProductionActivity extends BaseAc<CartoonProductionBinding> {

    /**
     * True while browsing, false while choosing entries to delete.
     */
    private boolean isBrowsing;
    private ProductAdapter productionAdapter;
    private int mCurrent;
    /**
     * Says what the next select-all click does: true means select every entry, false means clear
     * them all.
     */
    private boolean isAllSel;
    private List<ProductionBean> productionBeans;
    /**
     * A new dialog is built on each delete request; its two buttons report to onClick.
     */
    private Dialog mDialogDelete;

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_production;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        isAllSel = true;
        isBrowsing = true;

        productionBeans = new ArrayList<>();

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        productionAdapter = new ProductAdapter();
        mDataBinding.recyclerView.setAdapter(productionAdapter);

        mDataBinding.itemTopPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopPart.tvTitle.setText("我的作品");
        mDataBinding.itemTopPart.ivRight.setOnClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);
        mDataBinding.selectAllView.setOnClickListener(this);

        productionAdapter.setOnItemClickListener(this);
        productionAdapter.addChildClickViewIds(R.id.ivSelector);
        productionAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Always reloads from storage, which is why it also serves as the refresh after a delete.
        productionBeans.clear();
        List<ProductionBean> productionBeanList = GsonUtils.fromJson(SPUtils.getInstance().getString("Product", ""), new TypeToken<List<ProductionBean>>() {
        }.getType());
        // A missing key or an empty list shows the empty view in place of the grid.
        if (productionBeanList == null || productionBeanList.size() == 0) {
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            productionBeans.addAll(productionBeanList);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
        }

        mDataBinding.itemTopPart.ivRight.setImageResource(R.drawable.aaxuanzze);
        productionAdapter.setList(productionBeans);

        // Returns to browse mode whichever mode was active.
        mDataBinding.bottomBar.setVisibility(View.GONE);
        isBrowsing = true;
        ProductAdapter.showSelector = false;
        productionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDelete:
                showDeleteFile();
                break;
            case R.id.ivSelectAll:
                // Example: with isAllSel true, a click selects every entry and sets isAllSel
                // false; the next click clears them all and sets it true again.
                if (isAllSel) {
                    mDataBinding.selectAllView.setSelected(true);
                    clearOrAllSelector(true);
                    isAllSel = false;
                } else {
                    clearOrAllSelector(false);
                    mDataBinding.selectAllView.setSelected(false);
                    isAllSel = true;
                }
                break;
            case R.id.ivConfirm:
                // Switching modes is refused when there is nothing to select.
                if (productionBeans == null || productionBeans.size() == 0) {
                    ToastUtils.showLong("暂无数据可操作");
                } else {
                    if (isBrowsing) {
                        isBrowsing = false;
                        mDataBinding.itemTopPart.ivRight.setImageResource(R.drawable.aaquxiaoo);
                        mDataBinding.bottomBar.setVisibility(View.VISIBLE);
                        ProductAdapter.showSelector = true;
                        // Select mode starts with nothing selected, so updateSelectAllState then
                        // sets isAllSel true and shows the button unselected.
                        clearOrAllSelector(false);
                        updateSelectAllState();
                    } else {
                        isBrowsing = true;
                        mDataBinding.itemTopPart.ivRight.setImageResource(R.drawable.aaxuanzze);
                        mDataBinding.bottomBar.setVisibility(View.GONE);
                        ProductAdapter.showSelector = false;
                    }
                    productionAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A click on the selector toggles the entry; any other click opens the detail screen.
        if (view.getId() == R.id.ivSelector) {
            mCurrent = position;
            productionAdapter.getItem(position).selected = !productionAdapter.getItem(position).selected;
            // Runs after the toggle, so it sees the selection with this click.
            updateSelectAllState();
            productionAdapter.notifyDataSetChanged();
        } else {
            // title is the file name after the last path separator
            String fileName = productionAdapter.getItem(position).path;
            // A blank path gives an empty title, and a path without a separator is used whole;
            // e.g. "/a/b/c.jpg" gives "c.jpg".
            if (StringUtils.isSpace(fileName)) {
                fileName = "";
            } else {
                int separatorIndex = fileName.lastIndexOf(File.separator);
                if (separatorIndex != -1) {
                    fileName = fileName.substring(separatorIndex + 1);
                }
            }
            PhotoDetailActivity.photoTitle = fileName;
            PhotoDetailActivity.photoUrl = productionAdapter.getItem(position).path;
            startActivity(PhotoDetailActivity.class);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.tvDeleteConfirm:
                // The loop removes entries while walking forward, so i-- after each removal
                // rechecks the index the next entry moved into; with [selected, selected,
                // unselected], both first entries go and the third stays.
                for (int i = 0; i < productionBeans.size(); i++) {
                    if (productionBeans.get(i).selected) {
                        productionBeans.remove(i);
                        i--;
                    }
                }
                // The stored list is replaced by what remains; the image files themselves are left
                // where they are by this code.
                SPUtils.getInstance().put("Product", GsonUtils.toJson(productionBeans));
                mDialogDelete.dismiss();
                ToastUtils.showLong("删除成功");
                // Reloading shows the shortened list and returns the screen to browse mode.
                initData();
                break;
            default:
                // Clicks other than the two dialog buttons fall through to the base class.
                super.onClick(v);
                break;
        }
    }

    private void showDeleteFile() {
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_file, null);
        TextView tvDeleteCancel = view.findViewById(R.id.tvDeleteCancel);
        TextView tvDeleteConfirm = view.findViewById(R.id.tvDeleteConfirm);
        tvDeleteCancel.setOnClickListener(this);
        tvDeleteConfirm.setOnClickListener(this);

        mDialogDelete.setContentView(view);
        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 80% of the screen width, e.g. 864 px on a 1080 px wide display.
        p.width = (int) (d.widthPixels * 0.8);
        window.setAttributes(p);
        mDialogDelete.show();
    }

    /**
     * If any entry is unselected, isAllSel becomes true, so the next select-all click selects
     * everything, and the select-all button shows unselected.
     */
    private void updateSelectAllState() {
        // An empty list leaves anyUnselected false, so the button shows selected and isAllSel
        // becomes false.
        boolean anyUnselected = false;
        for (ProductionBean productionBean : productionBeans) {
            if (!productionBean.selected) {
                anyUnselected = true;
            }
        }
        if (anyUnselected) {
            mDataBinding.selectAllView.setSelected(false);
            isAllSel = true;
        } else {
            mDataBinding.selectAllView.setSelected(true);
            isAllSel = false;
        }
    }

    /**
     * Sets every entry's flag to isSelAll and refreshes the grid; it leaves isAllSel and the
     * button state to the callers.
     */
    private void clearOrAllSelector(boolean isSelAll) {
        for (ProductionBean productionBean : productionBeans) {
            if (isSelAll) {
                if (!productionBean.selected) {
                    productionBean.selected = true;
                }
            } else {
                if (productionBean.selected) {
                    productionBean.selected = false;
                }
            }
        }
        productionAdapter.notifyDataSetChanged();
    }

}
