/*
 * Fills AbstractCardListBinding's card fields from a tip layout, using seven slots mapped by id
 * with slot 0 as the container. After construction the only state is dirtyFlags. invalidateAll()
 * sets it and executeBindings() clears it, and neither updates a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.quavebex.dominos.R;

public class ContentTipBinding extends AbstractCardListBinding {

	private static final IncludedLayouts includes = null;

	/**
	 * Slots 1 to 6 are filled from view3, overlay, card, icon, list and title in that order. The
	 * constructor hands slot 1 to the superclass as the subtitle.
	 */
	private static final SparseIntArray viewsWithIds;

	private long dirtyFlags;

	static {
		SparseIntArray ids = new SparseIntArray();
		viewsWithIds = ids;
		ids.put(R.id.view3, 1);
		viewsWithIds.put(R.id.overlay, 2);
		viewsWithIds.put(R.id.card, 3);
		viewsWithIds.put(R.id.icon, 4);
		viewsWithIds.put(R.id.list, 5);
		viewsWithIds.put(R.id.title, 6);
	}

	public ContentTipBinding(DataBindingComponent bindingComponent, View view) {
		// The count 7 covers the root at slot 0 and the six ids at slots 1 to 6.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			long flags = dirtyFlags;
			if (flags != 0L) {
				boolean pending = true;
				return pending;
			}
			boolean pending = false;
			return pending;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	private ContentTipBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow AbstractCardListBinding's parameter order, not slot order: 2, 3, 4, 0,
		// 5, 6, 1. A cast that does not match the view's real type throws ClassCastException here.
		super(bindingComponent, view, 0, (View) bindings[2], (MaterialCardView) bindings[3], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[1]);
		dirtyFlags = -1L;
		container.setTag(null);
		setRootTag(view);
		// Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings() reports true until
		// executeBindings() clears it.
		invalidateAll();

	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every variableId without storing anything, so no variable affects the
		// views.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because there are no observed fields to react to.
		return false;
	}
}
