/*
 * Binds the consent layout, finding a header title, an error text, a progress bar and the consents
 * list and handing them in that order to the TagsBinding constructor. The public constructor maps
 * the tree once, and the private one casts each slot. A dirty flag under the instance lock tracks
 * rebinds: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * evaluating anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/content_consent.
 */
public class ContentConsentBinding extends TagsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_consent_header_title, 1);
        sViewsWithIds.put(R.id.should_select_error, 2);
        sViewsWithIds.put(R.id.consent_progress, 3);
        sViewsWithIds.put(R.id.consents_view, 4);
    }

    private long mDirtyFlags = -1L;

    public ContentConsentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 plus the four ids numbered 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both MaterialTextView, so swapping their table entries would still
        // cast cleanly but pass the error text as the header title.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]);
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
