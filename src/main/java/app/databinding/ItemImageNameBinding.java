/*
 * Binds an item layout whose LinearLayout root holds a rounded image, a title background image and
 * a name text view. The public constructor collects these into a four-slot array, and the private
 * one passes slots 1 to 3 to the base class in order. mDirtyFlags tracks a pending rebind:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sghf.domatic.R;

import stark.common.basic.view.RoundImageView;

public class ItemImageNameBinding extends RoundImageTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public ItemImageNameBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, ivImage 1, ivTitleBackground 2, tvName 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemImageNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Set to -1 after the base constructor returns and before the rest of the constructor body
     * runs, so the invalidateAll call there then replaces it with 1.
     */
    public long mDirtyFlags = -1L;


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Runs when the class is initialized, before any instance exists. The map is therefore
        // filled before a constructor passes it to mapBindings, even though this block comes last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivTitleBackground, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }
}
