/*
 * Binds the material selection layout: mapBindings finds seven id-bearing views, and the private
 * constructor casts each slot and hands them to ContentMaterialSelectionBinding in slot order.
 * Rebind tracking is one dirty flag under the instance lock, set by invalidateAll, which also
 * requests a rebind, and cleared by executeBindings, which evaluates no expressions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import databinding.ContentMaterialSelectionBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/content_material_selection.
 */
public class ContentMaterialSelectionBindingImpl extends ContentMaterialSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 7 in the order the constructor arguments expect; slots 1, 3, 5 and 6 are
        // all MaterialTextView, so misnumbering those would cast cleanly but pass the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.toggle, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.selections, 5);
        sViewsWithIds.put(R.id.price_hint, 6);
        sViewsWithIds.put(R.id.material_recycler, 7);
    }

    private long mDirtyFlags = -1L;

    public ContentMaterialSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 8: slot 0 plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ContentMaterialSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (MaterialTextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (RecyclerView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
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
            // The initial -1 also counts, though the constructor's invalidateAll has already
            // replaced it with 1.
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
        // requestRebind leaves it to the library to schedule executeBindings.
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
