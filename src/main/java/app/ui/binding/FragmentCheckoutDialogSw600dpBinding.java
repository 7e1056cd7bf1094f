/*
 * Binds the sw600dp checkout dialog, used on screens whose smallest width is at least 600dp. Its
 * include table, id map and slot order match the default layout's binding exactly, so code holding
 * CheckoutDialogBinding gets the same fields from either. The twelve included bindings are
 * registered as contained, and rebinding, pending checks and invalidation pass from this binding
 * to each of them in a fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout-sw600dp/fragment_checkout_dialog.
 */
public class FragmentCheckoutDialogSw600dpBinding extends CheckoutDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 25 covers the root at slot 0 plus 24 mapped slots. The name, slot and layout
        // arrays are read position by position, so content_checkout_coupons lands at slot 5 and
        // content_tip at slot 24, each with its own layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"content_checkout_address", "content_checkout_basket", "content_checkout_suggestions", "content_checkout_donation", "content_checkout_coupons", "content_checkout_invoice", "content_checkout_payment_options", "content_consent", "view_basket_btn", "content_checkout_edit_user_info", "content_checkout_terms", "content_tip"}, new int[]{1, 2, 3, 4, 5, 7, 16, 17, 19, 20, 21, 24},
                new int[]{R.layout.content_checkout_address, R.layout.content_checkout_basket, R.layout.content_checkout_suggestions, R.layout.content_checkout_donation, R.layout.content_checkout_coupons, R.layout.content_checkout_invoice, R.layout.content_checkout_payment_options, R.layout.content_consent, R.layout.view_basket_btn, R.layout.content_checkout_edit_user_info, R.layout.content_checkout_terms, R.layout.content_tip});
        // Ids fill only the slots not taken by includes, which are 6, 8 to 15, 18, 22 and 23, so
        // no slot is shared between an include and a view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.start_guideline, 8);
        sViewsWithIds.put(R.id.end_guideline, 9);
        sViewsWithIds.put(R.id.top_guideline, 10);
        sViewsWithIds.put(R.id.bottom_guideline, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.close_button, 13);
        sViewsWithIds.put(R.id.subtitle_view, 14);
        sViewsWithIds.put(R.id.container_layout, 15);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.price_view, 22);
        sViewsWithIds.put(R.id.card_view, 23);
    }

    private long mDirtyFlags = -1L;

    public FragmentCheckoutDialogSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentCheckoutDialogSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers: slots 8 to 11 are the four guidelines, slot 19 is the
        // basket button include cast to BasketBarBinding, and slot 21 is the terms include cast to
        // CheckBoxItemBinding.
        super(bindingComponent, root, 0
                , (CheckoutAddressBinding) bindings[1]
                , (RecyclerListBinding) bindings[2]
                , (DetailsBinding) bindings[3]
                , (ActionsBinding) bindings[4]
                , (CheckoutCouponsBinding) bindings[5]
                , (MaterialTextView) bindings[6]
                , (ItemBinding) bindings[7]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Barrier) bindings[12]
                , (AppCompatImageButton) bindings[13]
                , (MaterialTextView) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (BadgeBinding) bindings[16]
                , (TagsBinding) bindings[17]
                , (NestedScrollView) bindings[18]
                , (BasketBarBinding) bindings[19]
                , (PriceBinding) bindings[20]
                , (CheckBoxItemBinding) bindings[21]
                , (MaterialTextView) bindings[22]
                , (MaterialCardView) bindings[23]
                , (AbstractCardListBinding) bindings[24]);
        // Ties each child to this binding as its container, so child rebind requests go through
        // this binding; this has to happen before the invalidateAll call that ends the
        // constructor.
        setContainedBinding(includedAddress);
        setContainedBinding(includedBasket);
        setContainedBinding(includedSuggestions);
        setContainedBinding(includedDonation);
        setContainedBinding(includedCoupons);
        setContainedBinding(includedInvoice);
        setContainedBinding(includedPaymentOptions);
        setContainedBinding(includedConsent);
        setContainedBinding(checkoutFooter);
        setContainedBinding(includedEditUserInfo);
        setContainedBinding(includedTerms);
        setContainedBinding(includedTip);
        root.setTag(null);
        setRootTag(root);
        // Dirties this binding and all twelve children, leaving one rebind scheduled for the whole
        // tree.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is reset under the lock before the children run, so a new invalidateAll
            // during the pass re-marks this binding instead of being wiped.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending work in include order, from the address
        // block to the tip block.
        executeBindingsOn(includedAddress);
        executeBindingsOn(includedBasket);
        executeBindingsOn(includedSuggestions);
        executeBindingsOn(includedDonation);
        executeBindingsOn(includedCoupons);
        executeBindingsOn(includedInvoice);
        executeBindingsOn(includedPaymentOptions);
        executeBindingsOn(includedConsent);
        executeBindingsOn(checkoutFooter);
        executeBindingsOn(includedEditUserInfo);
        executeBindingsOn(includedTerms);
        executeBindingsOn(includedTip);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flag first, then the children from left to right; the first true answer
        // ends the check, so a dirty includedAddress stops it at once.
        return includedAddress.hasPendingBindings() || includedBasket.hasPendingBindings() || includedSuggestions.hasPendingBindings() || includedDonation.hasPendingBindings() || includedCoupons.hasPendingBindings() || includedInvoice.hasPendingBindings() || includedPaymentOptions.hasPendingBindings() || includedConsent.hasPendingBindings() || checkoutFooter.hasPendingBindings() || includedEditUserInfo.hasPendingBindings() || includedTerms.hasPendingBindings() || includedTip.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Children are invalidated before requestRebind, so the rebind it schedules finds every
        // child dirty.
        includedAddress.invalidateAll();
        includedBasket.invalidateAll();
        includedSuggestions.invalidateAll();
        includedDonation.invalidateAll();
        includedCoupons.invalidateAll();
        includedInvoice.invalidateAll();
        includedPaymentOptions.invalidateAll();
        includedConsent.invalidateAll();
        checkoutFooter.invalidateAll();
        includedEditUserInfo.invalidateAll();
        includedTerms.invalidateAll();
        includedTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so field changes never trigger a
        // rebind.
        return false;
    }
}
