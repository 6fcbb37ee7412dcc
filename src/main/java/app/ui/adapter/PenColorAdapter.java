/*
 * Binds PenColorBean items to swatches from item_pen_color_style. Each swatch is filled with
 * bean.color, and a selector view marks the selected color.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.bean.PenColorBean;
import app.databinding.ColorSelectorBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PenColorAdapter extends BaseDBRVAdapter<PenColorBean, ColorSelectorBaseBinding> {
  public PenColorAdapter() {
    super(R.layout.item_pen_color_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<ColorSelectorBaseBinding> holder, PenColorBean bean) {
    super.convert(holder, bean);
    ColorSelectorBaseBinding colorSelectorBaseBinding = holder.getDataBinding();
    // Every bind sets the visibility explicitly, so a recycled holder never keeps a previous
    // bean's check.
    if (bean.selected) {
      colorSelectorBaseBinding.selectorView.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the selector's space, so the swatches do not shift when the check moves.
      colorSelectorBaseBinding.selectorView.setVisibility(View.INVISIBLE);
    } 
    // setBackgroundColor takes a color int, not a resource id, so bean.color must already be a
    // resolved color.
    colorSelectorBaseBinding.colorView.setBackgroundColor(bean.color);
  }
}
