package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.bean.FilterBean;
import app.databinding.FilterBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Shows a filter's name and image. The selector marks the selected item.
 */
public class FilterAdapter extends BaseDBRVAdapter<FilterBean, FilterBinding> {
  public FilterAdapter() {
    super(R.layout.item_filter, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<FilterBinding> holder, FilterBean bean) {
    super.convert(holder, bean);
    FilterBinding filterBinding = holder.getDataBinding();
    filterBinding.tvTitle.setText(bean.name);
    com.bumptech.glide.Glide.with(filterBinding.ivImage).load(bean.imageUrl).into(filterBinding.ivImage);
    boolean visible = bean.isSelected;
    byte visibility = 0;
    // View.INVISIBLE (4) is used instead of GONE, so the selector keeps its space and rows keep
    // the same size whether or not they are marked.
    if (visible) {
      visibility = 0;
    } else {
      visibility = 4;
    } 
    filterBinding.ivSelector.setVisibility(visibility);
  }
}
