/*
 * Binds StkResourceBean items to rows from item_more_list_style, each showing a thumbnail, a name
 * and a description.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import app.databinding.ItemTitleDescBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class MoreListAdapter extends BaseDBRVAdapter<StkResourceBean, ItemTitleDescBaseBinding> {
  public MoreListAdapter() {
    super(R.layout.item_more_list_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<ItemTitleDescBaseBinding> holder, StkResourceBean bean) {
    super.convert(holder, bean);
    ItemTitleDescBaseBinding itemTitleDescBaseBinding = holder.getDataBinding();
    // Glide.with(view) ties the load to the lifecycle of the screen that holds the view, so the
    // load is stopped when that screen is destroyed.
    Glide.with(itemTitleDescBaseBinding.imageView).load(bean.getThumbnail_url()).into(itemTitleDescBaseBinding.imageView);
    itemTitleDescBaseBinding.titleView.setText(bean.getName());
    // The description is set as it stands, without a null or empty check.
    itemTitleDescBaseBinding.descView.setText(bean.getDesc());
  }
}
