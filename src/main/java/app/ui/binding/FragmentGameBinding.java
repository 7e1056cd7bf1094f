/*
 * Binds a card form layout with fourteen identified views into CardFormBinding: two checked text
 * views, an input and its layout, a card, four guidelines, three image views, a scroll view and a
 * submit button. The id map assigns slots 1 to 14, and mapBindings fills an array of 15 from the
 * inflated tree. The private constructor casts each slot to its view type and passes all fourteen
 * in slot order. After construction the only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/fragment_game.
 */
public class FragmentGameBinding extends CardFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checked_title, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.input_layout, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.middle_guideline, 6);
        sViewsWithIds.put(R.id.lower_guideline, 7);
        // The four guidelines occupy slots 5 to 8 and are all cast to Guideline, so reordering
        // them here would go unnoticed by the casts but shift which base field gets which
        // guideline.
        sViewsWithIds.put(R.id.bottom_guideline, 8);
        sViewsWithIds.put(R.id.left_icon, 9);
        sViewsWithIds.put(R.id.right_icon, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.submit_button, 12);
        // checked_option shares the AppCompatCheckedTextView type with checked_title at slot 1;
        // the same swap risk applies to these two and to the three AppCompatImageView slots 9, 10
        // and 14.
        sViewsWithIds.put(R.id.checked_option, 13);
        sViewsWithIds.put(R.id.option_icon, 14);
    }

    private long mDirtyFlags = -1L;

    public FragmentGameBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot, 14, plus one; adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 14; the 0 declares that no observed fields exist.
        super(bindingComponent, root, 0
                , (AppCompatCheckedTextView) bindings[1]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[3]
                , (MaterialCardView) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (NestedScrollView) bindings[11]
                , (MaterialButton) bindings[12]
                , (AppCompatCheckedTextView) bindings[13]
                , (AppCompatImageView) bindings[14]);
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
