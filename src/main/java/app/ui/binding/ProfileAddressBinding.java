/*
 * Holds the views of item_list_profile_address: two guidelines, three checked text options, a
 * caption and a menu button. The abstract base only stores the views. A concrete subclass maps the
 * layout and calls the protected constructor, and inflateInternal creates one for the fixed layout
 * id with the given component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base for the checkable item layouts. CheckableCardBinding and CheckableCardContentBinding both
 * fill it from the same id-to-slot table.
 */
public abstract class ProfileAddressBinding extends androidx.databinding.ViewDataBinding {
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    /**
     * The three options are AppCompatCheckedTextView, so their state is read and set through
     * isChecked and setChecked.
     */
    public final AppCompatCheckedTextView firstOption;
    public final AppCompatCheckedTextView secondOption;
    public final AppCompatCheckedTextView thirdOption;
    public final MaterialTextView captionText;
    public final AppCompatImageButton menuButton;
    /**
     * The guidelines, three options, caption and menu button arrive in field order. Each subclass
     * picks them out of its own slots.
     */
    protected ProfileAddressBinding(final Object component, final View root, final int localFieldCount,
        final Guideline topGuideline, final Guideline bottomGuideline,
        final AppCompatCheckedTextView firstOption, final AppCompatCheckedTextView secondOption,
        final AppCompatCheckedTextView thirdOption, final MaterialTextView captionText,
        final AppCompatImageButton menuButton) {
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it. The view arguments play no part in that call.
        super(component, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.captionText = captionText;
        this.menuButton = menuButton;
    }
    /**
     * Inflates the layout with this resource id and returns it typed as this base.
     */
    public static ProfileAddressBinding inflateInternal(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object component) {
        // The explicit type argument makes the compiler check the returned binding against
        // ProfileAddressBinding. A layout that yields another binding class therefore throws
        // ClassCastException here, as a cast would.
        return androidx.databinding.ViewDataBinding.<ProfileAddressBinding>inflateInternal(inflater, R.layout.item_list_profile_address, root, attachToRoot, component);
    }
    /**
     * Inflates with a null component.
     */
    public static ProfileAddressBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false
        // uses root only for its layout parameters.
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
