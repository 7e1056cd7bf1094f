/*
 * Builds a ProfileAddressBinding whose root is a MaterialCardView. The public constructor maps the
 * view tree into eight slots by id: slot 0 is the card and slots 1 to 7 come from idIndexMap. The
 * constructor then reorders the slots into the superclass's field order, clears the card's tag,
 * registers itself on the root and marks itself dirty. No variables are bound, so a binding pass
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Card variant of ProfileAddressBinding. The card itself is slot 0 and the root of the binding.
 */
public class CheckableCardBinding extends ProfileAddressBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeInfo;
    private static final SparseIntArray idIndexMap;
    /**
     * -1 means all bits dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;
    private final MaterialCardView cardView;
    static {
        includeInfo = null;
        idIndexMap = new SparseIntArray();
        // Seven ids fill slots 1 to 7; slot 0, the card, is not in this map.
        idIndexMap.put(2131362371, 1);
        idIndexMap.put(2131362417, 2);
        idIndexMap.put(2131362871, 3);
        idIndexMap.put(2131363281, 4);
        idIndexMap.put(2131362867, 5);
        idIndexMap.put(2131362869, 6);
        idIndexMap.put(2131362870, 7);
    }
    public CheckableCardBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // The size 8 passed to mapBindings is one root slot plus the seven mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includeInfo, idIndexMap));
    }
    private CheckableCardBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Arguments follow ProfileAddressBinding's field order: guidelines from slots 1 and 2,
        // options 5 to 7, caption 3 and menu button 4.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (AppCompatCheckedTextView) bindings[5]
            , (AppCompatCheckedTextView) bindings[6]
            , (AppCompatCheckedTextView) bindings[7]
            , (MaterialTextView) bindings[3]
            , (AppCompatImageButton) bindings[4]);
        cardView = (MaterialCardView) bindings[0];
        // Clearing the card's tag must follow mapBindings, which reads tags while building the
        // array. setRootTag then ties this binding to root.
        cardView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after each invalidateAll, until executeBindings has run.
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
        // Sets the dirty bit under the lock, then asks the library to schedule a pass, which ends
        // in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Both arguments are ignored, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change to any observed field never triggers a rebind.
        return false;
    }
}
