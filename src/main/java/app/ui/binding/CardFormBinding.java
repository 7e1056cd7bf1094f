/*
 * Abstract holder for fourteen view references, plus static factories that inflate one layout and
 * return its binding. Each field is assigned once in the constructor. The three-argument inflate
 * forwards to the four-argument one with a null component, and that one calls
 * ViewDataBinding.inflateInternal with a fixed layout id and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardFormBinding extends ViewDataBinding {

    public final AppCompatCheckedTextView checkedTitle;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final MaterialCardView card;
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline lowerGuideline;
    public final Guideline bottomGuideline;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final NestedScrollView scrollView;
    public final MaterialButton submitButton;
    public final AppCompatCheckedTextView checkedOption;
    public final AppCompatImageView optionIcon;
    /**
     * Stores arguments in the order they are received. Several parameters share a type, such as
     * the four Guidelines, the three image views and the two checked text views, so a subclass
     * that passes them in the wrong order gets no error, only fields pointing at the wrong views.
     */
    protected CardFormBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatCheckedTextView checkedTitle, TextInputEditText input
            , TextInputLayout inputLayout, MaterialCardView card, Guideline topGuideline
            , Guideline middleGuideline, Guideline lowerGuideline, Guideline bottomGuideline
            , AppCompatImageView leftIcon, AppCompatImageView rightIcon
            , NestedScrollView scrollView, MaterialButton submitButton
            , AppCompatCheckedTextView checkedOption, AppCompatImageView optionIcon) {
        super(bindingComponent, root, localFieldCount);
        this.checkedTitle = checkedTitle;
        this.input = input;
        this.inputLayout = inputLayout;
        this.card = card;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.lowerGuideline = lowerGuideline;
        this.bottomGuideline = bottomGuideline;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.checkedOption = checkedOption;
        this.optionIcon = optionIcon;
    }
    
    public static CardFormBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is fetched, but null is passed on
        DataBindingUtil.getDefaultComponent();
        // The component on this path is therefore always null, whatever the default component is.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static CardFormBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout with this id through DataBindingUtil and returns the
        // binding created for it. When attachToRoot is true the new view is added to root;
        // otherwise root only supplies layout parameters. The cast throws ClassCastException if
        // the binding for that layout is not a CardFormBinding.
        return (CardFormBinding)inflateInternal(inflater, 2131558518, root, attachToRoot
              , bindingComponent);
    }
}
