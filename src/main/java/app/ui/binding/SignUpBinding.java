/*
 * Stores typed references to the fragment_signup views so that screen code can reach them without
 * lookups. A subclass built from the layout passes all 42 views to the protected constructor,
 * which keeps them in final fields. inflate and inflateWithBinding create an instance for that
 * fixed layout. Most text entry comes in pairs, a TextInputEditText for the typed value inside a
 * TextInputLayout, for name, phone, email, city, zip and street. The class holds no state beyond
 * the views and never reads or writes their contents.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Holds the sign-up form's views: text inputs with their TextInputLayout wrappers, panels,
 * buttons, checks and guidelines. Each field is final and set once in the constructor.
 */
public abstract class SignUpBinding extends ViewDataBinding {

    /**
     * submitButton and the other MaterialButtons share one type, so only their names tell them
     * apart. cancelButton alone is an AppCompatButton, so MaterialButton methods such as
     * setIconResource are not available on it.
     */
    public final MaterialButton submitButton;

    /**
     * phoneLayout wraps phoneInput: setError and hints act on the layout, while the typed text is
     * read from the input.
     */
    public final TextInputLayout phoneLayout;

    public final MaterialButton payButton;

    /**
     * agreeCheck, termsCheck and newsletterCheck are AppCompatCheckedTextView, so their checked
     * state is read and set with isChecked and setChecked.
     */
    public final AppCompatCheckedTextView agreeCheck;

    public final androidx.constraintlayout.widget.Guideline guideBottom;

    public final TextInputEditText nameInput;

    public final TextInputLayout zipLayout;

    public final MaterialButton nextButton;

    /**
     * closeButton is an AppCompatImageButton, so it shows an image rather than text and takes a
     * content description for accessibility.
     */
    public final AppCompatImageButton closeButton;

    public final TextInputLayout streetLayout;

    public final androidx.appcompat.widget.AppCompatCheckedTextView newsletterCheck;

    public final com.google.android.material.textview.MaterialTextView priceText;

    /**
     * paymentPanel and addressPanel have the same type as rootLayout, so a misplaced argument
     * among these three also compiles.
     */
    public final ConstraintLayout paymentPanel;

    public final androidx.constraintlayout.widget.Guideline guideUpper;

    public final AppCompatButton cancelButton;

    public final com.google.android.material.textview.MaterialTextView subtitleText;

    public final TextInputLayout emailLayout;

    public final TextInputEditText streetInput;

    /**
     * optionsLayout is a LinearLayout, so its children are stacked in a single row or column set
     * by its orientation.
     */
    public final LinearLayout optionsLayout;

    public final TextInputEditText phoneInput;

    /**
     * formScroll is a plain ScrollView, so it scrolls vertically only.
     */
    public final ScrollView formScroll;

    public final TextInputEditText zipInput;

    public final androidx.constraintlayout.widget.Guideline guideEnd;

    public final ConstraintLayout addressPanel;

    public final MaterialTextView titleText;

    public final TextInputEditText cityInput;

    /**
     * mapFragment is only the container view. The fragment inside it is reached through the
     * FragmentManager, for example with findFragmentById using the container's id.
     */
    public final androidx.fragment.app.FragmentContainerView mapFragment;

    public final TextInputLayout nameLayout;

    public final TextInputEditText emailInput;

    public final TextInputLayout cityLayout;

    public final MaterialButton backButton;

    public final androidx.constraintlayout.widget.Guideline guideTop;

    /**
     * helpIcon is an AppCompatImageView, not a button, so any click handling must be attached to
     * it explicitly.
     */
    public final AppCompatImageView helpIcon;

    public final ConstraintLayout rootLayout;

    public final AppCompatCheckedTextView termsCheck;

    public final MaterialButton confirmButton;

    public final com.google.android.material.textview.MaterialTextView hintText;

    /**
     * errorText is a plain TextView, unlike the other text fields, so MaterialTextView-specific
     * calls do not apply to it.
     */
    public final TextView errorText;

    public final com.google.android.material.textview.MaterialTextView footerText;

    public final com.google.android.material.textview.MaterialTextView totalText;

    public final com.google.android.material.textview.MaterialTextView discountText;

    public final androidx.constraintlayout.widget.Guideline guideLower;

    /**
     * The 42 view parameters follow a different order from the field declarations. Many share a
     * type: five Guidelines, seven MaterialTextViews, six inputs and six layouts. A misordered
     * argument therefore still compiles and binds the wrong view, so match arguments by name.
     */
    protected SignUpBinding(Object bindingComponent, View root,
                                  int localFieldCount, MaterialButton submitButton, AppCompatImageButton closeButton
            , ConstraintLayout rootLayout, MaterialButton payButton, AppCompatButton cancelButton,
                                  ConstraintLayout addressPanel, ConstraintLayout paymentPanel, MaterialTextView titleText,
                                  MaterialTextView subtitleText, TextInputEditText nameInput, TextInputLayout nameLayout,
                                  TextInputEditText phoneInput, TextInputLayout phoneLayout,
                                  AppCompatCheckedTextView agreeCheck, androidx.constraintlayout.widget.Guideline guideTop, Guideline guideEnd, androidx.constraintlayout.widget.Guideline guideUpper,
                                  Guideline guideLower, androidx.constraintlayout.widget.Guideline guideBottom, MaterialButton confirmButton, MaterialTextView priceText,
                                  TextInputEditText emailInput, TextInputLayout emailLayout, LinearLayout optionsLayout, AppCompatImageView helpIcon,
                                  TextInputEditText cityInput, TextInputLayout cityLayout, TextView errorText, FragmentContainerView mapFragment,
                                  TextInputEditText zipInput, TextInputLayout zipLayout, TextInputEditText streetInput, TextInputLayout streetLayout,
                                  ScrollView formScroll, AppCompatCheckedTextView termsCheck, MaterialTextView totalText, MaterialTextView discountText,
                                  MaterialButton backButton, MaterialButton nextButton, MaterialTextView hintText, MaterialTextView footerText,
                                  AppCompatCheckedTextView newsletterCheck) {
        // localFieldCount is passed on so that ViewDataBinding sizes its table of observed fields.
        // The view arguments play no part in that call.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored as given, with no null check. Any field, such as guideEnd or
        // guideLower, is null whenever the caller passes null.
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.addressPanel = addressPanel;
        this.paymentPanel = paymentPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.agreeCheck = agreeCheck;
        // The guidelines are assigned in the order top, upper, lower, bottom, end, while the
        // parameters run top, end, upper, lower, bottom. Each field takes the parameter of the
        // same name, so the two orders need not match.
        this.guideTop = guideTop;
        this.guideUpper = guideUpper;
        this.guideLower = guideLower;
        this.guideBottom = guideBottom;
        this.guideEnd = guideEnd;
        // Every final field must be assigned exactly once in this constructor, so adding a field
        // without an assignment, or assigning one twice, fails to compile.
        this.confirmButton = confirmButton;
        this.priceText = priceText;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.optionsLayout = optionsLayout;
        this.helpIcon = helpIcon;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.errorText = errorText;
        this.mapFragment = mapFragment;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.streetInput = streetInput;
        this.streetLayout = streetLayout;
        this.formScroll = formScroll;
        this.termsCheck = termsCheck;
        this.totalText = totalText;
        this.discountText = discountText;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.hintText = hintText;
        this.footerText = footerText;
        this.newsletterCheck = newsletterCheck;

    }

    /**
     * With attachToParent true, the inflated root is added to container. With false, container
     * only supplies layout parameters.
     */
    public static SignUpBinding inflateWithBinding(LayoutInflater inflater,
                                                         ViewGroup container, boolean attachToParent,
                                                         Object component) {
        // The cast throws ClassCastException if the inflated layout yields another binding class.
        return (SignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup, container, attachToParent, component);
    }

    /**
     * This overload takes no component argument, so callers that need one use inflateWithBinding.
     */
    public static SignUpBinding inflate(LayoutInflater inflater,
                                              ViewGroup container, boolean attachToParent) {
        // Delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        // inflateWithBinding performs the inflation and the cast, so both entry points fail the
        // same way on a layout mismatch.
        return inflateWithBinding(inflater, container, attachToParent, null);
    }
}
