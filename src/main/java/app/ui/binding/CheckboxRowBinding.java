package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for checkbox_row. Its five views are set once in the constructor.
 */
public abstract class CheckboxRowBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkbox;
    public final AppCompatImageView image;
    public final AppCompatTextView price;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    /**
     * Three parameters share AppCompatTextView, so swapping title, subtitle or price still
     * compiles.
     */
    protected CheckboxRowBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        checkbox = appCompatCheckBox;
        image = appCompatImageView;
        title = appCompatTextView;
        subtitle = appCompatTextView1;
        price = appCompatTextView2;
    }

    public static CheckboxRowBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj) {
        // The cast fails if checkbox_row binds to a class that is not a CheckboxRowBinding.
        return (CheckboxRowBinding) ViewDataBinding.inflateInternal(layoutinflater, R.layout.checkbox_row, viewgroup, flag, obj);
    }

    /**
     * Same as the four-argument form with a null binding component.
     */
    public static CheckboxRowBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        DataBindingUtil.d();
        return inflate(layoutinflater, viewgroup, flag, null);
    }
}
