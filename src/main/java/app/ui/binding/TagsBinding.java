/*
 * Holds the views of content_consent: a header title, an error text, a ProgressBar and a
 * RecyclerView. No inflate method is declared and the class is abstract, so instances come only
 * from a subclass that maps the layout and calls the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of content_consent.
 */
public abstract class TagsBinding extends ViewDataBinding {

    public final MaterialTextView firstConsentHeaderTitle;
    /**
     * shouldSelectError and firstConsentHeaderTitle share a type, so swapping them in a subclass's
     * super call still compiles.
     */
    public final MaterialTextView shouldSelectError;
    public final ProgressBar consentProgress;
    public final RecyclerView consentsView;

    protected TagsBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialTextView firstConsentHeaderTitle
            , MaterialTextView shouldSelectError
            , ProgressBar consentProgress
            , RecyclerView consentsView) {
        super(bindingComponent, root, localFieldCount);
        this.firstConsentHeaderTitle = firstConsentHeaderTitle;
        this.shouldSelectError = shouldSelectError;
        this.consentProgress = consentProgress;
        this.consentsView = consentsView;
    }
}
