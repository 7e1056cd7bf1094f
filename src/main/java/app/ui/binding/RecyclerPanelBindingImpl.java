/*
 * Builds the recycler panel binding from an inflated tree whose root is a
 * RoundedTopMaterialCardView: mapBindings fills a nine-slot array, slot 0 with the root and slots
 * 1 to 8 with views found by id through viewIdMap. The private constructor reorders those slots
 * into the base constructor's parameters. The remaining methods only track a pending-rebind flag
 * because the layout has no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class RecyclerPanelBindingImpl extends RecyclerPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Values are array slots: 1 to 3 become the guidelines, 4 the title, 5 the back button, 6
        // the icon, 7 the list and 8 the action button.
        viewIdMap.put(2131362371, 1);
        viewIdMap.put(2131362395, 2);
        viewIdMap.put(2131362417, 3);
        viewIdMap.put(2131362453, 4);
        viewIdMap.put(2131362447, 5);
        viewIdMap.put(2131362448, 6);
        viewIdMap.put(2131362865, 7);
        viewIdMap.put(2131363054, 8);
    }

    private final RoundedTopMaterialCardView rootLayout;
    private long dirtyFlags = -1L;

    public RecyclerPanelBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includedLayouts, viewIdMap));
    }

    private RecyclerPanelBindingImpl(DataBindingComponent component, View root, Object[] binding) {
        // Slot 4 is passed after slots 5 and 6 because the base constructor wants backButton and
        // iconImage before titleText.
        super(component, root, 0, (Guideline) binding[1], (Guideline) binding[2],
                (Guideline) binding[3], (AppCompatImageButton) binding[5],
                (AppCompatImageView) binding[6], (MaterialTextView) binding[4],
                (RecyclerView) binding[7], (MaterialButton) binding[8]);

        // The root is held only here, as it has no field in the base class.
        rootLayout = (RoundedTopMaterialCardView) binding[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
