/*
 * Binds CornerMarkerBean items to icon cells from item_corner_marker. Each icon comes from
 * bean.resId as a drawable resource and is set directly, without Glide.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.bean.CornerMarkerBean;
import app.databinding.IconSelectorBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Shows corner-marker icons. The selector appears only when bean.selected is true.
 */
public class CornerMarkerAdapter extends BaseDBRVAdapter<CornerMarkerBean, IconSelectorBaseBinding> {
  public CornerMarkerAdapter() {
    super(R.layout.item_corner_marker, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<IconSelectorBaseBinding> holder, CornerMarkerBean bean) {
    super.convert(holder, bean);
    IconSelectorBaseBinding iconSelectorBaseBinding = holder.getDataBinding();
    iconSelectorBaseBinding.ivIcon.setImageResource(bean.resId);
    // This bean's flag is named selected, not isSelected as in the background beans. GONE removes
    // the selector from layout for cells that are not selected.
    iconSelectorBaseBinding.ivSelector.setVisibility(bean.selected ? View.VISIBLE : View.GONE);
  }
}
