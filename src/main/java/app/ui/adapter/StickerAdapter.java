/*
 * Binds StickerBean items to cells from item_sticker.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import app.bean.StickerBean;
import app.databinding.SingleRoundImageBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Shows each sticker from bean.resId in a rounded image. There is no selection state.
 */
public class StickerAdapter extends BaseDBRVAdapter<StickerBean, SingleRoundImageBaseBinding> {
  public StickerAdapter() {
    super(R.layout.item_sticker, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<SingleRoundImageBaseBinding> holder, StickerBean bean) {
    super.convert(holder, bean);
    SingleRoundImageBaseBinding singleRoundImageBaseBinding = holder.getDataBinding();
    // Glide loads the drawable resource id into the view and ties the load to the lifecycle of the
    // screen that holds the view.
    Glide.with(singleRoundImageBaseBinding.ivImage).load(bean.resId).into(singleRoundImageBaseBinding.ivImage);
  }
}
