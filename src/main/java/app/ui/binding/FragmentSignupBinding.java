/*
 * Turns the signup layout's inflated view tree into a SignUpBinding. mapBindings walks the root
 * using the 42-slot include table and the id-to-slot map, and the private constructor casts each
 * slot to the widget type the parent constructor expects. Slot 1 holds a nested ProgressBinding
 * that this class owns alongside its own dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding first and then pass the call to the include, so the two
 * always rebind and report together. No variables or observable fields are bound, so the flag only
 * records whether a rebind has been requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class FragmentSignupBinding extends SignUpBinding {

    /**
     * Built once per class and shared by every instance, so it must never be changed after the
     * static block.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Each key is a view id and each value is the slot in the bindings array that the constructor
     * reads. An id not found in the inflated tree leaves its slot null, and the cast then passes
     * null on.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // 42 slots: 0 is the root, 1 is the included progress layout, and 2 to 41 are the ids
        // below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(42);
        // The include sits under view 0 and takes slot 1, which is why the id map starts at 2.
        includedLayouts.setIncludes(0, new String[]{"layout_progress"}, new int[]{1},
                new int[]{2131558581});

        viewIdMap = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the constructor. For example, the view
        // mapped to 6 arrives as the parent's first MaterialButton argument.
        viewIdMap.put(2131362371, 2);
        viewIdMap.put(2131362417, 3);
        viewIdMap.put(2131362453, 4);
        viewIdMap.put(2131362447, 5);
        viewIdMap.put(2131361944, 6);
        viewIdMap.put(2131361945, 7);
        viewIdMap.put(2131362694, 8);
        viewIdMap.put(2131363028, 9);
        viewIdMap.put(2131361977, 10);
        viewIdMap.put(2131362395, 11);
        viewIdMap.put(2131362562, 12);
        viewIdMap.put(2131363097, 13);
        viewIdMap.put(2131363095, 14);
        viewIdMap.put(2131363096, 15);
        viewIdMap.put(2131362115, 16);
        viewIdMap.put(2131362324, 17);
        viewIdMap.put(2131362323, 18);
        viewIdMap.put(2131362536, 19);
        viewIdMap.put(2131362535, 20);
        viewIdMap.put(2131362226, 21);
        viewIdMap.put(2131362224, 22);
        viewIdMap.put(2131362101, 23);
        viewIdMap.put(2131362099, 24);
        viewIdMap.put(2131362552, 25);
        viewIdMap.put(2131362100, 26);
        viewIdMap.put(2131362102, 27);
        viewIdMap.put(2131362637, 28);
        viewIdMap.put(2131362636, 29);
        viewIdMap.put(2131362638, 30);
        viewIdMap.put(2131362781, 31);
        viewIdMap.put(2131362780, 32);
        viewIdMap.put(2131362783, 33);
        viewIdMap.put(2131362782, 34);
        viewIdMap.put(2131362327, 35);
        viewIdMap.put(2131363044, 36);
        viewIdMap.put(2131363228, 37);
        viewIdMap.put(2131362094, 38);
        viewIdMap.put(2131363202, 39);
        viewIdMap.put(2131363080, 40);
        viewIdMap.put(2131363072, 41);
    }

    /**
     * Root view from slot 0, held so its tag can be cleared during construction.
     */
    private final ConstraintLayout rootView;
    /**
     * Nested binding for the progress include. It must be set before invalidateAll runs at the end
     * of the constructor, because invalidateAll dereferences it.
     */
    private final ProgressBinding progressInclude;
    /**
     * Starts at -1, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills a 42-element array (the root, the include and 40 mapped ids), which the
     * private constructor unpacks.
     */
    public FragmentSignupBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 42, includedLayouts, viewIdMap));
    }

    /**
     * Argument order follows the parent constructor, not slot order, so moving an id to another
     * slot means changing the matching cast here too.
     */
    private FragmentSignupBinding(DataBindingComponent component, View root, Object[] binding) {
        // guideEnd and guideLower are passed null. On this class those fields are always null and
        // must be checked before use.
        super(component, root, 0, (MaterialButton) binding[6], (AppCompatImageButton) binding[7],
                (ConstraintLayout) binding[10], (MaterialButton) binding[38], (AppCompatButton) binding[24],
                (ConstraintLayout) binding[26], (ConstraintLayout) binding[23], (MaterialTextView) binding[27],
                (MaterialTextView) binding[16], (TextInputEditText) binding[22], (TextInputLayout) binding[21],
                (TextInputEditText) binding[18], (TextInputLayout) binding[17], (AppCompatCheckedTextView) binding[35],
                (Guideline) binding[2], null, (Guideline) binding[11],
                null, (Guideline) binding[3], (MaterialButton) binding[5], (MaterialTextView) binding[4],
                (TextInputEditText) binding[20], (TextInputLayout) binding[19], (LinearLayout) binding[25],
                (AppCompatImageView) binding[12], (TextInputEditText) binding[29], (TextInputLayout) binding[28],
                (TextView) binding[30], (FragmentContainerView) binding[8], (TextInputEditText) binding[32],
                (TextInputLayout) binding[31], (TextInputEditText) binding[34], (TextInputLayout) binding[33],
                (ScrollView) binding[9], (AppCompatCheckedTextView) binding[36], (MaterialTextView) binding[41],
                (MaterialTextView) binding[40], (MaterialButton) binding[14], (MaterialButton) binding[15],
                (MaterialTextView) binding[13], (MaterialTextView) binding[39], (AppCompatCheckedTextView) binding[37]
        );

        // Slot 1 holds the include's own binding rather than a View, hence the cast to
        // ProgressBinding.
        this.progressInclude = (ProgressBinding) binding[1];
        // Links the include to this binding as its container.
        setContainedBinding(this.progressInclude);

        // The root is read from slot 0 of the array rather than from the root parameter.
        rootView = (ConstraintLayout) binding[0];
        rootView.setTag(null);

        // Clearing the root's tag first removes the tag left by inflation, and setRootTag then
        // stores this binding on the root.
        setRootTag(root);
        // Runs last because it touches progressInclude. It leaves the flag nonzero and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset is locked, because no variable values exist to read under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clearing also passes the include to executeBindingsOn().
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this object's flags are read under the lock. The include is queried after the lock
        // is released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // For example, with this flag at 0 but the include still dirty, the method returns true.
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so 1 here and -1 at construction mean the same
            // thing.
            this.dirtyFlags = 1;
        }
        // The include is flagged before requestRebind() runs, so both bindings are marked first.
        this.progressInclude.invalidateAll();
        // Schedules a later executeBindings pass instead of running one inline.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared. Any id is accepted and ignored, and the call returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never marks this binding dirty.
        return false;
    }
}
