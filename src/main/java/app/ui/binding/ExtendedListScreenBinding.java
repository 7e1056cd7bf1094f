/*
 * Concrete ListScreenBinding for a layout rooted at a ConstraintLayout. The public constructor
 * maps 13 slots by id and passes slots 1 to 12 to the superclass in its field order. It keeps the
 * root from slot 0 in a private field, clears its tag, registers on root and marks itself dirty.
 * No expressions are bound, so a binding pass only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ExtendedListScreenBinding extends ListScreenBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeInfo;
    private static final SparseIntArray idIndexMap;
    private long dirtyFlags = -1L;
    /**
     * The root view from slot 0. It is kept only here, since none of ListScreenBinding's fields
     * receive slot 0.
     */
    private final ConstraintLayout rootLayout;
    static {
        includeInfo = null;
        idIndexMap = new SparseIntArray();
        // Twelve ids fill slots 1 to 12, so the array needs 13 slots once slot 0 is added for the
        // root.
        idIndexMap.put(2131362371, 1);
        idIndexMap.put(2131362417, 2);
        idIndexMap.put(2131362894, 3);
        idIndexMap.put(2131362368, 4);
        idIndexMap.put(2131362414, 5);
        idIndexMap.put(2131362709, 6);
        idIndexMap.put(2131362237, 7);
        idIndexMap.put(2131362326, 8);
        idIndexMap.put(2131361927, 9);
        idIndexMap.put(2131361895, 10);
        idIndexMap.put(2131362883, 11);
        idIndexMap.put(2131362884, 12);
    }
    public ExtendedListScreenBinding(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includeInfo, idIndexMap));
    }
    private ExtendedListScreenBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The slots are not in order. For example, button takes slot 10, the four guidelines take
        // 4, 1, 5 and 2, and footerLayout takes slot 3. Each cast must match the view type at that
        // id.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (Guideline) bindings[4]
            , (Guideline) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[2]
            , (MaterialTextView) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings is done with it; setRootTag then stores this
        // binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings returns false until invalidated.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules a pass after the dirty bit is set under the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True is returned for any id, and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
