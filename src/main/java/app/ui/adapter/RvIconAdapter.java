/*
 * Shows StkResourceBean items in a multi-provider adapter. An empty provider fills its own slots,
 * and RvIconProvider loads each item's read URL into a rounded image. It differs from RvTabAdapter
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
 * Adapter of 3 columns, with an empty row of 118 dp. Real items go to RvIconProvider.
 */
public class RvIconAdapter extends StkProviderMultiAdapter<StkResourceBean> {
  public RvIconAdapter() {
    super(3);
    addItemProvider(new StkEmptyProvider<>(118));
    addItemProvider(new RvIconProvider());
  }

  public class RvIconProvider extends BaseItemProvider<StkResourceBean> {
    /**
     * The constructor is private, so only RvIconAdapter creates this provider.
     */
    private RvIconProvider() {}

    @Override
    public void convert(BaseViewHolder holder, StkResourceBean stkResourceBean) {
      RoundImageView roundImageView = holder.getView(R.id.ivImage);
      // This loads getRead_url(), not the thumbnail URL that HotAdapter uses.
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
      return R.layout.item_rv_icon_style;
    }
  }
}
