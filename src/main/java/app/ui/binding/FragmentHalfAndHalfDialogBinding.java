/*
 * Binds the half and half dialog's title and item list as final fields, filled once from the slots
 * mapBindings returns. Unlike the other bindings it keeps no dirty flag: the constructor never
 * requests a rebind, invalidateAll and executeBindings do nothing, and hasPendingBindings is
 * always false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/fragment_half_and_half_dialog.
 */
public class FragmentHalfAndHalfDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.item_list, 2);
    }

    public final MaterialTextView title;
    /**
     * Filled from slot 2 of the id map; it is null if the layout lacks that id.
     */
    public final RecyclerView itemList;

    public FragmentHalfAndHalfDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHalfAndHalfDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (MaterialTextView) bindings[1];
        this.itemList = (RecyclerView) bindings[2];
        root.setTag(null);
        // No invalidateAll follows, so no rebind is ever scheduled from here.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
