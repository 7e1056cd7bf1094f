/*
 * Holds the views of fragment_product_list: two guidelines and a barrier for layout, a
 * RecyclerView, a NestedScrollView, and two included product cards. The cards are typed as
 * ItemProductBinding, so each can hold a PizzaSelectionBinding. inflate passes a null component to
 * inflateInternal, which inflates the fixed layout and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavebex.dominos.R;

/**
 * Base for the layout inflated by inflateInternal. Subclasses supply the views in constructor
 * parameter order, so reordering the parameters means updating every super call.
 */
public abstract class ProductListBinding extends androidx.databinding.ViewDataBinding {

	public final androidx.constraintlayout.widget.Guideline topGuideline;
	public final androidx.constraintlayout.widget.Guideline bottomGuideline;
	/**
	 * An included layout is exposed as its own binding object, so the card's views are reached
	 * through this field rather than directly on ProductListBinding.
	 */
	public final ItemProductBinding firstPizzaSelection;
	public final ItemProductBinding secondPizzaSelection;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final androidx.core.widget.NestedScrollView scrollView;
	public final androidx.constraintlayout.widget.Barrier barrier;

	/**
	 * Fields are final and assigned once here. A null argument stays null for the binding's whole
	 * life.
	 */
	protected ProductListBinding(Object bindingComponent, View root, int localFieldCount
		, androidx.constraintlayout.widget.Guideline topGuideline
		, androidx.constraintlayout.widget.Guideline bottomGuideline
		, ItemProductBinding firstPizzaSelection
		, ItemProductBinding secondPizzaSelection
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, androidx.core.widget.NestedScrollView scrollView
		, androidx.constraintlayout.widget.Barrier barrier
		) {
		// localFieldCount tells ViewDataBinding how many observable fields to track.
		// PizzaSelectionBinding, for example, passes 0.
		super(bindingComponent, root, localFieldCount);
		this.topGuideline = topGuideline;
		this.bottomGuideline = bottomGuideline;
		this.firstPizzaSelection = firstPizzaSelection;
		this.secondPizzaSelection = secondPizzaSelection;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.barrier = barrier;
	}

	public static ProductListBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		// The result is cast to this type. A layout id that yields another binding type throws
		// ClassCastException here.
		return (ProductListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, bindingComponent);
	}

	/**
	 * Callers that need a custom DataBindingComponent go through inflateInternal, because this
	 * overload always passes null.
	 */
	public static ProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		androidx.databinding.DataBindingUtil.getDefaultComponent();
		return inflateInternal(inflater, root, attachToRoot, null);
	}
}
