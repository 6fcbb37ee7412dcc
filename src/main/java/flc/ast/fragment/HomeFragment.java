package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sghf.domatic.R;

import java.util.List;

import app.databinding.HomeBinding;
import app.ui.adapter.HomeIconAdapter;
import app.ui.adapter.HomeStyleAdapter;
import callback.ResultCallback;
import flc.ast.activity.MoreListActivity;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

/**
 * Home page: a row of classify icons, each opening the list of its tag, and the sections below
 * them, whose items open in a web view. Both come from the resource server.
 */
public class HomeFragment extends BaseNoModelFragment<HomeBinding> {

    private HomeIconAdapter homeIconAdapter;
    private HomeStyleAdapter homeStyleAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        mDataBinding.homeIconView.setLayoutManager(new GridLayoutManager(mContext, 3));
        homeIconAdapter = new HomeIconAdapter();
        mDataBinding.homeIconView.setAdapter(homeIconAdapter);
        homeIconAdapter.setOnItemClickListener(this);
        mDataBinding.homeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        homeStyleAdapter = new HomeStyleAdapter();
        mDataBinding.homeRecyclerView.setAdapter(homeStyleAdapter);
        // Each section hands this listener on to its nested list, so item taps in the sections
        // come here too.
        homeStyleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getIconData();
        getSectionData();
    }

    /**
     * A classify icon opens the list of its tag; an item of a section opens its page. A tap on a
     * section row outside its items does nothing.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof StkTagBean) {
            StkTagBean tag = (StkTagBean) item;
            MoreListActivity.CartoonListTitle = tag.getName();
            MoreListActivity.CartoonListHashId = tag.getHashid();
            startActivity(MoreListActivity.class);
        } else if (item instanceof StkResourceBean) {
            StkResourceBean resource = (StkResourceBean) item;
            BaseWebviewActivity.open(mContext, resource.getRead_url(), resource.getName());
        }
    }

    private void getIconData() {
        StkApi.getTagList("https://api.example/resource/getTagList/home_tags",
                StkApi.createParamMap(1, 3), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object result) {
                        if (success) {
                            homeIconAdapter.setList((List<StkTagBean>) result);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    private void getSectionData() {
        StkApi.getChildTagResourceList("https://api.example/resource/getChildTagList/home_sections",
                StkApi.createParamMap(1, 2), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object result) {
                        if (success) {
                            homeStyleAdapter.setList((List<StkChildResourceBean>) result);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }
}
