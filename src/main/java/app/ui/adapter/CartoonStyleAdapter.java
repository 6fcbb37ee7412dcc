/*
 * Feeds CartoonBean items to a multi-provider adapter. An empty provider fills its own slots, and
 * CartoonProvider binds each real item into a rounded image. That image's height alternates by
 * position, so neighbouring cells differ in height.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sghf.domatic.R;

import app.bean.CartoonBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import com.blankj.utilcode.util.SizeUtils;

public class CartoonStyleAdapter extends StkProviderMultiAdapter<CartoonBean> {
  public CartoonStyleAdapter() {
    super(2);
    // The empty cell's 216 matches the height that CartoonProvider gives to items at even
    // positions.
    addItemProvider(new StkEmptyProvider<>(216));
    addItemProvider(new CartoonProvider());
  }

  public class CartoonProvider extends BaseItemProvider<CartoonBean> {
    /**
     * The constructor is private, so only the enclosing adapter creates this provider.
     */
    private CartoonProvider() {}

    @Override
    public void convert(BaseViewHolder holder, CartoonBean cartoonBean) {
      ViewGroup.LayoutParams layoutParams = holder.getView(R.id.ivImage).getLayoutParams();
      // When the view has no layout params yet, the height is left as the layout sets it, and only
      // the image is bound.
      if (layoutParams != null) {
        // Alternate item heights between even and odd positions
        float heightDp;
        // The position counts every adapter item, including any empty ones. For example, position
        // 0 gets 216 dp and position 1 gets 181 dp.
        if (holder.getAdapterPosition() % 2 == 0) {
          heightDp = 216.0F;
        } else {
          heightDp = 181.0F;
        } 
        // dp2px converts the dp value to pixels for the screen density before it is set as the
        // height.
        layoutParams.height = SizeUtils.dp2px(heightDp);
        holder.getView(R.id.ivImage).setLayoutParams(layoutParams);
      } 
      ((RoundImageView)holder.getView(R.id.ivImage)).setImageResource(cartoonBean.resId);
    }

    @Override
    public int getItemViewType() {
      // Items reported with view type 1 are routed to this provider.
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_cartoon_style;
    }
  }
}
