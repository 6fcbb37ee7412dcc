/*
 * Binds StkResourceBean items to cells from item_hot_style, each with a rounded thumbnail and a
 * title. HomeStyleAdapter uses it as a horizontal nested list.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import app.databinding.RoundImageTextBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class HotAdapter extends BaseDBRVAdapter<StkResourceBean, RoundImageTextBinding> {
  public HotAdapter() {
    super(R.layout.item_hot_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<RoundImageTextBinding> holder, StkResourceBean bean) {
    super.convert(holder, bean);
    RoundImageTextBinding roundImageTextBinding = holder.getDataBinding();
    // Glide loads the thumbnail URL asynchronously, using the image view's context.
    Glide.with(roundImageTextBinding.roundImage.getContext()).load(bean.getThumbnail_url()).into(roundImageTextBinding.roundImage);
    roundImageTextBinding.title.setText(bean.getName());
  }
}
