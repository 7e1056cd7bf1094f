/*
 * Concrete CheckboxRowBinding for a product group row: a checkbox, an image and three text views
 * found by id, with the root ConstraintLayout kept in rootLayout. The class holds no data.
 * dirtyFlags only records whether a rebind is pending between invalidateAll() and
 * executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.R;

public class ListItemProductGroupBinding extends CheckboxRowBinding {

	private static final IncludedLayouts includes = null;

	private static final SparseIntArray viewsWithIds;

	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	static {
		SparseIntArray ids = new SparseIntArray();
		viewsWithIds = ids;
		ids.put(R.id.image_view, 1);
		viewsWithIds.put(R.id.item_group_image, 2);
		viewsWithIds.put(R.id.item_group_title, 3);
		viewsWithIds.put(R.id.item_group_description, 4);
		viewsWithIds.put(R.id.item_group_price, 5);
	}

	public ListItemProductGroupBinding(DataBindingComponent bindingComponent, View view) {
		// The count 6 covers the root at slot 0 and item_group_price at slot 5.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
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

	private ListItemProductGroupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots 1, 2, 4, 5 and 3 are passed in that order to checkbox, image, title, subtitle and
		// price. A slot whose view does not match its cast throws ClassCastException here.
		super(bindingComponent, view, 0, (AppCompatCheckBox) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
		// invalidateAll() below overwrites this with 1, so the binding starts out pending.
		dirtyFlags = -1L;
		rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tag that mapBindings read; setRootTag(view) then records this binding on the
		// root view.
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any variableId and keeps no value, so no variable changes the views.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false: no observable fields are registered for this row.
		return false;
	}
}
