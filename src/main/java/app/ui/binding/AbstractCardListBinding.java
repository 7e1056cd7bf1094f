/*
 * Holds seven views of a card layout: an overlay, card, icon, container, list, title and subtitle.
 * The constructor stores each argument once in a final public field, and nothing changes them
 * afterwards. ContentTipBinding is the subclass in this document and fills them from its mapped
 * bindings array.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractCardListBinding extends ViewDataBinding {

    /**
     * Parameter order differs from field order: overlay, card, icon, container, list, title,
     * subtitle. Title and subtitle share a type, so swapping them still compiles and binds the
     * wrong view.
     */
    protected AbstractCardListBinding(Object obj, View view, int i, View view1, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, MaterialTextView materialTextView, MaterialTextView materialTextView1) {
        super(obj, view, i);
        overlay = view1;
        card = materialCardView;
        icon = appCompatImageView;
        container = constraintLayout;
        list = recyclerView;
        title = materialTextView;
        subtitle = materialTextView1;
    }

    public final MaterialCardView card;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final View overlay;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
}
