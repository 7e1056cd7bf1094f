/*
 * Holds the donation section's four views in public final fields, filled once from the subclass's
 * constructor arguments.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of content_checkout_donation.
 */
public abstract class ActionsBinding extends ViewDataBinding {

    public final MaterialTextView title;
    public final MaterialTextView description;
    public final AppCompatImageView image;
    public final RecyclerView donationView;

    /**
     * The four views are positional. The two MaterialTextView parameters are adjacent, so swapping
     * title and description still compiles but binds the wrong text.
     */
    protected ActionsBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialTextView title
            , MaterialTextView description
            , AppCompatImageView image
            , RecyclerView donationView) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.description = description;
        this.image = image;
        this.donationView = donationView;
    }
}
