/*
 * Shows StkResourceBean items in a multi-provider adapter. An empty provider fills its own slots,
 * and RvTabProvider loads each item's read URL into a rounded image. It differs from RvIconAdapter
 * only in its item layout and its empty-cell size.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

/**
 * Adapter of 3 columns, with an empty row of 159 dp. Items are bound by RvTabProvider.
 */
public class RvTabAdapter extends StkProviderMultiAdapter<StkResourceBean> {
  public RvTabAdapter() {
    super(3);
    addItemProvider(new StkEmptyProvider<>(159));
    addItemProvider(new RvTabProvider());
  }

  public class RvTabProvider extends BaseItemProvider<StkResourceBean> {
    /**
     * The constructor is private, so only RvTabAdapter creates this provider.
     */
    private RvTabProvider() {}

    @Override
    public void convert(BaseViewHolder holder, StkResourceBean stkResourceBean) {
      RoundImageView roundImageView = holder.getView(R.id.ivImage);
      // This loads getRead_url(), the same field RvIconAdapter loads, not the thumbnail URL.
      Glide.with(roundImageView.getContext()).load(stkResourceBean.getRead_url()).into(roundImageView);
    }

    @Override
    public int getItemViewType() {
      // Items reported with view type 1 are routed to this provider.
      return 1;
    }

    @Override
    public int getLayoutId() {
      // The layout must contain a RoundImageView with id ivImage, or the cast in convert fails.
      return R.layout.item_rv_tab_style;
    }
  }
}
