/*
 * Binds the main layout, whose StkRelativeLayout root holds a fragment area, a bottom bar and four
 * image views. The public constructor collects ids into a seven-slot array, and the private one
 * passes them to the base class in its parameter order. mDirtyFlags records whether a rebind is
 * pending: invalidateAll sets it and requests a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.sghf.domatic.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class MainBinding extends MainBaseBinding{

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow the order of the puts below, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFragment, 1);
        sViewsWithIds.put(R.id.llBottom, 2);
        sViewsWithIds.put(R.id.ivHome, 3);
        sViewsWithIds.put(R.id.ivWallpaper, 4);
        sViewsWithIds.put(R.id.ivCartoon, 5);
        sViewsWithIds.put(R.id.ivMine, 6);
    }

    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six mapped ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the base parameters: cartoon 5, home 3, mine 6,
        // wallpaper 4, bottom bar 2, fragment area 1.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[4], (StkLinearLayout) bindings[2], (StkRelativeLayout) bindings[1]);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
