/*
 * Binds each BackgroundBean to an image cell from item_background_style, with a selector overlay
 * shown only when isSelected is true.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.bean.BackgroundBean;
import app.databinding.ImageSelectorBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BackgroundStyleAdapter extends BaseDBRVAdapter<BackgroundBean, ImageSelectorBaseBinding> {
  public BackgroundStyleAdapter() {
    super(R.layout.item_background_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<ImageSelectorBaseBinding> holder, BackgroundBean bean) {
    super.convert(holder, bean);
    ImageSelectorBaseBinding imageSelectorBaseBinding = holder.getDataBinding();
    // Here bean.color is passed to setImageResource, so beans given to this adapter must carry a
    // drawable resource id in that field, not a color value.
    imageSelectorBaseBinding.ivImage.setImageResource(bean.color);
    imageSelectorBaseBinding.ivSelector.setVisibility(bean.isSelected ? View.VISIBLE : View.GONE);
  }
}
