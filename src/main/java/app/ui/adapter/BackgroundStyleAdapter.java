package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.bean.BackgroundBean;
import app.databinding.ImageSelectorBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Shows each background as an image resource, with a selector mark on the checked item only.
 */
public class BackgroundStyleAdapter extends BaseDBRVAdapter<BackgroundBean, ImageSelectorBaseBinding> {
  public BackgroundStyleAdapter() {
    super(R.layout.item_background_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<ImageSelectorBaseBinding> holder, BackgroundBean bean) {
    super.convert(holder, bean);
    ImageSelectorBaseBinding imageSelectorBaseBinding = holder.getDataBinding();
    // bean.color is unboxed as a drawable resource id, so a null value throws.
    imageSelectorBaseBinding.ivImage.setImageResource(bean.color.intValue());
    boolean checked = bean.isSelected;
    byte visibility = 0;
    // 0 is View.VISIBLE and 8 is View.GONE, so an unchecked item's mark takes no space.
    if (!checked)
      visibility = 8; 
    imageSelectorBaseBinding.ivSelector.setVisibility(visibility);
  }
}
