/*
 * Binds ShootIconBean items to two-image cells from item_shoot_style.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.bean.ShootIconBean;
import app.databinding.TwoImageBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Shows bean.resId in the image. The selector mark over it appears only for selected beans.
 */
public class ShootAdapter extends BaseDBRVAdapter<ShootIconBean, TwoImageBaseBinding> {
  public ShootAdapter() {
    super(R.layout.item_shoot_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<TwoImageBaseBinding> holder, ShootIconBean bean) {
    super.convert(holder, bean);
    TwoImageBaseBinding twoImageBaseBinding = holder.getDataBinding();
    // The image is set directly from the drawable resource id, without Glide.
    twoImageBaseBinding.ivImage.setImageResource(bean.resId);
    // GONE removes the mark from layout, so unselected cells give it no space.
    twoImageBaseBinding.ivSelector.setVisibility(bean.selected ? View.VISIBLE : View.GONE);
  }
}
