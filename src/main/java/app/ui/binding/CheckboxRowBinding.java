/*
 * Gives a list row typed access to its checkbox, image, title, subtitle and price views, and
 * inflates the list_item_product_group layout as this type. Both inflate overloads end in the
 * four-argument one, which hands the layout id to ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.R;

/**
 * Abstract base for list_item_product_group. Its five views are set once in the constructor.
 */
public abstract class CheckboxRowBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkbox;
    public final AppCompatImageView image;
    public final AppCompatTextView price;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    /**
     * Title, subtitle and price are three AppCompatTextView parameters in that order, so the
     * compiler cannot catch a swap among them.
     */
    protected CheckboxRowBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        checkbox = appCompatCheckBox;
        image = appCompatImageView;
        title = appCompatTextView;
        subtitle = appCompatTextView1;
        price = appCompatTextView2;
    }

    /**
     * flag is attachToParent: when true, the inflated row is added to viewgroup. obj is the
     * binding component, and the three-argument overload passes null for it.
     */
    public static CheckboxRowBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj) {
        // The cast fails if list_item_product_group binds to a class that is not a CheckboxRowBinding.
        return (CheckboxRowBinding) ViewDataBinding.inflateInternal(layoutinflater, R.layout.list_item_product_group, viewgroup, flag, obj);
    }

    public static CheckboxRowBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        // The value returned by getDefaultComponent() is discarded, and null is passed on as the
        // component instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutinflater, viewgroup, flag, null);
    }
}
