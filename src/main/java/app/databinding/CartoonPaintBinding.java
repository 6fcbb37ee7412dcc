/*
 * Binds the painting screen's views to fields once, at construction. The constructor maps the view
 * tree into a fifteen-slot array, takes the included item_top_part bar from slot 2 and the canvas,
 * size bars, colour list and tool buttons from slots 3 to 14, registers itself as the bar's
 * container and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to the bar, so the two rebind as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sghf.domatic.R;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the painting layout: the included item_top_part bar, the canvas (photo under the drawing
 * view), the pen and eraser size bars, the colour list and the four tool buttons. It has no
 * variables; the bar is its only observed field.
 */
public class CartoonPaintBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that the view in slot 1 holds the item_top_part include, whose binding
     * goes in slot 2.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; a view found with that id is stored at that index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Root 0, the bar's parent 1, the include 2, and ids 3 to 14.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"item_top_part"}, new int[]{2}, new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.flCanvas, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.drawingView, 6);
        sViewsWithIds.put(R.id.sbSize, 7);
        sViewsWithIds.put(R.id.sbEraserSize, 8);
        sViewsWithIds.put(R.id.rvColor, 9);
        sViewsWithIds.put(R.id.ivClearContent, 10);
        sViewsWithIds.put(R.id.ivPen, 11);
        sViewsWithIds.put(R.id.ivColor, 12);
        sViewsWithIds.put(R.id.ivEraser, 13);
        sViewsWithIds.put(R.id.ivClear, 14);
    }

    public final IconTextBaseBinding topPart;
    public final StkRelativeLayout rlContainer;
    public final FrameLayout canvasLayout;
    public final ImageView photoView;
    public final DrawingView drawingView;
    public final SeekBar penSizeBar;
    public final SeekBar eraserSizeBar;
    public final StkRecycleView colorRecycler;
    public final ImageView ivClearContent;
    public final ImageView ivPen;
    public final ImageView ivColor;
    public final ImageView ivEraser;
    public final ImageView ivClear;

    /**
     * Bit 0 means the included bar reported a change, bit 1 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public CartoonPaintBinding(DataBindingComponent bindingComponent, View root) {
        // The count 15 must exceed the highest slot used, 14, or the casts in the next constructor
        // would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CartoonPaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included bar.
        super(bindingComponent, root, 1);
        // Slot 2 holds the bar's binding object rather than a view, as sIncludes sets up.
        this.topPart = (IconTextBaseBinding) bindings[2];
        this.rlContainer = (StkRelativeLayout) bindings[3];
        this.canvasLayout = (FrameLayout) bindings[4];
        this.photoView = (ImageView) bindings[5];
        this.drawingView = (DrawingView) bindings[6];
        this.penSizeBar = (SeekBar) bindings[7];
        this.eraserSizeBar = (SeekBar) bindings[8];
        this.colorRecycler = (StkRecycleView) bindings[9];
        this.ivClearContent = (ImageView) bindings[10];
        this.ivPen = (ImageView) bindings[11];
        this.ivColor = (ImageView) bindings[12];
        this.ivEraser = (ImageView) bindings[13];
        this.ivClear = (ImageView) bindings[14];
        // Makes this binding the bar's container, so a rebind the bar requests is run through this
        // one.
        setContainedBinding(topPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkRelativeLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full refresh already covers any pending bar change, so a
            // value of 3 becomes 2.
            mDirtyFlags = 2L;
        }
        // Invalidates the bar before scheduling, so the single rebind redraws both.
        topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no flags of its own set, a change still waiting in the bar counts as pending here.
        return topPart.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the bar follows the same lifecycle.
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included bar; fieldId 0 means the whole binding changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // ORs in bit 0, so 2 becomes 3 and the full refresh is kept.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the bar runs, so a change reported during that run sets a bit again
            // instead of being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(topPart);
    }
}
