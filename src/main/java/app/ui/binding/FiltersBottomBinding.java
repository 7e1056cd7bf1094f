/*
 * Abstract holder for the six views of the filters bottom dialog. DialogBottomFiltersBinding
 * resolves those views through its id map and passes them to the constructor. Both inflate forms
 * go through inflateInternal with the dialog_bottom_filters layout and cast the result back to
 * this base type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.quavebex.dominos.R;

/**
 * Abstract base for dialog_bottom_filters with six views, each set once in the constructor.
 */
public abstract class FiltersBottomBinding extends ViewDataBinding {

    /**
     * These fields are public and final, so callers read the views directly and none can be
     * reassigned after construction.
     */
    public final MaterialButton order;
    public final RecyclerView orderAmountList;
    public final Guideline orderLoadGuideline;
    public final Guideline orderLoadGuideline2;
    public final MaterialButton orderMore;
    public final MaterialTextView orderSummary;

    /**
     * The two guidelines are adjacent parameters of the same type, so swapping them compiles but
     * binds the wrong view.
     */
    protected FiltersBottomBinding(Object obj, View view, int i, MaterialButton materialButton, RecyclerView recyclerView, Guideline guideline, Guideline guideline2, MaterialButton materialButton2, MaterialTextView materialTextView) {
        // The third argument is the local field count; the filters subclass passes 0.
        super(obj, view, i);
        order = materialButton;
        orderAmountList = recyclerView;
        // In DialogBottomFiltersBinding, slot 3 carries order_load_guideline and slot 4 carries
        // order_load_guideline_2, which is the order these two assignments expect.
        orderLoadGuideline = guideline;
        orderLoadGuideline2 = guideline2;
        orderMore = materialButton2;
        orderSummary = materialTextView;
    }

    public static FiltersBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is attachToParent and obj is the binding component. The cast fails if dialog_bottom_filters
        // binds to a class that is not a FiltersBottomBinding.
        return (FiltersBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_bottom_filters, viewGroup, z, obj);
    }

    /**
     * Passes a null binding component to the four-argument form.
     */
    public static FiltersBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        // Delegating here means both forms share one inflate path and one cast.
        return inflate(layoutInflater, viewGroup, z, null);
    }
}
