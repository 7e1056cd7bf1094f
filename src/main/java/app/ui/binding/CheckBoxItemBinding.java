/*
 * Exposes the check box, its label and the root ConstraintLayout of a layout as final fields, set
 * once by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    /**
     * Order here is check box, root, label, and a subclass must follow it when passing mapped
     * views.
     */
    protected CheckBoxItemBinding(Object bindingComponent, View root,
                                  int localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkBox, ConstraintLayout rootLayout,
                                  AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
