package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.bean.ShootIconBean;
import app.databinding.TwoImageBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Shows bean.resId in the left image. The right image appears only for selected beans.
 */
public class ShootAdapter extends BaseDBRVAdapter<ShootIconBean, TwoImageBaseBinding> {
  public ShootAdapter() {
    super(R.layout.item_shoot_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<TwoImageBaseBinding> holder, ShootIconBean bean) {
    super.convert(holder, bean);
    TwoImageBaseBinding twoImageBaseBinding = holder.getDataBinding();
    twoImageBaseBinding.ivLeft.setImageResource(bean.resId);
    boolean visible = bean.selected;
    byte visibility = 0;
    // Hidden beans use View.GONE (8), so the right image takes no space.
    if (!visible)
      visibility = 8; 
    twoImageBaseBinding.ivRight.setVisibility(visibility);
  }
}
