// Stand-in for the app framework's empty row provider (no registry serves it): the provider of view
// type 0, to which StkProviderMultiAdapter routes no item, so it binds nothing.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {

    public StkEmptyProvider(int heightDp) {
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
    }
}
