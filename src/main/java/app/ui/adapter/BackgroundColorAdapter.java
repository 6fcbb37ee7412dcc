/*
 * Binds each BackgroundBean to a color swatch cell inflated from item_background_color. The
 * swatch's background drawable is recolored with bean.color, and a selector overlay marks the
 * selected bean.
 */
package app.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.bean.BackgroundBean;
import app.databinding.BackgroundColorBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BackgroundColorAdapter extends BaseDBRVAdapter<BackgroundBean, BackgroundColorBinding> {
  public BackgroundColorAdapter() {
    super(R.layout.item_background_color, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<BackgroundColorBinding> holder, BackgroundBean bean) {
    super.convert(holder, bean);
    // The layout must give ivBackgroundColor a GradientDrawable background, or the cast below
    // throws ClassCastException.
    BackgroundColorBinding backgroundColorBinding = holder.getDataBinding();
    ((GradientDrawable)backgroundColorBinding.ivBackgroundColor.getBackground()).setColor(bean.color);
    // GONE takes the selector out of layout, so it uses no space on cells that are not selected.
    backgroundColorBinding.ivBackgroundSelector.setVisibility(bean.isSelected ? View.VISIBLE : View.GONE);
  }
}
