/*
 * Builds the refreshable tab binding: the id table places the refresh layout and the tab list in
 * slots 1 and 2, mapBindings fills a three-slot array from the root, and the constructor casts
 * both into the base fields. With no variables or observed fields, the dirty flag only records a
 * requested rebind until executeBindings resets it.
 */
package app.databinding;

import android.view.View;

import com.sghf.domatic.R;

public class RefreshTabBindingImpl extends RefreshTabBinding  {

    /**
     * Slot numbers for the two children with ids; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.freshLayout, 1);
        sViewsWithIds.put(R.id.rvTab, 2);
    }

    public long mDirtyFlags = -1L;
    public RefreshTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RefreshTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the refresh layout and slot 2 the tab recycler; a layout type change
        // would break these casts at construction.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit and asks for a rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable object is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
