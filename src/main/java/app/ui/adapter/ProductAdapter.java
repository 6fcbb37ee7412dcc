/*
 * Binds ProductionBean items to image cells from item_product_style. Glide loads bean.path into
 * each cell. A static flag decides whether the selector is shown, and each bean's own flag sets
 * the selector's selected state.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import app.bean.ProductionBean;
import app.databinding.ImageItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ProductAdapter extends BaseDBRVAdapter<ProductionBean, ImageItemBinding> {
  /**
   * This flag is static, so it is shared by every ProductAdapter. Changing it affects only cells
   * that bind again, so rows already on screen keep their old visibility until they are rebound.
   */
  public static boolean showSelector = false;

  public ProductAdapter() {
    super(R.layout.item_product_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<ImageItemBinding> holder, ProductionBean bean) {
    super.convert(holder, bean);
    ImageItemBinding imageItemBinding = holder.getDataBinding();
    Glide.with(imageItemBinding.ivImage.getContext()).load(bean.path).into(imageItemBinding.ivImage);
    if (showSelector) {
      imageItemBinding.ivSelector.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE keeps the selector's space, so cells keep the same size whether or not the
      // selector shows.
      imageItemBinding.ivSelector.setVisibility(View.INVISIBLE);
    } 
    // The selected state is set even while the selector is hidden, so it is already correct when
    // showSelector turns on.
    if (bean.selected) {
      imageItemBinding.ivSelector.setSelected(true);
    } else {
      imageItemBinding.ivSelector.setSelected(false);
    } 
  }
}
