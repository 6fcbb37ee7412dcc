/*
 * Binds picked SelectMediaEntity items in a multi-provider adapter. PhotoProvider loads each media
 * path into a rounded image and turns on the selected state of a selector view for entries that
 * are checked.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.sghf.domatic.R;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

/**
 * Photo grid adapter of 3 columns, with an empty row of 128 dp. PhotoProvider handles the real
 * entries.
 */
public class PhotoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
  public PhotoAdapter() {
    super(3);
    addItemProvider(new StkEmptyProvider<>(128));
    addItemProvider(new PhotoProvider());
  }

  public class PhotoProvider extends BaseItemProvider<SelectMediaEntity> {
    /**
     * The constructor is private, so only PhotoAdapter creates this provider.
     */
    private PhotoProvider() {}

    @Override
    public void convert(BaseViewHolder holder, SelectMediaEntity selectMediaEntity) {
      RoundImageView roundImageView = holder.getView(R.id.ivImage);
      // Glide loads from the entity's path string.
      Glide.with(roundImageView.getContext()).load(selectMediaEntity.getPath()).into(roundImageView);
      // The selector is never hidden. Only its selected state changes, so how a checked entry
      // looks depends on how the layout styles that state.
      holder.getView(R.id.ivSelector).setSelected(selectMediaEntity.isChecked());
    }

    @Override
    public int getItemViewType() {
      // Items reported with view type 1 are routed here.
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_photo_style;
    }
  }
}
