/*
 * Abstract binding base that stores five views of one layout, two guidelines, an image, a button
 * and a text view, as public final fields. It also offers static inflate methods that build the
 * concrete binding through the Data Binding library for one fixed layout id. inflate passes a null
 * binding component on to inflateInternal, which casts the library's result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class IconRowBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.constraintlayout.widget.Guideline topGuideline;
	public final androidx.constraintlayout.widget.Guideline bottomGuideline;
	public final androidx.appcompat.widget.AppCompatImageView iconView;
	public final com.google.android.material.button.MaterialButton actionButton;
	public final androidx.appcompat.widget.AppCompatTextView titleView;

	protected IconRowBinding(Object bindingComponent, View root, int localFieldCount
		, androidx.constraintlayout.widget.Guideline topGuideline
		, androidx.constraintlayout.widget.Guideline bottomGuideline
		, androidx.appcompat.widget.AppCompatImageView iconView
		, com.google.android.material.button.MaterialButton actionButton
		, androidx.appcompat.widget.AppCompatTextView titleView
		) {
		super(bindingComponent, root, localFieldCount);
		this.topGuideline = topGuideline;
		this.bottomGuideline = bottomGuideline;
		this.iconView = iconView;
		this.actionButton = actionButton;
		this.titleView = titleView;
	}

	/**
	 * The layout id is fixed, so every call inflates the same layout. The cast throws
	 * ClassCastException if the library returns a binding of another type for it, and attachToRoot
	 * is passed through unchanged.
	 */
	public static IconRowBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (IconRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558605, root, attachToRoot, bindingComponent);
	}

	public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		// Always delegates with a null binding component; with attachToRoot true the inflated view
		// is added to root.
		return inflateInternal(inflater, root, attachToRoot, null);
	}
}
