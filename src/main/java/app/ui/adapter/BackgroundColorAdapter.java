package app.ui.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.bean.BackgroundBean;
import app.databinding.ColorSelectorBinding2;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Shows each background as a solid colour swatch, with a selector mark on the checked item.
 */
public class BackgroundColorAdapter extends BaseDBRVAdapter<BackgroundBean, ColorSelectorBinding2> {
  public BackgroundColorAdapter() {
    super(R.layout.item_background_color, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<ColorSelectorBinding2> holder, BackgroundBean bean) {
    super.convert(holder, bean);
    ColorSelectorBinding2 colorSelectorBinding2 = holder.getDataBinding();
    ((GradientDrawable)colorSelectorBinding2.ivBackgroundColor.getBackground()).setColor(bean.color.intValue());
    boolean checked = bean.isSelected;
    byte visibility = 0;
    // Unchecked items hide the mark with View.GONE (8).
    if (!checked)
      visibility = 8; 
    colorSelectorBinding2.ivBackgroundSelector.setVisibility(visibility);
  }
}
