/*
 * Abstract binding base that sets up ViewDataBinding with the root and local field count, then
 * stores the edit text and caption text view passed in by a subclass as public final fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class CaptionInputBinding extends androidx.databinding.ViewDataBinding {

	public final com.google.android.material.textfield.TextInputEditText editText;
	public final androidx.appcompat.widget.AppCompatTextView captionView;

	protected CaptionInputBinding(Object bindingComponent, View root, int localFieldCount
		, com.google.android.material.textfield.TextInputEditText editText
		, androidx.appcompat.widget.AppCompatTextView captionView
		) {
		super(bindingComponent, root, localFieldCount);
		this.editText = editText;
		this.captionView = captionView;
	}
}
