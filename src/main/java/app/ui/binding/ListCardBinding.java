/*
 * Abstract base that exposes a card and the RecyclerView inside it; subclasses supply both from
 * their mapped views. The static methods inflate a fixed layout and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ListCardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * recyclerView comes before cardView here, the reverse of the declaration order.
     */
    protected ListCardBinding(
            Object bindingComponent,
            View root,
            int fieldId,
            RecyclerView recyclerView,
            MaterialCardView cardView
    ) {
        super(
                bindingComponent,
                root,
                fieldId
        );
        this.recyclerView = recyclerView;
        this.cardView = cardView;
    }

    @NonNull
    public static ListCardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Supplies a null component to the inflating call.
        return inflateWithComponent(inflater, null);
    }

    @NonNull
    public static ListCardBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // turned into LayoutParams. The caller must add the view itself. The cast fails if the
        // layout's binding is not a ListCardBinding.
        return (ListCardBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558472,
                null,
                false,
                component
        );
    }
}
