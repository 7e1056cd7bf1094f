/*
 * Binding for the content_product_selection_deals layout. inflate() returns a concrete subclass
 * that has found each view and handed it to the constructor, which keeps it in a public final
 * field for callers to use directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ContentProductSelectionBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base of content_product_selection_deals.
 */
public abstract class ContentProductSelectionDealsBinding extends ViewDataBinding {

    public final MaterialTextView stepTitle;
    public final MaterialButton selectButton;
    public final View line;
    public final AppCompatImageButton removeButton;
    /**
     * Binding of a layout included in this one. Its own views are reached through it, not through
     * fields of this class.
     */
    public final ContentProductSelectionBinding productLayout;

    protected ContentProductSelectionDealsBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialTextView stepTitle
            , MaterialButton selectButton
            , View line
            , AppCompatImageButton removeButton
            , ContentProductSelectionBinding productLayout) {
        super(bindingComponent, root, localFieldCount);
        this.stepTitle = stepTitle;
        this.selectButton = selectButton;
        this.line = line;
        this.removeButton = removeButton;
        this.productLayout = productLayout;
    }

    /**
     * attachToRoot false suits rows that a RecyclerView adds itself. true would add the view to
     * root at once.
     */
    public static ContentProductSelectionDealsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContentProductSelectionDealsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_product_selection_deals, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
