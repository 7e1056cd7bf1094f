/*
 * Binds a screen of 42 slots and three included layouts into MainScreenBinding. The constructor
 * maps the view tree once, casts each slot into the superclass argument list, registers the
 * includes as children and tags the root; after that, the class only tracks refresh state.
 * invalidateAll() marks this binding and each include, executeBindings() clears its flags and runs
 * the includes in a fixed order, and hasPendingBindings() reports true while any of them is dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.R;

/**
 * Same 42-slot shape as MainScreenBindingImpl: slot 0 is the root, slots 1 and 2 are containers,
 * includes fill slots 3 to 5, and ids fill slots 6 to 41, with three local fields. The id-to-slot
 * order differs, so the casts here follow this table only.
 */
public class MainScreenAltBinding extends MainScreenBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        // Container slot 0 receives layout_progress at slot 3, and containers 1 and 2 each receive
        // a layout_landing_address, at slots 4 and 5. The count of 42 must match the mapBindings
        // size.
        includedLayouts = new ViewDataBinding.IncludedLayouts(42);
        includedLayouts.setIncludes(0, new String[] {"layout_progress"}, new int[] {3}, new int[] {2131558581});
        includedLayouts.setIncludes(1, new String[] {"layout_landing_address"}, new int[] {4}, new int[] {2131558580});
        includedLayouts.setIncludes(2, new String[] {"layout_landing_address"}, new int[] {5}, new int[] {2131558580});
        // Slot 24 maps to a different id than in MainScreenBindingImpl, and the two blocks of
        // neighbouring ids are swapped between slots 12 to 16 and 17 to 19.
        viewIdToIndex = new SparseIntArray();
        // Slots 6 to 35 are keyed by raw resource numbers. Each must name a view of this layout;
        // otherwise mapBindings leaves that array entry null and the cast below passes null on.
        viewIdToIndex.put(2131362437, 6);
        viewIdToIndex.put(2131362439, 7);
        viewIdToIndex.put(2131362376, 8);
        viewIdToIndex.put(2131362417, 9);
        viewIdToIndex.put(2131361947, 10);
        viewIdToIndex.put(2131361950, 11);
        viewIdToIndex.put(2131362716, 12);
        viewIdToIndex.put(2131362715, 13);
        viewIdToIndex.put(2131361998, 14);
        viewIdToIndex.put(2131361945, 15);
        viewIdToIndex.put(2131362717, 16);
        viewIdToIndex.put(2131362466, 17);
        viewIdToIndex.put(2131362468, 18);
        viewIdToIndex.put(2131362467, 19);
        viewIdToIndex.put(2131362645, 20);
        viewIdToIndex.put(2131362410, 21);
        viewIdToIndex.put(2131362803, 22);
        viewIdToIndex.put(2131362396, 23);
        viewIdToIndex.put(2131362808, 24);
        viewIdToIndex.put(2131362805, 25);
        viewIdToIndex.put(2131362804, 26);
        viewIdToIndex.put(2131363005, 27);
        viewIdToIndex.put(2131362802, 28);
        viewIdToIndex.put(2131362139, 29);
        viewIdToIndex.put(2131362395, 30);
        viewIdToIndex.put(2131362143, 31);
        viewIdToIndex.put(2131362146, 32);
        viewIdToIndex.put(2131362145, 33);
        viewIdToIndex.put(2131363004, 34);
        viewIdToIndex.put(2131362138, 35);
        // Slots 36 to 41 use named id constants and become the last six MaterialButton arguments,
        // in the same order.
        viewIdToIndex.put(R.id.landing_carry_out_button, 36);
        viewIdToIndex.put(R.id.landing_delivery_button, 37);
        viewIdToIndex.put(R.id.landing_sign_in_button, 38);
        viewIdToIndex.put(R.id.landing_profile_button, 39);
        viewIdToIndex.put(R.id.landing_loyalty_button, 40);
        viewIdToIndex.put(R.id.landing_tracker_button, 41);
    }
    /**
     * Starts with every bit set and is narrowed to 0x8 by the constructor's invalidateAll().
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootView;

    public MainScreenAltBinding(DataBindingComponent bindingComponent, View root) {
        // One walk of root fills all 42 slots, including the three child bindings created for the
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includedLayouts, viewIdToIndex));
    }
    /**
     * bindings[3] to bindings[5] hold the include bindings: slot 3 is cast to ProgressBinding, and
     * slots 4 and 5 to CompactRowBinding, so the included layouts must produce those types.
     */
    private MainScreenAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null argument leaves one card field empty in this variant. The card at slot 24 fills
        // the field that MainScreenBindingImpl leaves null, so readers of either field must allow for
        // null.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (app.ui.binding.ProgressBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.ui.binding.CompactRowBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.ui.binding.CompactRowBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            );
        // setContainedBinding links each include to this binding, so a rebind the include requests
        // is routed through this one instead of being scheduled on its own.
        setContainedBinding(this.progressInclude);
        // Clearing these tags removes the markers mapBindings matched, now that every slot is
        // filled.
        this.contentLayout.setTag(null);
        setContainedBinding(this.detailInclude);
        // Slot 0 is the root ConstraintLayout. It is kept in a private field because no superclass
        // argument receives bindings[0].
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.layoutBottom.setTag(null);
        setContainedBinding(this.footerInclude);
        setRootTag(root);
        // Runs last, so the includes it marks are already linked as children.
        invalidateAll();
    }

    /**
     * Flags are reset under the lock first, so any invalidateAll() made while the includes execute leaves this
     * binding marked again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Children run in a fixed order: progress, then footer, then detail.
        ViewDataBinding.executeBindingsOn(progressInclude);
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(detailInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the includes are queried after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as execution, and the first dirty include ends the check.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (detailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With three local fields using 0x1, 0x2 and 0x4, the refresh bit is 0x8. The includes are
     * marked before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR'ed, so any bits already set, including the initial all-ones
            // value, are replaced by 0x8.
            dirtyFlags = 0x8L;
        }
        progressInclude.invalidateAll();
        footerInclude.invalidateAll();
        detailInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing; no setter or field here receives
        // it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }
}
