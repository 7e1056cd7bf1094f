/*
 * Declares the typed view fields for the fragment_loyalty layout and the static inflate methods
 * that return this type. The three-argument inflate delegates to the four-argument one with a null
 * component, and that one passes the layout id to ViewDataBinding.inflateInternal.
 * FragmentLoyaltyBinding, the subclass shown here, fills every field through the protected
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import com.quavebex.dominos.R;

/**
 * Abstract base for fragment_loyalty with twenty-three views, each final and set only in the constructor.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {

    public final AppCompatImageView avatar;
    public final MaterialButton button3;
    public final MaterialCardView card;
    public final ConstraintLayout container;
    public final MaterialTextView description;
    public final MaterialTextView descriptionText;
    public final SwitchMaterial toggle;
    public final Guideline guidelineAnche;
    public final Guideline guidelineInizioCent;
    public final Guideline guidelineInizioDue;
    public final Guideline guidelineInizioDueSessantaCinque;
    public final Guideline guidelineLeft;
    /**
     * FragmentLoyaltyBinding passes null here when the included header view is absent, so readers
     * must check for null.
     */
    public final IncludedBinding imageHeader;
    public final MaterialTextView label;
    public final MaterialButton nextButton;
    public final MaterialButton prevButton;
    /**
     * In FragmentLoyaltyBinding this is the view at slot 0, the root of the mapping.
     */
    public final NestedScrollView scrollview;
    public final MaterialTextView titleText;
    public final ConstraintLayout panel;
    public final MaterialTextView caption;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;

    /**
     * Parameters come in a different order from the field declarations: label, toggle and button3
     * first, descriptionText and the five loyalty views last. Several parameters share a type, so a
     * swapped argument still compiles and binds the wrong view.
     */
    protected SettingsFormBinding(Object obj, View view, int i, MaterialTextView materialTextView, SwitchMaterial switchMaterial, MaterialButton materialButton, MaterialTextView description, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, AppCompatImageView appCompatImageView, IncludedBinding includedBinding, MaterialCardView materialCardView, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout2, MaterialButton materialButton2, MaterialButton materialButton3, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout panel, MaterialTextView caption, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton) {
        // Hands the binding component, the root view and i, the local field count, to
        // ViewDataBinding before any field is set. FragmentLoyaltyBinding passes 0 for i.
        super(obj, view, i);
        label = materialTextView;
        toggle = switchMaterial;
        button3 = materialButton;
        // The parameter shadows the field of the same name, so this. is needed. Without it the
        // parameter would be assigned to itself, and the final field would stay unassigned, which
        // the compiler rejects.
        this.description = description;
        guidelineAnche = guideline;
        guidelineInizioCent = guideline2;
        guidelineInizioDue = guideline3;
        guidelineInizioDueSessantaCinque = guideline4;
        guidelineLeft = guideline5;
        avatar = appCompatImageView;
        imageHeader = includedBinding;
        card = materialCardView;
        scrollview = nestedScrollView;
        container = constraintLayout2;
        prevButton = materialButton2;
        nextButton = materialButton3;
        titleText = materialTextView2;
        descriptionText = materialTextView3;
        // The last five assignments use this. for the same reason: each parameter shares its
        // field's name.
        this.panel = panel;
        this.caption = caption;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    public static SettingsFormBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj) {
        // flag is attachToParent and obj is the binding component. The cast fails if fragment_loyalty
        // binds to a class that is not a SettingsFormBinding.
        return (SettingsFormBinding) ViewDataBinding.inflateInternal(layoutinflater, R.layout.fragment_loyalty, viewgroup, flag, obj);
    }

    public static SettingsFormBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        // The default component is fetched but not used; null is forwarded as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutinflater, viewgroup, flag, null);
    }
}
