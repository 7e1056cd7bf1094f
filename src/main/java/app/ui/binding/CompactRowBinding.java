/*
 * Abstract binding base that holds eight view references of one row layout as public final fields,
 * so callers reach those views directly. Only a subclass or same-package code can create it,
 * through the protected constructor. That constructor sets up ViewDataBinding first and then
 * stores each passed view in the field of the same name.
 */
package app.ui.binding;

import android.view.View;

public abstract class CompactRowBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView iconView;
	public final com.google.android.material.textview.MaterialTextView labelView;
	public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;
	public final android.widget.TextView valueView;
	public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
	public final android.widget.LinearLayout actionsLayout;
	public final androidx.appcompat.widget.AppCompatImageView arrowView;
	public final com.google.android.material.textview.MaterialTextView footnoteView;

	protected CompactRowBinding(Object bindingComponent, View root, int localFieldCount
		, androidx.appcompat.widget.AppCompatImageView iconView
		, com.google.android.material.textview.MaterialTextView labelView
		, androidx.constraintlayout.widget.ConstraintLayout rowLayout
		, android.widget.TextView valueView
		, androidx.constraintlayout.widget.ConstraintLayout detailsLayout
		, android.widget.LinearLayout actionsLayout
		, androidx.appcompat.widget.AppCompatImageView arrowView
		, com.google.android.material.textview.MaterialTextView footnoteView
		) {
		// Java requires the superclass call first. Each field is then assigned once and never
		// changes, so whatever view is passed in, null included, stays for the binding's lifetime.
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.labelView = labelView;
		this.rowLayout = rowLayout;
		this.valueView = valueView;
		this.detailsLayout = detailsLayout;
		this.actionsLayout = actionsLayout;
		this.arrowView = arrowView;
		this.footnoteView = footnoteView;
	}
}
