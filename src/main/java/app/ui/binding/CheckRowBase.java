/*
 * Holds a row's label and check box, set once from the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of a material row with a check box (list_item_material_components).
 */
public abstract class CheckRowBase extends ViewDataBinding {

    public final MaterialTextView label;
    public final AppCompatCheckBox checkBox;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the label comes before the check box.
     */
    protected CheckRowBase(Object bindingComponent, View root, int localFieldCount
            , MaterialTextView label
            , AppCompatCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.checkBox = checkBox;
    }
}
