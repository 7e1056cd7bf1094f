/*
 * Gathers the whole checkout dialog's views into one binding: plain views as final fields, and
 * each included section as the binding of its own layout. Callers reach a section's views in two
 * steps, such as includedCoupons.toggle or checkoutFooter.totalText. Section fields are typed by
 * their abstract bases, so the runtime may hand in any subclass of each. The static methods
 * inflate fragment_checkout_dialog, and only a subclass constructor fills the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavebex.dominos.R;

/**
 * Base for a detail layout that mixes plain views with many included-layout bindings, the
 * Binding-typed fields. Each field is final and set once, in constructor parameter order.
 */
public abstract class CheckoutDialogBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * includedAddress exposes the card's title, subtitle, icon and footer views.
	 */
	public final CheckoutAddressBinding includedAddress;
	public final RecyclerListBinding includedBasket;
	public final DetailsBinding includedSuggestions;
	/**
	 * includedDonation exposes the donation title, description, image and list.
	 */
	public final ActionsBinding includedDonation;
	/**
	 * includedCoupons exposes the clear button, code field, list, card, container and toggle.
	 */
	public final CheckoutCouponsBinding includedCoupons;
	/**
	 * titleView, subtitleView and priceView are MaterialTextViews of the dialog itself, not parts
	 * of an included section.
	 */
	public final com.google.android.material.textview.MaterialTextView titleView;
	public final ItemBinding includedInvoice;
	public final androidx.constraintlayout.widget.Guideline startGuideline;
	public final androidx.constraintlayout.widget.Guideline endGuideline;
	public final androidx.constraintlayout.widget.Guideline topGuideline;
	public final androidx.constraintlayout.widget.Guideline bottomGuideline;
	/**
	 * barrier is a ConstraintLayout Barrier, which positions itself against the views it
	 * references.
	 */
	public final androidx.constraintlayout.widget.Barrier barrier;
	public final androidx.appcompat.widget.AppCompatImageButton closeButton;
	public final com.google.android.material.textview.MaterialTextView subtitleView;
	public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
	/**
	 * includedPaymentOptions exposes the expand arrow and the payment method list.
	 */
	public final BadgeBinding includedPaymentOptions;
	public final TagsBinding includedConsent;
	public final androidx.core.widget.NestedScrollView scrollView;
	/**
	 * checkoutFooter exposes the bar's button, title, icon and total text.
	 */
	public final BasketBarBinding checkoutFooter;
	public final PriceBinding includedEditUserInfo;
	public final CheckBoxItemBinding includedTerms;
	public final com.google.android.material.textview.MaterialTextView priceView;
	public final com.google.android.material.card.MaterialCardView cardView;
	public final AbstractCardListBinding includedTip;

	/**
	 * Subclasses must pass all 24 arguments in exactly this order. The four adjacent Guideline
	 * parameters share a type, as do the three MaterialTextView ones. Swapping any of them still
	 * compiles but binds the wrong view.
	 */
	protected CheckoutDialogBinding(Object bindingComponent, View root, int localFieldCount
		, CheckoutAddressBinding includedAddress
		, RecyclerListBinding includedBasket
		, DetailsBinding includedSuggestions
		, ActionsBinding includedDonation
		, CheckoutCouponsBinding includedCoupons
		, com.google.android.material.textview.MaterialTextView titleView
		, ItemBinding includedInvoice
		, androidx.constraintlayout.widget.Guideline startGuideline
		, androidx.constraintlayout.widget.Guideline endGuideline
		, androidx.constraintlayout.widget.Guideline topGuideline
		, androidx.constraintlayout.widget.Guideline bottomGuideline
		, androidx.constraintlayout.widget.Barrier barrier
		, androidx.appcompat.widget.AppCompatImageButton closeButton
		, com.google.android.material.textview.MaterialTextView subtitleView
		, androidx.constraintlayout.widget.ConstraintLayout containerLayout
		, BadgeBinding includedPaymentOptions
		, TagsBinding includedConsent
		, androidx.core.widget.NestedScrollView scrollView
		, BasketBarBinding checkoutFooter
		, PriceBinding includedEditUserInfo
		, CheckBoxItemBinding includedTerms
		, com.google.android.material.textview.MaterialTextView priceView
		, com.google.android.material.card.MaterialCardView cardView
		, AbstractCardListBinding includedTip
		) {
		// localFieldCount is passed through unchanged from the subclass.
		super(bindingComponent, root, localFieldCount);
		this.includedAddress = includedAddress;
		this.includedBasket = includedBasket;
		this.includedSuggestions = includedSuggestions;
		this.includedDonation = includedDonation;
		this.includedCoupons = includedCoupons;
		this.titleView = titleView;
		this.includedInvoice = includedInvoice;
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		this.topGuideline = topGuideline;
		this.bottomGuideline = bottomGuideline;
		this.barrier = barrier;
		this.closeButton = closeButton;
		this.subtitleView = subtitleView;
		this.containerLayout = containerLayout;
		this.includedPaymentOptions = includedPaymentOptions;
		this.includedConsent = includedConsent;
		this.scrollView = scrollView;
		this.checkoutFooter = checkoutFooter;
		this.includedEditUserInfo = includedEditUserInfo;
		this.includedTerms = includedTerms;
		this.priceView = priceView;
		this.cardView = cardView;
		this.includedTip = includedTip;
	}

	/**
	 * Lets a caller choose the binding component. The layout is always fragment_checkout_dialog,
	 * and attachToRoot true adds the dialog to root.
	 */
	public static CheckoutDialogBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The result is cast to this type, so a layout id yielding another binding type throws
		// ClassCastException.
		return (CheckoutDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_dialog, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates through inflateInternal, passing the attach flag along unchanged.
	 */
	public static CheckoutDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflateInternal(inflater, root, attachToRoot, null);
	}
}
