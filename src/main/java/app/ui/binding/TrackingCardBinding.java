/*
 * Binds a tracking card. mapBindings fills an 8-slot array: slot 0 is the MaterialCardView root
 * and slots 1 to 7 come from viewIdMap. The constructor hands slots 1 to 7 to StepHeaderBinding.
 * dirtyFlags is the only binding state, and with no variables executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class TrackingCardBinding extends StepHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Every index must stay below 8, the size passed to mapBindings.
        viewIdMap.put(2131362371, 1);
        viewIdMap.put(2131362417, 2);
        viewIdMap.put(2131362378, 3);
        viewIdMap.put(2131362007, 4);
        viewIdMap.put(2131362875, 5);
        viewIdMap.put(2131362876, 6);
        viewIdMap.put(2131363281, 7);
    }

    /**
     * Assigned from slot 0 and used only to clear its tag.
     */
    private final MaterialCardView cardView;
    private long dirtyFlags;

    public TrackingCardBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Size 8 is the root card plus seven mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }

    private TrackingCardBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Slot 4 goes to the image. The Guidelines are passed as 1, 3, 2, so slot 3 fills
        // guidelineTop and slot 2 fills guidelineEnd; viewIdMap's index order is not the parameter
        // order. Slots 5 and 6 become titleText and subtitleText, and slot 7 becomes closeButton.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[4],
                (Guideline) bindings[1],
                (Guideline) bindings[3],
                (Guideline) bindings[2],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6],
                (AppCompatImageButton) bindings[7]);
        this.dirtyFlags = -1L;
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the binding tag that mapBindings read on the root card.
        this.cardView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        this.setRootTag(root);
        // Schedules the first pass: dirtyFlags goes from -1 to 1, then to 0 in executeBindings.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables; any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
