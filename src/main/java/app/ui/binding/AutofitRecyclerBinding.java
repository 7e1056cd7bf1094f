/*
 * Abstract holder for fifteen public final view references and one nested binding, each assigned
 * once by the constructor. Subclasses such as DoughSelectionBinding call that constructor with
 * slots cast from the array that mapBindings fills. The class binds nothing itself: dirty flags,
 * invalidation and executing bindings are left to the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView;

public abstract class AutofitRecyclerBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final MaterialButton button;
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline bottomGuideline;
    public final Guideline endGuideline;
    public final ConstraintLayout firstSection;
    public final ConstraintLayout secondSection;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    /**
     * A nested binding object rather than a view. DoughSelectionBinding registers it with
     * setContainedBinding and passes its own invalidation, pending checks and execution on to it.
     */
    public final DoughSelectionContentBinding doughSelection;
    public final RecyclerView recyclerView;
    /**
     * In DoughSelectionBinding this receives slot 0, which is the root view of the layout, not a
     * child of it.
     */
    public final ConstraintLayout emptyContainer;
    public final AutofitRecyclerView autofitList;
    public final AppCompatTextView footerLabel;
    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; DoughSelectionBinding passes 1. Several parameters share a type, such as the four
     * Guidelines and the five text views, so passing them in the wrong order compiles without
     * error and silently swaps fields.
     */
    protected AutofitRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView title, MaterialButton button, Guideline topGuideline
            , Guideline middleGuideline, Guideline bottomGuideline, Guideline endGuideline
            , ConstraintLayout firstSection, ConstraintLayout secondSection
            , AppCompatTextView firstLabel, AppCompatTextView secondLabel
            , DoughSelectionContentBinding doughSelection, RecyclerView recyclerView
            , ConstraintLayout emptyContainer, AutofitRecyclerView autofitList
            , AppCompatTextView footerLabel) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.button = button;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.doughSelection = doughSelection;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.autofitList = autofitList;
        this.footerLabel = footerLabel;
    }
}
