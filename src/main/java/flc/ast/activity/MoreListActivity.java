/*
 * Shows a two-column, paged list of resources for one tag, and opens an item's read URL in a web
 * view when it is tapped. The title and tag id come from static fields. Pull-to-refresh resets the
 * page to 1 and load-more advances it. Both go through getListData, which fetches 10 items per
 * page, replaces or appends the adapter data, and ends the refresh or load-more animation.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sghf.domatic.R;

import flc.ast.BaseAc;

import java.util.List;

import app.ui.adapter.MoreListAdapter;

import callback.ResultCallback;

import app.databinding.RefreshListBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MoreListActivity extends BaseAc<RefreshListBinding> {
    private MoreListAdapter moreListAdapter;
    /**
     * Both are read during setup and on each request, so they must be set before the activity
     * starts.
     */
    public static String CartoonListTitle;
    public static String CartoonListHashId;

    @Override
    public int onCreate() {
        return R.layout.activity_more_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.ivRight.setVisibility(View.GONE);
        mDataBinding.topPart.tvTitle.setText(CartoonListTitle);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        moreListAdapter = new MoreListAdapter();
        mDataBinding.rvList.setAdapter(moreListAdapter);
        moreListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getListData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getListData(true);
            }
        });
        // Starts the first load through onRefresh, so page 1 is fetched without a separate call.
        mDataBinding.refreshLayout.autoRefresh();
    }

    /**
     * One-based page number shared by the listeners and the callback; it is changed before each
     * request is sent.
     */
    private int page = 1;

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens the tapped item's read_url in a web view, with the item name as the title.
        BaseWebviewActivity.open(this, moreListAdapter.getItem(position).getRead_url(),
            moreListAdapter.getItem(position).getName());
    }

    private void getListData(boolean isRefresh) {
        StkApi.getTagResourceList(this,
            "https://api.example/resource/getTagResourceList/" + CartoonListHashId, StkApi.createParamMap(page, 10),
            new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, Object result) {
                    // page == 1 decides replace versus append, so a refresh always replaces the
                    // list. On failure, ivCover is shown and the message appears in a toast.
                    List data = (List) result;
                    if (success) {
                        if (page == 1) {
                            moreListAdapter.setList(data);
                        } else {
                            moreListAdapter.addData(data);
                        }
                    } else {
                        mDataBinding.ivCover.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                    if (isRefresh) {
                        mDataBinding.refreshLayout.finishRefresh(success);
                    } else {
                        if (success) {
                            // A successful page with fewer than 10 items ends paging, e.g. page 3
                            // returning 7 items stops further load-more; null data takes the
                            // normal finish.
                            if (data != null && data.size() < 10) {
                                mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mDataBinding.refreshLayout.finishLoadMore(success);
                            }
                        } else {
                            // The failed page is asked for again on the next load-more.
                            page--;
                            mDataBinding.refreshLayout.finishLoadMore(success);
                        }
                    }
                }
            });
    }
}
