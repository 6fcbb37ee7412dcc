/*
 * Binds a StkLinearLayout title bar with five views and passes them to ToolbarBaseBinding, which
 * exposes ivBack and ivBackground. The arguments follow the base constructor's parameter list
 * rather than slot order. The view with id ivSwitch, in slot 5, is the one that lands in
 * ivBackground. Nothing is observed, so a rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class TitleBarBinding extends ToolbarBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 go to ids ivBack, ivTitleBackground, tvTitle, ivBg and ivSwitch; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sghf.domatic.R.id.ivBack, 1);
        sViewsWithIds.put(com.sghf.domatic.R.id.ivTitleBackground, 2);
        sViewsWithIds.put(com.sghf.domatic.R.id.tvTitle, 3);
        sViewsWithIds.put(com.sghf.domatic.R.id.ivBg, 4);
        sViewsWithIds.put(com.sghf.domatic.R.id.ivSwitch, 5);
    }

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped views, with no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the arguments: slot 1 is passed as ivBack, slot 4 as ivBg, slot 5 as
        // ivBackground, slot 2 as ivTitleBackground and slot 3, cast to TextView, as tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding. invalidateAll runs after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the lock pairs this write with the clear in
                // executeBindings.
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
        // No variable is declared, so the value is dropped and true is returned for any id.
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
     * All bits start set and become 0x1 once the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
