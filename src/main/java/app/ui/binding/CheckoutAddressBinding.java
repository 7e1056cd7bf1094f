/*
 * Holds a checkout card's six views in public final fields, set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base for a card row that only holds views. It has no inflate, so instances come from a
 * subclass.
 */
public abstract class CheckoutAddressBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView footerText;

    /**
     * Parameter order is the contract for subclasses that pass views by position. It differs from
     * field declaration order.
     */
    protected CheckoutAddressBinding(
            Object bindingComponent,
            View root,
            int fieldId,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            AppCompatImageView iconView,
            MaterialCardView cardView,
            ConstraintLayout rootLayout,
            MaterialTextView footerText
    ) {
        // fieldId reaches ViewDataBinding as its local field count, the number of observed fields
        // it tracks.
        super(
                bindingComponent,
                root,
                fieldId
        );
        // titleText, subtitleText and footerText are all MaterialTextViews, so passing them in the
        // wrong slots compiles but shows text in the wrong place.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }
}
