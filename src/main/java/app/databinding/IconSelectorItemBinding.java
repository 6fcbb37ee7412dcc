/*
 * Binds a LinearLayout root holding two ImageViews and passes them to IconSelectorBaseBinding. The
 * constructor maps the tree once and marks the binding dirty. No variables or observables exist,
 * so a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class IconSelectorItemBinding extends IconSelectorBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; id ivIcon maps to slot 1 and id ivSelector to slot 2. The private
        // constructor relies on this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sghf.domatic.R.id.ivIcon, 1);
        sViewsWithIds.put(com.sghf.domatic.R.id.ivSelector, 2);
    }

    public IconSelectorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root and the two mapped views; null means the layout has no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconSelectorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed. Both slots are cast to ImageView, so
        // each mapped view must be one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding. invalidateAll runs after all fields are set, so the
        // first rebind sees them complete.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single full-rebind flag, and it is written under the lock that
                // executeBindings also takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists for this layout, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces that with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
