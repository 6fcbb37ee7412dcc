package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sghf.domatic.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

/**
 * Adapter built with 3 and an empty provider of 159. Items are bound by RvTabProvider.
 */
public class RvTabAdapter extends StkProviderMultiAdapter<StkResourceBean> {
  public RvTabAdapter() {
    super(3);
    addItemProvider(new StkEmptyProvider<>(159));
    addItemProvider(new RvTabProvider());
  }

  /**
   * Uses view type 1 and loads each item's getRead_url() into the rounded image.
   */
  public class RvTabProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    private RvTabProvider() {}

    @Override
    public void convert(BaseViewHolder holder, Object item) {
      StkResourceBean stkResourceBean = (StkResourceBean)item;
      RoundImageView roundImageView = (RoundImageView)holder.getView(R.id.ivImage);
      com.bumptech.glide.Glide.with(roundImageView.getContext()).load(stkResourceBean.getRead_url()).into(roundImageView);
    }

    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_rv_tab_style;
    }
  }
}
