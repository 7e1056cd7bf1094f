/*
 * Holds direct references to the eight views of a card layout and creates them by inflating a
 * fixed layout through the data binding library. The static inflate methods return the binding
 * object that inflateInternal builds, cast to this type. The constructor fills every public field
 * once, so the fields never change after construction and callers need no findViewById lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardSummaryBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView bodyText;

    public final ConstraintLayout contentPanel;

    public final androidx.appcompat.widget.AppCompatImageView leadingIcon;

    public final com.google.android.material.card.MaterialCardView card;

    public final com.google.android.material.textview.MaterialTextView footerText;

    public final com.google.android.material.textview.MaterialTextView headerText;

    public final androidx.appcompat.widget.AppCompatImageView trailingIcon;

    public final MaterialTextView captionText;

    /**
     * Parameter order differs from the field order above, so a subclass must pass each view in
     * exactly this sequence; localFieldCount goes to the base class, which sizes its
     * observable-field tracking from it.
     */
    protected CardSummaryBinding(Object bindingComponent, View root,
                                 int localFieldCount, AppCompatImageView leadingIcon,
                                 AppCompatImageView trailingIcon, MaterialTextView headerText, ConstraintLayout contentPanel,
                                 MaterialTextView bodyText, MaterialCardView card, MaterialTextView footerText,
                                 MaterialTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.headerText = headerText;
        this.contentPanel = contentPanel;
        this.bodyText = bodyText;
        this.card = card;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    public static CardSummaryBinding inflateWithBinding(LayoutInflater inflater,
                                                        ViewGroup container, boolean attachToParent,
                                                        Object component) {
        // The integer is the layout argument of inflateInternal; the cast throws
        // ClassCastException if the binding built for that layout is not a CardSummaryBinding, and
        // with attachToParent false the container only supplies layout parameters.
        return (CardSummaryBinding) ViewDataBinding.inflateInternal(inflater, 2131558604, container, attachToParent, component);
    }

    public static CardSummaryBinding inflate(LayoutInflater inflater,
                                             ViewGroup container, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component, so callers need no component object.
        return inflateWithBinding(inflater, container, attachToParent, null);
    }
}
