/*
 * Binds StkTagBean tags to cells from item_home_icon_style. Glide loads the tag's URL image only
 * for a fixed set of tag names. Because holders are recycled, every bind either starts a load or
 * cancels one on ivImage.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;

import app.databinding.ItemClassifyBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagBean;

public class HomeIconAdapter extends BaseDBRVAdapter<StkTagBean, ItemClassifyBinding> {
  public HomeIconAdapter() {
    super(R.layout.item_home_icon_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<ItemClassifyBinding> holder, StkTagBean bean) {
    super.convert(holder, bean);
    // The names are matched by exact, case-sensitive equals. A name with extra spaces or a variant
    // spelling therefore takes the clear branch.
    ItemClassifyBinding itemClassifyBinding = holder.getDataBinding();
    // getName() must not be null. For any other name, ivImage is cleared of an earlier tag's image.
    if (bean.getName().equals("大家都爱看的") || bean.getName().equals("今日推荐") || bean.getName().equals("猜你喜欢"))
      Glide.with(itemClassifyBinding.ivImage.getContext()).load(bean.getUrl()).into(itemClassifyBinding.ivImage); 
    else
      Glide.with(itemClassifyBinding.ivImage.getContext()).clear(itemClassifyBinding.ivImage);
  }
}
