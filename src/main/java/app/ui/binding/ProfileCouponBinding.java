/*
 * Holds the views of item_list_profile_coupon: an icon, a guideline, a label and value pair of
 * MaterialTextViews, and an arrow image. A subclass built from the layout passes them to the
 * protected constructor in that order. Of the two inflate overloads, the shorter forwards to the
 * longer with a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quavebex.dominos.R;

/**
 * Base for a header row with two image views, a guideline and two text views. All fields are final
 * and set only in the constructor.
 */
public abstract class ProfileCouponBinding extends ViewDataBinding {

    protected ProfileCouponBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView iconView
            , androidx.constraintlayout.widget.Guideline guideline
            , com.google.android.material.textview.MaterialTextView labelView
            , com.google.android.material.textview.MaterialTextView valueView
            , androidx.appcompat.widget.AppCompatImageView arrowView
    ) {
        // The fields are declared below the constructor. Java allows this because a final field
        // only has to be assigned once before the constructor ends.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.guideline = guideline;
        this.labelView = labelView;
        this.valueView = valueView;
        this.arrowView = arrowView;
    }
    // Field definitions for views
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * labelView and valueView share a type, so swapping them in a subclass's super call still
     * compiles and binds each name to the other's view.
     */
    public final com.google.android.material.textview.MaterialTextView labelView;
    public final com.google.android.material.textview.MaterialTextView valueView;
    public final androidx.appcompat.widget.AppCompatImageView arrowView;

    /**
     * parent_layout is the attach-to-parent flag. The cast fails with ClassCastException if the
     * fixed layout yields another binding type.
     */
    public static ProfileCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean parent_layout, Object bindingComponent) {
        return (ProfileCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_profile_coupon, parent, parent_layout, bindingComponent);
    }

    /**
     * Overload that passes no binding component.
     */
    public static ProfileCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean parent_layout) {
        DataBindingUtil.getDefaultComponent();
        // Callers that need a DataBindingComponent call the four-argument overload directly.
        return inflate(inflater, parent, parent_layout, null);
    }

}
