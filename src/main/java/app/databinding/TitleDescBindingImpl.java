/*
 * Creates the title-description item binding. The id table gives the image, the title and the
 * description slots 1 to 3, mapBindings fills a four-slot array from the root, and the private
 * constructor casts the slots into the base constructor's order. With no variables or observed
 * fields, the dirty flag only records a pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import com.sghf.domatic.R;

public class TitleDescBindingImpl extends TitleDescBinding  {

    /**
     * The title takes slot 2 and the description slot 3, the reverse of the base constructor's
     * parameter order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
    }

    public long mDirtyFlags = -1L;
    public TitleDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and its three children with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TitleDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description is passed from slot 3 before the title from slot 2; swapping these would
        // store each text view in the other's field.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit marks the whole item dirty before requestRebind schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so true is returned for any id and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any change notice returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags completes the rebind, since the layout has no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
