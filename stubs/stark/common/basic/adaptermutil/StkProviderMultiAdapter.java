// Stand-in for the app framework's provider list adapter (no registry serves it): every item is
// drawn by the provider of view type 1.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** The view type of the providers that draw the items. */
    public static final int ITEM_TYPE = 1;

    protected final int mSpanCount;

    /**
     * @param spanCount the number of columns the list is laid out in
     */
    public StkProviderMultiAdapter(int spanCount) {
        mSpanCount = spanCount;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ITEM_TYPE;
    }
}
