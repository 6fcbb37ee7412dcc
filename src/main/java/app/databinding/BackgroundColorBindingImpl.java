/*
 * Builds the background color item binding from an inflated root. A static table tells the view
 * mapper which child goes into which array slot, and the constructor casts those slots into the
 * base fields. A single dirty flag word records whether a rebind is pending. The layout has no
 * variables and no observed fields, so a rebind only clears that flag.
 */
package app.databinding;

import android.view.View;

import com.sghf.domatic.R;

public class BackgroundColorBindingImpl extends BackgroundColorBinding  {

    /**
     * Child view ids mapped to their slots in the array that mapBindings fills; slot 0 is the root
     * layout, so the entries start at 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackgroundColor, 1);
        sViewsWithIds.put(R.id.ivBackgroundSelector, 2);
    }

    public long mDirtyFlags = -1L;
    public BackgroundColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are requested: the root plus the two children that carry ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BackgroundColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later; the root's
        // own tag is cleared on the line before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; any nonzero value counts as dirty, so the -1 set at
            // construction also reads as pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock marks the work done; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
