/*
 * Abstract base that holds seven named views of an item header row, each assigned once from
 * constructor arguments. Subclasses such as ItemDetailBinding supply them from their mapBindings
 * array. The static inflate methods inflate a fixed layout through ViewDataBinding.inflateInternal
 * and cast the resulting binding to this type. Whatever binding class that layout produces must
 * therefore extend this one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView valueText;

    /**
     * Parameter order (title, two guidelines, two icons, value, button) differs from field order.
     * The two Guideline, two image and two text parameters share types, so a swapped argument
     * compiles but wires the wrong view.
     */
    protected ItemHeaderBinding(
            Object bindingComponent,
            View root,
            int fieldId,
            MaterialTextView titleText,
            Guideline guidelineStart,
            Guideline guidelineEnd,
            AppCompatImageView iconStart,
            AppCompatImageView iconEnd,
            MaterialTextView valueText,
            MaterialButton actionButton
    ) {
        // fieldId is passed to ViewDataBinding as its count of observed local fields.
        super(
                bindingComponent,
                root,
                fieldId
        );
        // Stored as given with no null check, so @NonNull holds only if the subclass passes real
        // views.
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.valueText = valueText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ItemHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so no DataBindingComponent is supplied to the new binding.
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static ItemHeaderBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // When attachToParent is true the inflated view is added to parent. The cast throws
        // ClassCastException if the layout's binding is some other type.
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558596,
                parent,
                attachToParent,
                component
        );
    }
}
