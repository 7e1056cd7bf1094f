/*
 * Connects the loyalty fragment layout to SettingsFormBinding's twenty-three view fields. The
 * static table maps twenty-one ids to slots 2 to 22, and mapBindings fills a 23-slot array. The
 * private constructor casts each slot to the type the superclass expects and wraps the header
 * include in its own IncludedBinding. Afterwards the class tracks one dirty flag, and
 * executeBindings() clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import com.quavebex.dominos.R;

public class FragmentLoyaltyBinding extends SettingsFormBinding {

	private static final IncludedLayouts includes = null;

	/**
	 * Slot 1 has no id entry; the constructor reads it as the MaterialCardView and reads slot 0 as
	 * the NestedScrollView root.
	 */
	private static final SparseIntArray viewsWithIds;

	private long dirtyFlags;

	static {
		SparseIntArray ids = new SparseIntArray();
		viewsWithIds = ids;
		ids.put(R.id.include_header, 2);
		viewsWithIds.put(R.id.guideline_1, 3);
		viewsWithIds.put(R.id.guideline11, 4);
		viewsWithIds.put(R.id.guideline12, 5);
		viewsWithIds.put(R.id.guideline13, 6);
		viewsWithIds.put(R.id.guideline14, 7);
		viewsWithIds.put(R.id.info_button, 8);
		viewsWithIds.put(R.id.button3, 9);
		viewsWithIds.put(R.id.header, 10);
		viewsWithIds.put(R.id.detail_text_1, 11);
		viewsWithIds.put(R.id.detail_text_2, 12);
		viewsWithIds.put(R.id.detail_title_2, 13);
		viewsWithIds.put(R.id.image, 14);
		viewsWithIds.put(R.id.conversion_cost, 15);
		viewsWithIds.put(R.id.points_balance, 16);
		viewsWithIds.put(R.id.ok_button, 17);
		viewsWithIds.put(R.id.panel, 18);
		viewsWithIds.put(R.id.caption, 19);
		viewsWithIds.put(R.id.primary_button, 20);
		viewsWithIds.put(R.id.secondary_button, 21);
		viewsWithIds.put(R.id.tertiary_button, 22);
	}

	public FragmentLoyaltyBinding(DataBindingComponent bindingComponent, View view) {
		// 23 covers indexes 0 to 22: two unmapped views plus twenty-one ids at indexes 2 to 22.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, viewsWithIds));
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

	private FragmentLoyaltyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// bindings[2] is the include_header view. When it is null, imageHeader is set to null
		// rather than to an IncludedBinding, so any code that reads imageHeader must check for
		// null. The remaining arguments follow SettingsFormBinding's parameter order, not slot
		// order.
		super(bindingComponent, view, 0, (MaterialTextView) bindings[10], (SwitchMaterial) bindings[15], (MaterialButton) bindings[16], (MaterialTextView) bindings[14], (Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7], (AppCompatImageView) bindings[8], bindings[2] != null ? IncludedBinding.bind((View) bindings[2]) : null, (MaterialCardView) bindings[1], (NestedScrollView) bindings[0], (ConstraintLayout) bindings[11], (MaterialButton) bindings[12], (MaterialButton) bindings[13], (MaterialTextView) bindings[17], (MaterialTextView) bindings[9], (ConstraintLayout) bindings[18], (MaterialTextView) bindings[19], (MaterialButton) bindings[20], (MaterialButton) bindings[21], (MaterialButton) bindings[22]);
		dirtyFlags = -1L;
		// card and scrollview come from slots 1 and 0. Their tags are cleared once mapBindings has
		// read them, and setRootTag(view) then records this binding on the root view.
		card.setTag(null);
		scrollview.setTag(null);
		setRootTag(view);
		// Sets dirtyFlags to 1 and requests a rebind, so the binding stays pending until
		// executeBindings() runs.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for any variableId and stores nothing; no field reads a variable.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false: no observable fields are registered, so none can mark the binding dirty.
		return false;
	}
}
