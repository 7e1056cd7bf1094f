/*
 * Feeds FragmentLayoutBinding's thirteen fields from a profile loyalty layout whose thirteen ids
 * map to slots 1 to 13. Slot 0 is kept as the root ConstraintLayout. After construction the
 * binding carries no data; dirtyFlags only records whether a rebind is pending, and
 * executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.quavebex.dominos.R;

public class FragmentProfileLoyaltyBinding extends FragmentLayoutBinding {

	private static final IncludedLayouts includes = null;

	private static final SparseIntArray viewsWithIds;

	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	static {
		SparseIntArray ids = new SparseIntArray();
		viewsWithIds = ids;
		ids.put(R.id.main_header, 1);
		viewsWithIds.put(R.id.guideline10, 2);
		viewsWithIds.put(R.id.guideline11, 3);
		viewsWithIds.put(R.id.guideline_1, 4);
		viewsWithIds.put(R.id.guideline_15, 5);
		viewsWithIds.put(R.id.guideline_2, 6);
		viewsWithIds.put(R.id.back_button, 7);
		viewsWithIds.put(R.id.container_one, 8);
		viewsWithIds.put(R.id.details_button, 9);
		viewsWithIds.put(R.id.main_loyalty_guide, 10);
		viewsWithIds.put(R.id.secondary_header, 11);
		viewsWithIds.put(R.id.ok_button, 12);
		viewsWithIds.put(R.id.detail_title_1, 13);
	}

	public FragmentProfileLoyaltyBinding(DataBindingComponent bindingComponent, View view) {
		// The count 14 covers slot 0 and the thirteen ids up to detail_title_1 at slot 13.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includes, viewsWithIds));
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

	private FragmentProfileLoyaltyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots are passed in FragmentLayoutBinding's parameter order, not slot order: 11, 2, 4,
		// 6, 3, 8, 10, 1, 13, 7, 9, 12, 5. A slot whose view does not match its cast throws
		// ClassCastException here.
		super(bindingComponent, view, 0, (MaterialTextView) bindings[11], (Guideline) bindings[2], (Guideline) bindings[4], (Guideline) bindings[6], (Guideline) bindings[3], (MaterialButton) bindings[8], (FragmentContainerView) bindings[10], (ConstraintLayout) bindings[1], (FragmentContainerView) bindings[13], (MaterialButton) bindings[7], (MaterialButton) bindings[9], (MaterialTextView) bindings[12], (ConstraintLayout) bindings[5]);
		// invalidateAll() overwrites this with 1 at the end of construction; either nonzero value
		// counts as pending.
		dirtyFlags = -1L;
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(view);
		// Leaves the binding pending, with dirtyFlags at 1, and calls requestRebind() once construction is
		// done.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any variableId and discards the value.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false: there are no observed fields whose change could dirty the binding.
		return false;
	}
}
