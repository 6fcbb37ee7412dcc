/*
 * Binds the settings layout, whose StkLinearLayout root holds five image views and a container.
 * The public constructor collects ids into a seven-slot array, and the private one passes them to
 * the base class in its parameter order. mDirtyFlags records whether a rebind is pending:
 * invalidateAll sets it and requests a pass, and executeBindings clears it without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.sghf.domatic.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class SettingBinding extends SettingBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings reports true until the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 6 follow the order of these puts, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 1);
        sViewsWithIds.put(R.id.ivShare, 2);
        sViewsWithIds.put(R.id.ivFeedback, 3);
        sViewsWithIds.put(R.id.ivAbout, 4);
        sViewsWithIds.put(R.id.ivPolicy, 5);
        sViewsWithIds.put(R.id.rl_container, 6);
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six mapped ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the base parameter order: about 4, feedback 3, policy 5, setting 1,
        // share 2, container 6.
        super(bindingComponent, root, 0, (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (StkRelativeLayout) bindings[6]);
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from that view later.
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
        // No observed fields exist, so no change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
