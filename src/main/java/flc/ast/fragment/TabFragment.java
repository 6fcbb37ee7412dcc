/*
 * Shows one tag's resources in a three-column grid and loads them page by page from the resource
 * API. The refresh layout's callbacks move the shared page counter before each request, and the
 * result callback uses that counter to either replace or extend the list and to close the header
 * or the footer. The hasIcon flag picks both the cell adapter and the detail activity a tap opens.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sghf.domatic.R;

import java.util.List;

import app.databinding.RefreshTabBinding;
import app.ui.adapter.RvIconAdapter;
import app.ui.adapter.RvTabAdapter;
import callback.ResultCallback;
import flc.ast.activity.IconDetailActivity;
import flc.ast.activity.WallpaperDetailActivity;

import stark.common.api.StkApi;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResourceBean;

/**
 * One tab of the wallpaper page: the resources of a tag in three columns, paged with pull to
 * refresh and load more. A wallpaper tab opens the wallpaper detail, an icon tab the icon detail.
 */
public class TabFragment extends BaseNoModelFragment<RefreshTabBinding> {

    private static final String KEY_HASH_ID = "hashId";
    private static final String KEY_HAS_ICON = "hasIcon";
    /**
     * Four rows of three. A shorter page ends paging.
     */
    private static final int PAGE_SIZE = 12;

    private String mHashId;
    private boolean mHasIcon;
    private StkProviderMultiAdapter<StkResourceBean> mAdapter;
    /**
     * 1-based number of the page requested next.
     */
    private int page = 1;

    /**
     * The title is shown by the tab itself, so the page keeps only the tag and the kind.
     */
    public static TabFragment newInstance(String title, String hashId, boolean hasIcon) {
        TabFragment fragment = new TabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_HASH_ID, hashId);
        bundle.putBoolean(KEY_HAS_ICON, hasIcon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        // Needs the arguments that newInstance sets, so the fragment has to be built through it.
        mHashId = getArguments().getString(KEY_HASH_ID);
        mHasIcon = getArguments().getBoolean(KEY_HAS_ICON);
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The flag fixed here also decides, in onItemClickCallback, which detail page gets the
        // URL, so both always agree.
        mAdapter = mHasIcon ? new RvIconAdapter() : new RvTabAdapter();
        mDataBinding.rvTab.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before asking for it. If the request fails, the callback
                // steps back.
                page++;
                getTabData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the list instead of adding to it.
                page = 1;
                getTabData(true);
            }
        });
        // Starts the first load through onRefresh, so the first page and later refreshes share one
        // path.
        mDataBinding.freshLayout.autoRefresh();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The URL reaches the detail activity through a static field on it that is set just before
        // the start.
        String url = mAdapter.getItem(position).getRead_url();
        if (mHasIcon) {
            IconDetailActivity.IconDetailUrl = url;
            startActivity(IconDetailActivity.class);
        } else {
            WallpaperDetailActivity.mPhotoPath = url;
            startActivity(WallpaperDetailActivity.class);
        }
    }

    /**
     * Asks for the current page and settles the list and the refresh layout once the result comes
     * back. The callback reads page when the result arrives. With a full page 2 of 12 items, the
     * data is appended and the footer stays open. With 7 items, the data is appended and the
     * footer shows that nothing more is left.
     */
    private void getTabData(boolean isRefresh) {
        // The tag's hash id is the last segment of the path. Paging goes in the parameters, built
        // from page and PAGE_SIZE.
        StkApi.getTagResourceList("https://api.example/resource/getTagResourceList/" + mHashId,
                StkApi.createParamMap(page, PAGE_SIZE), new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, Object result) {
                        // The cast comes before the success check, and data is used only on
                        // success or in the null test below.
                        List<StkResourceBean> data = (List<StkResourceBean>) result;
                        if (success) {
                            // Page 1 replaces the list and later pages append to it.
                            if (page == 1) {
                                mAdapter.setList(data);
                            } else {
                                mAdapter.addData(data);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                        // A refresh only closes the header, passing along whether it worked.
                        if (isRefresh) {
                            mDataBinding.freshLayout.finishRefresh(success);
                        } else if (!success) {
                            // The failed page is asked for again on the next load-more.
                            page--;
                            mDataBinding.freshLayout.finishLoadMore(false);
                        } else if (data == null || data.size() < PAGE_SIZE) {
                            mDataBinding.freshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.freshLayout.finishLoadMore(true);
                        }
                    }
                });
    }
}
