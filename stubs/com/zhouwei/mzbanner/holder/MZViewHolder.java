// Stand-in for the MZBannerView banner library's page holder: makes a banner page's view and binds its item.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    View createView(Context context);

    /** position is the item's index in the banner's list. */
    void onBind(Context context, int position, T data);
}
