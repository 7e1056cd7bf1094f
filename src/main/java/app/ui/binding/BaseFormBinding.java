/*
 * Exposes every named view of the profile address form as a public final field, set once by the
 * constructor and never changed. Most inputs come in pairs: a TextInputLayout that shows hints and
 * errors, and the TextInputEditText inside it that holds the text. The static inflate builds the
 * form through the data binding runtime and returns it as this base type, so callers need not know
 * which subclass the runtime made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base of the address form (fragment_profile_detail_address, both folders). Subclasses pass the
 * views in constructor order.
 */
public abstract class BaseFormBinding extends ViewDataBinding {

    /**
     * Fields are declared in the constructor's parameter order.
     */
    public final TextInputEditText areaEdit;
    public final TextInputLayout areaInput;
    public final TextInputEditText blockEdit;
    public final TextInputLayout blockInput;
    public final ConstraintLayout contentLayout;
    public final AppCompatButton countryCodeButton;
    public final ConstraintLayout countryCodeLayout;
    public final ConstraintLayout countryCodeRow;
    public final MaterialTextView countryCodeText;
    public final TextInputEditText deliveryInstructionsEdit;
    public final TextInputLayout deliveryInstructionsInput;
    public final TextInputEditText floorEdit;
    public final TextInputLayout floorInput;
    /**
     * These are four guidelines of one type; only their order in the constructor tells them apart.
     */
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    /**
     * inputsLayout is a LinearLayout, unlike the ConstraintLayout containers above it.
     */
    public final LinearLayout inputsLayout;
    /**
     * errorText is a plain TextView, not a MaterialTextView like countryCodeText.
     */
    public final TextView errorText;
    public final TextInputLayout nameInput;
    public final TextInputEditText nameEdit;
    public final TextInputEditText nameOfBellEdit;
    public final TextInputLayout nameOfBellInput;
    public final TextInputEditText nameOfDoorBellEdit;
    public final TextInputLayout nameOfDoorBellInput;
    public final TextInputEditText numberEdit;
    public final TextInputLayout numberInput;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout phoneInput;
    public final TextInputEditText postalCodeEdit;
    public final TextInputLayout postalCodeInput;
    /**
     * saveButton is a MaterialButton, while countryCodeButton is an AppCompatButton.
     */
    public final MaterialButton saveButton;
    public final ScrollView scrollView;
    public final TextInputEditText streetEdit;
    public final TextInputLayout streetInput;

    /**
     * Parameters mostly run Edit then Input for each field, but nameInput comes before nameEdit,
     * and errorText sits between inputsLayout and the name fields. Adjacent parameters of one
     * type, such as countryCodeLayout and countryCodeRow or the four guidelines, still compile
     * when swapped but bind the wrong views.
     */
    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText areaEdit
            , TextInputLayout areaInput
            , TextInputEditText blockEdit
            , TextInputLayout blockInput
            , ConstraintLayout contentLayout
            , AppCompatButton countryCodeButton
            , ConstraintLayout countryCodeLayout
            , ConstraintLayout countryCodeRow
            , MaterialTextView countryCodeText
            , TextInputEditText deliveryInstructionsEdit
            , TextInputLayout deliveryInstructionsInput
            , TextInputEditText floorEdit
            , TextInputLayout floorInput
            , Guideline guideline1
            , Guideline guideline2
            , Guideline guideline3
            , Guideline guideline4
            , LinearLayout inputsLayout
            , TextView errorText
            , TextInputLayout nameInput
            , TextInputEditText nameEdit
            , TextInputEditText nameOfBellEdit
            , TextInputLayout nameOfBellInput
            , TextInputEditText nameOfDoorBellEdit
            , TextInputLayout nameOfDoorBellInput
            , TextInputEditText numberEdit
            , TextInputLayout numberInput
            , TextInputEditText phoneEdit
            , TextInputLayout phoneInput
            , TextInputEditText postalCodeEdit
            , TextInputLayout postalCodeInput
            , MaterialButton saveButton
            , ScrollView scrollView
            , TextInputEditText streetEdit
            , TextInputLayout streetInput) {
        // localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.areaEdit = areaEdit;
        this.areaInput = areaInput;
        this.blockEdit = blockEdit;
        this.blockInput = blockInput;
        this.contentLayout = contentLayout;
        this.countryCodeButton = countryCodeButton;
        this.countryCodeLayout = countryCodeLayout;
        this.countryCodeRow = countryCodeRow;
        this.countryCodeText = countryCodeText;
        this.deliveryInstructionsEdit = deliveryInstructionsEdit;
        this.deliveryInstructionsInput = deliveryInstructionsInput;
        this.floorEdit = floorEdit;
        this.floorInput = floorInput;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.inputsLayout = inputsLayout;
        this.errorText = errorText;
        this.nameInput = nameInput;
        this.nameEdit = nameEdit;
        this.nameOfBellEdit = nameOfBellEdit;
        this.nameOfBellInput = nameOfBellInput;
        this.nameOfDoorBellEdit = nameOfDoorBellEdit;
        this.nameOfDoorBellInput = nameOfDoorBellInput;
        this.numberEdit = numberEdit;
        this.numberInput = numberInput;
        this.phoneEdit = phoneEdit;
        this.phoneInput = phoneInput;
        this.postalCodeEdit = postalCodeEdit;
        this.postalCodeInput = postalCodeInput;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.streetEdit = streetEdit;
        this.streetInput = streetInput;
    }

    /**
     * Inflates fragment_profile_detail_address with the default binding component. With
     * attachToRoot true the form is added to root; with false, root only supplies layout
     * parameters. The cast throws ClassCastException if the runtime returns another binding type
     * for the layout.
     */
    public static BaseFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BaseFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_detail_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
