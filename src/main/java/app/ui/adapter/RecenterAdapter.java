/*
 * Binds StkResourceBean items to rows from item_recenter_style, each showing a thumbnail, a title
 * and a description. HomeStyleAdapter uses it as a vertical nested list.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import app.databinding.TitleDescBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class RecenterAdapter extends BaseDBRVAdapter<StkResourceBean, TitleDescBinding> {
  public RecenterAdapter() {
    super(R.layout.item_recenter_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<TitleDescBinding> holder, StkResourceBean bean) {
    super.convert(holder, bean);
    TitleDescBinding titleDescBinding = holder.getDataBinding();
    // Glide.with(view) ties the load to the lifecycle of the screen that holds the view.
    Glide.with(titleDescBinding.ivImage).load(bean.getThumbnail_url()).into(titleDescBinding.ivImage);
    titleDescBinding.tvTitle.setText(bean.getName());
    // The description is set as it stands, without a null check.
    titleDescBinding.tvDesc.setText(bean.getDesc());
  }
}
