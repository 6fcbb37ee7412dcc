package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.bumptech.glide.Glide;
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
    Glide.with(filterBinding.ivImage).load(bean.resId).into(filterBinding.ivImage);
    // INVISIBLE instead of GONE, so the selector keeps its space and rows keep the same size
    // whether or not they are marked.
    filterBinding.ivSelector.setVisibility(bean.isSelected ? View.VISIBLE : View.INVISIBLE);
  }
}
