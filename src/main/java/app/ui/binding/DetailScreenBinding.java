/*
 * Concrete binding for a screen rooted at a NestedScrollView, with an inner ConstraintLayout that
 * includes a progress layout. The constructor maps 20 slots, hands 19 of them to DetailScreenBase,
 * registers the included ProgressBinding as contained, clears both tagged views and marks itself
 * dirty. The included binding follows this one through each lifecycle step. invalidateAll
 * invalidates it, executeBindings runs its pending bindings, and hasPendingBindings reports true
 * while either binding is dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class DetailScreenBinding extends DetailScreenBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeInfo;
    private static final SparseIntArray idIndexMap;
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    static {
        // The include table is sized to the 20 slots. setIncludes says the view at slot 1 contains
        // one included layout, whose binding goes in slot 2 and is built from the given layout
        // resource.
        includeInfo = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        includeInfo.setIncludes(1, new String[]{"layout_progress"}, new int[]{2}, new int[]{2131558581});
        idIndexMap = new SparseIntArray();
        // Ids for slots 3 to 19. Slots 0, 1 and 2 are filled from tags and the include table
        // instead.
        idIndexMap.put(2131362376, 3);
        idIndexMap.put(2131362417, 4);
        idIndexMap.put(2131362437, 5);
        idIndexMap.put(2131362440, 6);
        idIndexMap.put(2131362441, 7);
        idIndexMap.put(2131361950, 8);
        idIndexMap.put(2131363074, 9);
        idIndexMap.put(2131363075, 10);
        idIndexMap.put(2131363073, 11);
        idIndexMap.put(2131363079, 12);
        idIndexMap.put(2131363080, 13);
        idIndexMap.put(2131363078, 14);
        idIndexMap.put(2131363069, 15);
        idIndexMap.put(2131362128, 16);
        idIndexMap.put(2131362127, 17);
        idIndexMap.put(2131362241, 18);
        idIndexMap.put(2131362240, 19);
    }
    public DetailScreenBinding(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, includeInfo, idIndexMap));
    }
    private DetailScreenBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // The 1 is the local field count passed to ViewDataBinding. Slot 2 holds the included
        // ProgressBinding, while slot 0, the NestedScrollView root, goes to the superclass and
        // slot 1 stays here as rootLayout.
        super(bindingComponent, root, 1
            , (ProgressBinding) bindings[2]
            , (ViewPager2) bindings[8]
            , (AppCompatImageButton) bindings[17]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageButton) bindings[19]
            , (AppCompatImageView) bindings[18]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (NestedScrollView) bindings[0]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[11]
            , (MaterialCardView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (MaterialButton) bindings[14]
            , (MaterialCardView) bindings[12]
            , (AppCompatTextView) bindings[13]
            );
        // Without this call the included binding would not be linked to this one as its parent
        // binding.
        setContainedBinding(progressLayout);
        rootLayout = (ConstraintLayout) bindings[1];
        // Slots 0 and 1 were found by their tags, so both tags are cleared after mapping, and
        // setRootTag then stores this binding on root.
        rootLayout.setTag(null);
        scrollView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // This runs after the flags are cleared, so the included layout's pending bindings run in
        // the same pass as this one's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked only when this binding's own flags are clear.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Unlike the other bindings here, this sets bit value 2, not 1. It is still non-zero,
            // so hasPendingBindings reports true.
            dirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No value is stored; true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
