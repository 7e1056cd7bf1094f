/*
 * Binds the content of the time picker selection view and exposes its hint and time text views as
 * public fields found by id. It tracks only a dirty flag. invalidateAll, called from the
 * constructor, sets the flag and requests a rebind. executeBindings clears it without writing to
 * either view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/layout_time_picker_selection, the content of TimePickerSelectionView.
 */
public class LayoutTimePickerSelectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // hint_text takes slot 1 and time_text slot 2, so with the root in slot 0, mapBindings is
        // asked for 3 entries.
        sViewsWithIds.put(R.id.hint_text, 1);
        sViewsWithIds.put(R.id.time_text, 2);
    }

    public final MaterialTextView hintText;
    public final MaterialTextView timeText;
    private long mDirtyFlags = -1L;

    public LayoutTimePickerSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTimePickerSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 must hold the hint and slot 2 the time, matching the id table above.
        this.hintText = (MaterialTextView) bindings[1];
        this.timeText = (MaterialTextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Runs after both text views are stored, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
