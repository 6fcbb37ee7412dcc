package flc.ast;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens. The layout that onCreate() names is bound into mDataBinding, then
 * initView() and initData() run. Clicks on views that take this activity as their listener go to
 * onClickCallback, and item and child clicks of list adapters go to onItemClickCallback.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected B mDataBinding;
    protected Context mContext;

    private Dialog mBusyDialog;
    private TextView mBusyText;

    /**
     * @return the id of the layout this screen shows
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The ad/statistics hook for the screen's container.
     */
    protected void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    /**
     * Shows a busy dialog with the given text; a dialog already showing takes the new text.
     */
    protected void showDialog(String text) {
        if (mBusyDialog == null) {
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(this);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(pad, pad, pad, pad);
            layout.addView(new ProgressBar(this));
            mBusyText = new TextView(this);
            mBusyText.setPadding(pad, 0, 0, 0);
            layout.addView(mBusyText);
            mBusyDialog = new Dialog(this);
            mBusyDialog.setCancelable(false);
            mBusyDialog.setContentView(layout);
        }
        mBusyText.setText(text);
        if (!mBusyDialog.isShowing()) {
            mBusyDialog.show();
        }
    }

    protected void hideDialog() {
        if (mBusyDialog != null && mBusyDialog.isShowing()) {
            mBusyDialog.dismiss();
        }
    }

    protected void dismissDialog() {
        hideDialog();
    }
}
