/*
 * Abstract binding base for one layout that exposes fourteen views as public final fields. Among
 * them are three guidelines, two constraint layouts, a list, a text input with its layout, a
 * button, an image and four text views. A subclass constructor passes the views up in parameter
 * order after ViewDataBinding is initialised. The static inflate methods build the concrete
 * binding for one fixed layout id through the Data Binding library and cast the result to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SearchFieldBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final com.google.android.material.textview.MaterialTextView emptyView;
	public final com.google.android.material.button.MaterialButton submitButton;
	public final androidx.constraintlayout.widget.Guideline startGuideline;
	public final androidx.constraintlayout.widget.Guideline endGuideline;
	public final androidx.constraintlayout.widget.Guideline topGuideline;
	public final androidx.appcompat.widget.AppCompatImageView iconView;
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
	public final com.google.android.material.textview.MaterialTextView hintView;
	public final com.google.android.material.textfield.TextInputEditText inputEditText;
	public final com.google.android.material.textfield.TextInputLayout inputLayout;
	public final com.google.android.material.textview.MaterialTextView errorView;
	public final com.google.android.material.textview.MaterialTextView helperView;

	/**
	 * Several parameters share a type: three Guidelines, two ConstraintLayouts and four
	 * MaterialTextViews. Passing two of them in swapped order compiles and runs, because only
	 * position ties each view to its field.
	 */
	protected SearchFieldBinding(Object bindingComponent, View root, int localFieldCount
		, androidx.constraintlayout.widget.ConstraintLayout rootLayout
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, com.google.android.material.textview.MaterialTextView emptyView
		, com.google.android.material.button.MaterialButton submitButton
		, androidx.constraintlayout.widget.Guideline startGuideline
		, androidx.constraintlayout.widget.Guideline endGuideline
		, androidx.constraintlayout.widget.Guideline topGuideline
		, androidx.appcompat.widget.AppCompatImageView iconView
		, androidx.constraintlayout.widget.ConstraintLayout contentLayout
		, com.google.android.material.textview.MaterialTextView hintView
		, com.google.android.material.textfield.TextInputEditText inputEditText
		, com.google.android.material.textfield.TextInputLayout inputLayout
		, com.google.android.material.textview.MaterialTextView errorView
		, com.google.android.material.textview.MaterialTextView helperView
		) {
		// Must run first; each field is then assigned exactly once and stays fixed.
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.recyclerView = recyclerView;
		this.emptyView = emptyView;
		this.submitButton = submitButton;
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		this.topGuideline = topGuideline;
		this.iconView = iconView;
		this.contentLayout = contentLayout;
		this.hintView = hintView;
		this.inputEditText = inputEditText;
		this.inputLayout = inputLayout;
		this.errorView = errorView;
		this.helperView = helperView;
	}

	public static SearchFieldBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The layout id is fixed. The cast throws ClassCastException if the library yields a
		// binding of any other type for that layout.
		return (SearchFieldBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558550, root, attachToRoot, bindingComponent);
	}

	public static SearchFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		// Delegates with a null binding component; with attachToRoot true the inflated view is
		// added to root.
		return inflateInternal(inflater, root, attachToRoot, null);
	}
}
