/*
 * Holds four views of a list card, the card itself, its RecyclerView, a text view and the root
 * ConstraintLayout, as public final fields fixed at construction. A subclass must find these views
 * and pass them in, because this class neither inflates a layout nor binds any data.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textview.MaterialTextView emptyView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
    }
    // Field definitions for views
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.google.android.material.textview.MaterialTextView emptyView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
