/*
 * Binds a product layout whose StkLinearLayout root holds an image, a container and a recycler
 * view. The public constructor collects ids into a four-slot array, and the private one passes
 * slots 1 to 3 to the base fields in order. mDirtyFlags tracks a pending rebind: invalidateAll
 * sets it to 1, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.sghf.domatic.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class MyProductBinding extends MyProductBaseBinding {

    public MyProductBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, ivMyProduct 1, rl_container 2, rvCartoon 3; null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MyProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (StkRelativeLayout) bindings[2], (StkRecycleView) bindings[3]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Static initializers run in textual order when the class loads, before any constructor. The
     * map is therefore complete when mapBindings reads it, although it is declared below the
     * constructors.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        MyProductBinding.sViewsWithIds.put(R.id.ivMyProduct, 1);
        MyProductBinding.sViewsWithIds.put(R.id.rl_container, 2);
        MyProductBinding.sViewsWithIds.put(R.id.rvCartoon, 3);
    }

    /**
     * Set to -1 after the base constructor returns and before the rest of the constructor body
     * runs; invalidateAll then sets it to 1.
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
}
