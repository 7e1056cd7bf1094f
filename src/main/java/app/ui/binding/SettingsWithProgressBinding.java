/*
 * Connects a layout to the fields of SwitchWebBinding and keeps the included ProgressBinding in
 * step with itself. sIncludes tells mapBindings that the view in slot 1 holds an include whose
 * binding goes into slot 2; slots 3 to 8 come from sViewsWithIds. Invalidating, checking for
 * pending work and executing bindings each cover this binding's flag and then the progress
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class SettingsWithProgressBinding extends SwitchWebBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout rootLayout;
    
    private final ConstraintLayout contentLayout;
    
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Sized to the 9 slots. The view in slot 1 holds the include named layout_progress, and
        // the binding built for the given layout id fills slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_progress"}, new int[]{2}, new int[]{2131558581});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362436, 3);
        sViewsWithIds.put(2131362450, 4);
        sViewsWithIds.put(2131363183, 5);
        sViewsWithIds.put(2131363018, 6);
        sViewsWithIds.put(2131362447, 7);
        sViewsWithIds.put(2131363334, 8);
    }
    
    public SettingsWithProgressBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0, the include's parent at 1, the progress binding at 2, and views
        // found by id at 3 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, SettingsWithProgressBinding.sIncludes, SettingsWithProgressBinding.sViewsWithIds));
    }
    
    private SettingsWithProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to SwitchWebBinding in its parameter order, not slot order. For example, slot
        // 7, the image button, comes second and slot 4, the container, third. Slots 0 and 1 are
        // not passed up; they are kept here.
        super(bindingComponent, root, 1, (Guideline) bindings[3]
                , (AppCompatImageButton) bindings[7], (ConstraintLayout) bindings[4], (ProgressBinding) bindings[2]
                , (MaterialTextView) bindings[6], (SwitchMaterial) bindings[5]
                 , (WebView) bindings[8]);
        // progress is assigned by the super call above, so it can be registered as a contained
        // binding only after that call.
        setContainedBinding(progress);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1, the view holding the include, must be a ConstraintLayout. Its tag is cleared as
        // the root's is.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty work in the progress binding also counts as pending for this binding.
        if (this.progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidated before requestRebind, so the pass that gets scheduled finds both bindings
        // dirty.
        this.progress.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the progress binding's pending work in this same pass.
        executeBindingsOn(progress);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
