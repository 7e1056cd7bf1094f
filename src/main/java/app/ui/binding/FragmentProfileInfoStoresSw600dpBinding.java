/*
 * Binds a wide-screen profile layout with six mapped views to FragmentHostBinding. The views are
 * found by id into a seven-slot array and passed to the superclass, and the root ConstraintLayout
 * is kept separately in rootLayout. The only later state is dirtyFlags: invalidateAll() sets it
 * and schedules a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it
 * is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import com.quavebex.dominos.R;

public class FragmentProfileInfoStoresSw600dpBinding extends FragmentHostBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Uses slots 1 to 6 for the six ids. Slot 0 is the root, which the constructor reads into
     * rootLayout.
     */
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.guideline10, 1);
        viewsWithIds.put(R.id.guideline11, 2);
        viewsWithIds.put(R.id.guideline16, 3);
        viewsWithIds.put(R.id.new_order, 4);
        viewsWithIds.put(R.id.go_to_order, 5);
        viewsWithIds.put(R.id.order_fragment_two, 6);
    }

    public FragmentProfileInfoStoresSw600dpBinding(DataBindingComponent bindingComponent, View view) {
        // The count 7 covers the root at slot 0 plus the six mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag: the layout has no variables, so there is nothing to copy into
            // the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and invalidateAll() write under, so a change made on another
        // thread is seen here.
        synchronized (this) {
            long flags = dirtyFlags;
            if (flags != 0L) {
                boolean pending = true;
                return pending;
            }
            boolean pending = false;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock, then calls requestRebind() after the lock is released so it is not
            // held during that call.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FragmentProfileInfoStoresSw600dpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow FragmentHostBinding's parameter order, not slot order: 6, 1, 2, 5, 4,
        // 3.
        super(bindingComponent, view, 0, (FragmentContainerView) bindings[6], (Guideline) bindings[1], (Guideline) bindings[2], (FloatingActionButton) bindings[5], (MaterialButton) bindings[4], (MaterialTextView) bindings[3]);
        // invalidateAll() below overwrites this with 1. hasPendingBindings() is true for either value.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId while keeping nothing, so variables never reach the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable field is registered.
        return false;
    }
}
