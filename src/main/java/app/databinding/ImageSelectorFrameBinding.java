/*
 * Maps a FrameLayout root and two ImageViews, and passes both views to TwoImageBaseBinding as
 * plain ImageViews. ImageSelectorItemBinding, by contrast, types its image as a RoundImageView.
 * The constructor maps the tree once, tags the root and marks the binding dirty. With no variables
 * or observables, executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a FrameLayout root: the image and, laid over it, the selector mark.
 */
public class ImageSelectorFrameBinding extends TwoImageBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, id ivImage slot 1 and id ivSelector slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sghf.domatic.R.id.ivImage, 1);
        sViewsWithIds.put(com.sghf.domatic.R.id.ivSelector, 2);
    }

    public ImageSelectorFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two mapped views; null means no include layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * Runs after the public constructor has filled the array. It also clears the root's tag before
     * tagging the root with this binding.
     */
    private ImageSelectorFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed. Slot 1 becomes ivImage and slot 2
        // becomes ivSelector.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding; invalidateAll follows once every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag and stands for a full rebind; the lock keeps it
                // consistent with executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so nothing is stored and any id yields true.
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
     * All bits are set at first; the constructor's invalidateAll leaves only bit 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
