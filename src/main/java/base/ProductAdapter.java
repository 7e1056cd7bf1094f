/*
 * Keeps the shown items in one list that the adapter owns. onCreateViewHolder defers to the
 * subclass's onCreateItemHolder. onBindViewHolder goes through bindItem to the holder's bindItem,
 * and then to bind, with the item at that position. setItems replaces the list and addItems
 * appends to it, and each redraws every row.
 */
package base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: a list of items, each shown by a holder over a data binding.
 * Subclasses create the holders; each holder binds the item at its position.
 */
public abstract class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.StepViewHolderBase> {

    /**
     * Holds the items itself. getItems hands out this same list, so changes made through it show
     * only after a notify call.
     */
    private final List<Object> items = new ArrayList<>();

    public abstract StepViewHolderBase onCreateItemHolder(@NonNull ViewGroup parent, int viewType);

    @NonNull
    @Override
    public StepViewHolderBase onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolderBase holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(StepViewHolderBase viewHolder, int position) {
        // Throws IndexOutOfBoundsException when position is not below the item count.
        viewHolder.bindItem(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItems(List<?> newItems) {
        items.addAll(newItems);
        // Appends after the current items and keeps duplicates. Every row is rebound, not only the
        // new ones.
        notifyDataSetChanged();
    }

    public static class StepViewHolderBase extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public StepViewHolderBase(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        /** Shows the item; holders override this or bindItem. */
        public void bind(Object item, int position) {
        }

        public void bindItem(Object data, int position) {
            bind(data, position);
        }
    }
}
