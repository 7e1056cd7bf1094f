/*
 * Wires the main screen layout, three included bindings and thirty-six id-mapped views into
 * MainScreenBinding's fields. The public constructor has mapBindings resolve the whole tree into a
 * 42-slot array. The private constructor casts slots by index into the super call, links the
 * includes as children and tags the root. This class's own work is a single dirty bit, 0x8:
 * invalidateAll sets it and invalidates every include, and executeBindings clears it and forwards
 * to the includes. hasPendingBindings reports dirty while that bit or any include is pending, and
 * nothing is bound in this class itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.R;

/**
 * Binds a 42-slot screen. Slot 0 is the root, slots 1 and 2 are containers, their included layouts
 * fill slots 3 to 5, and slots 6 to 41 come from the view-id table. Three local fields go to
 * super.
 */
public class MainScreenBindingImpl extends MainScreenBinding {
    /**
     * Tells mapBindings which container slots host included layouts and which slots their bindings
     * occupy.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the 42-slot array.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        // Sized to the same 42 slots as mapBindings. Each setIncludes call names the container
        // slot first, then the slot the included binding lands in: slot 0 holds layout_progress at
        // slot 3, and slots 1 and 2 each hold a layout_landing_address, at slots 4 and 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(42);
        includedLayouts.setIncludes(0, new String[] {"layout_progress"}, new int[] {3}, new int[] {2131558581});
        includedLayouts.setIncludes(1, new String[] {"layout_landing_address"}, new int[] {4}, new int[] {2131558580});
        includedLayouts.setIncludes(2, new String[] {"layout_landing_address"}, new int[] {5}, new int[] {2131558580});
        // Thirty-six ids map to slots 6 to 41, the six landing buttons last. The casts in the
        // private constructor must use these same indices, which are ordered differently from
        // MainScreenAltBinding's table.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362437, 6);
        viewIdToIndex.put(2131362439, 7);
        viewIdToIndex.put(2131362376, 8);
        viewIdToIndex.put(2131362417, 9);
        viewIdToIndex.put(2131361947, 10);
        viewIdToIndex.put(2131361950, 11);
        viewIdToIndex.put(2131362466, 12);
        viewIdToIndex.put(2131362468, 13);
        viewIdToIndex.put(2131362467, 14);
        viewIdToIndex.put(2131362716, 15);
        viewIdToIndex.put(2131362715, 16);
        viewIdToIndex.put(2131361998, 17);
        viewIdToIndex.put(2131361945, 18);
        viewIdToIndex.put(2131362717, 19);
        viewIdToIndex.put(2131362645, 20);
        viewIdToIndex.put(2131362410, 21);
        viewIdToIndex.put(2131362803, 22);
        viewIdToIndex.put(2131362396, 23);
        viewIdToIndex.put(2131362801, 24);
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
        // Keys must be distinct: SparseIntArray.put on a repeated id overwrites the earlier slot,
        // leaving one slot unfilled so that its cast reads null.
        viewIdToIndex.put(R.id.landing_carry_out_button, 36);
        viewIdToIndex.put(R.id.landing_delivery_button, 37);
        viewIdToIndex.put(R.id.landing_sign_in_button, 38);
        viewIdToIndex.put(R.id.landing_profile_button, 39);
        viewIdToIndex.put(R.id.landing_loyalty_button, 40);
        viewIdToIndex.put(R.id.landing_tracker_button, 41);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x8, so a fresh
     * binding is pending either way.
     */
    private long dirtyFlags = -1L;
    /**
     * Read only in the constructor, where its layout tag is cleared.
     */
    private final ConstraintLayout rootView;

    /**
     * The count 42 is the array length, so it must stay above the highest slot used, 41, and match
     * the size given to IncludedLayouts.
     */
    public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includedLayouts, viewIdToIndex));
    }
    /**
     * Slot indices in the casts follow viewIdToIndex and the setIncludes calls. Slot 3 is cast to
     * ProgressBinding, slots 4 and 5, the two layout_landing_address includes, to
     * CompactRowBinding, and their containers 1 and 2 to ConstraintLayout.
     */
    private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One argument is null because this variant has no view for that field. Code reading that
        // field through this class gets null. The card at slot 24 fills the field that
        // MainScreenAltBinding leaves null.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (app.ui.binding.ProgressBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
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
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.ui.binding.CompactRowBinding) bindings[4]
            , null
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            );
        // Each included binding is registered as a child of this one. The contentLayout, root and
        // layoutBottom tags are all cleared before setRootTag, so the root ends up holding the
        // binding tag.
        setContainedBinding(this.progressInclude);
        this.contentLayout.setTag(null);
        setContainedBinding(this.detailInclude);
        // Slot 0 is kept in this class's own field rather than passed to super.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.layoutBottom.setTag(null);
        setContainedBinding(this.footerInclude);
        setRootTag(root);
        // Called last so the includes are already linked. It calls invalidateAll on all three
        // include fields and would throw if any were null, so the layout must always provide them.
        invalidateAll();
    }

    /**
     * Own flags are cleared under the lock before the includes run. An invalidateAll() that arrives during the
     * run therefore marks this binding dirty again instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Each include's pending bindings run here, within this binding's pass, in the order
        // progress, footer, detail.
        ViewDataBinding.executeBindingsOn(progressInclude);
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(detailInclude);
    }

    /**
     * Reports dirty if any own bit is set or any of the three includes reports dirty. The lock is
     * released before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as executeBindings, and the first dirty source ends the check.
        // Example: own flags are 0 after a pass, then footerInclude.invalidateAll() alone sets its
        // flag, so this check returns false and the footer check returns true.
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
     * 0x8 is the bit just above the three local-field bits 0x1, 0x2 and 0x4. All three includes
     * are marked before requestRebind() is called.
     */
    @Override
    public void invalidateAll() {
        // The mask is replaced, not OR-ed, so any earlier value, including the initial -1, becomes
        // exactly 0x8.
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the includes here lets one call on this binding mark all three as pending,
        // which hasPendingBindings then reports.
        progressInclude.invalidateAll();
        footerInclude.invalidateAll();
        detailInclude.invalidateAll();
        // Requested after every flag is set, so when the pass runs, executeBindings finds all
        // three includes dirty and rebinds them.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so setting a variable never changes what is
        // shown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field change ever marks this binding dirty or schedules a rebind, whichever of
        // the three field ids is reported.
        return false;
    }
}
