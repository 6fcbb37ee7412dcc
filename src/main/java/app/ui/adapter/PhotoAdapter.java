package app.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sghf.domatic.R;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

/**
 * Photo grid adapter built with 3 and an empty provider of 128. PhotoProvider handles the real
 * entries.
 */
public class PhotoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
  public PhotoAdapter() {
    super(3);
    addItemProvider(new StkEmptyProvider<>(128));
    addItemProvider(new PhotoProvider());
  }

  /**
   * Registered as view type 1, the type returned by getItemViewType.
   */
  public class PhotoProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    private PhotoProvider() {}

    @Override
    public void convert(BaseViewHolder holder, Object item) {
      SelectMediaEntity selectMediaEntity = (SelectMediaEntity)item;
      RoundImageView roundImageView = (RoundImageView)holder.getView(R.id.ivImage);
      // The image is loaded from the entity's path. The selector stays visible, and its selected
      // state follows isChecked().
      com.bumptech.glide.Glide.with(roundImageView.getContext()).load(selectMediaEntity.getPath()).into(roundImageView);
      ((ImageView)holder.getView(R.id.ivSelector)).setSelected(selectMediaEntity.isChecked());
    }

    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_photo_style;
    }
  }
}
