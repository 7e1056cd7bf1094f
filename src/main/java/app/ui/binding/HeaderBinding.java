/*
 * Abstract binding base that stores a guideline, a container layout, an icon and a label as public
 * final fields. CompactHeaderBinding fills them from its mapped slots and afterwards clears the
 * tag on container.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {
    public final Guideline guideline;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final MaterialTextView label;
    protected HeaderBinding(final Object component, final View root, final int localFieldCount,
        final Guideline guideline, final ConstraintLayout container, final AppCompatImageView icon,
        final MaterialTextView label) {
        // The superclass is initialised first, then each view is stored exactly as passed. A null
        // view is kept as null.
        super(component, root, localFieldCount);
        this.guideline = guideline;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
}
