/*
 * Declares the typed views of the invoice editor screen, which a concrete data binding subclass
 * fills once through the protected constructor. Callers get an instance from inflate or
 * inflateInternal, which inflate fragment_invoice_add_edit and return the result typed as this
 * base. The layout's own views, including the guidelines and the barrier, are exposed directly as
 * fields. The included layout is reached only through toolbar, so its children are read from that
 * nested binding rather than from fields here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base for the invoice editor (fragment_invoice_add_edit). toolbar is the binding of an included
 * layout, not a view.
 */
public abstract class InvoiceAddEditBinding extends androidx.databinding.ViewDataBinding {
    public final Barrier barrier;
    public final MaterialButton primaryButton;
    public final Guideline startGuide;
    public final Guideline middleGuide;
    public final Guideline endGuide;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView badgeIcon;
    public final MaterialTextView messageText;
    /**
     * A binding, not a View, so it cannot be passed where a view is expected; read its own fields
     * to reach the views of the included layout.
     */
    public final ContentInvoiceBinding toolbar;
    public final MaterialButton actionButton;
    /**
     * Parameters follow field order. toolbar holds a ContentInvoiceBinding with its own pending
     * state, separate from the views passed beside it.
     */
    protected InvoiceAddEditBinding(final Object component, final View root, final int localFieldCount,
        final Barrier barrier, final MaterialButton primaryButton, final Guideline startGuide,
        final Guideline middleGuide, final Guideline endGuide, final AppCompatImageButton closeButton,
        final AppCompatImageView badgeIcon, final MaterialTextView messageText,
        final ContentInvoiceBinding toolbar, final MaterialButton actionButton) {
        // The superclass receives the component and root before any field here is assigned;
        // localFieldCount sizes its table of observed fields.
        super(component, root, localFieldCount);
        this.barrier = barrier;
        this.primaryButton = primaryButton;
        this.startGuide = startGuide;
        this.middleGuide = middleGuide;
        this.endGuide = endGuide;
        this.closeButton = closeButton;
        this.badgeIcon = badgeIcon;
        this.messageText = messageText;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
    }
    /**
     * Inflates the layout with this resource id and returns it typed as this base. As with
     * LayoutInflater, attachToRoot has no effect when root is null.
     */
    public static InvoiceAddEditBinding inflateInternal(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object component) {
        // The explicit type argument lets the generic library call return this base type without a
        // cast, whatever concrete subclass the layout maps to.
        return androidx.databinding.ViewDataBinding.<InvoiceAddEditBinding>inflateInternal(inflater, R.layout.fragment_invoice_add_edit, root, attachToRoot, component);
    }
    /**
     * Inflates with a null component.
     */
    public static InvoiceAddEditBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
