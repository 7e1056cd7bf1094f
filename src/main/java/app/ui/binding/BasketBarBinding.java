/*
 * Holds the four views of the basket bar, set once by the subclass constructor and read by
 * whichever screen includes it.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of the basket bar (view_basket_btn): the menu's basket bar and the checkout footer.
 */
public abstract class BasketBarBinding extends ViewDataBinding {

    public final MaterialButton basketButton;
    public final MaterialTextView basketButtonTitle;
    public final AppCompatImageView basketIcon;
    public final MaterialTextView totalText;

    /**
     * The views come in field order. basketButtonTitle and totalText are both MaterialTextViews,
     * so swapping those two still compiles but shows the texts in the wrong places.
     */
    protected BasketBarBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton basketButton
            , MaterialTextView basketButtonTitle
            , AppCompatImageView basketIcon
            , MaterialTextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.basketButton = basketButton;
        this.basketButtonTitle = basketButtonTitle;
        this.basketIcon = basketIcon;
        this.totalText = totalText;
    }
}
