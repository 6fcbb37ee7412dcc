/*
 * Binds the crop screen's three id views to fields once, at construction; it has no variables,
 * observed fields or includes. mapBindings fills a four-slot array, the constructor clears the
 * root's tag and tags the root with this binding, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sghf.domatic.R;
import flc.ast.view.ClipImageView;

/**
 * Binds the crop layout: the clip view and the cancel and confirm texts.
 */
public class ActivityTailorPictureBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Root 0 and ids 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clipImageView, 1);
        sViewsWithIds.put(R.id.tvTailorPictureCancel, 2);
        sViewsWithIds.put(R.id.tvTailorPictureConfirm, 3);
    }

    public final ClipImageView clipImageView;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1; executeBindings sets
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityTailorPictureBinding(DataBindingComponent bindingComponent, View root) {
        // The count must be one more than the highest slot, 3, or the casts below would fail; null
        // means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTailorPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clipImageView = (ClipImageView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
