/*
 * Binding for the content_material_selection layout. inflate() returns a concrete subclass that
 * has found each view of the layout and handed it to this protected constructor, which keeps it in
 * a public final field. Callers then reach the header, toggle row, arrow, texts and list through
 * these fields instead of findViewById. The references stay fixed for the life of the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base of content_material_selection.
 */
public abstract class ContentMaterialSelectionBinding extends ViewDataBinding {

    public final MaterialTextView header;
    public final ConstraintLayout toggle;
    public final MaterialTextView hint;
    public final AppCompatImageView arrow;
    public final MaterialTextView selections;
    public final MaterialTextView priceHint;
    public final RecyclerView materialRecycler;

    /**
     * localFieldCount is the number of observable variables the binding watches. It goes to
     * ViewDataBinding unchanged.
     */
    protected ContentMaterialSelectionBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialTextView header
            , ConstraintLayout toggle
            , MaterialTextView hint
            , AppCompatImageView arrow
            , MaterialTextView selections
            , MaterialTextView priceHint
            , RecyclerView materialRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.toggle = toggle;
        this.hint = hint;
        this.arrow = arrow;
        this.selections = selections;
        this.priceHint = priceHint;
        this.materialRecycler = materialRecycler;
    }

    /**
     * With attachToRoot false, the view gets root's layout params but is not added to root. The
     * result is cast to this class, so the layout must be the one bound to it.
     */
    public static ContentMaterialSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContentMaterialSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_material_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
