package com.mivonex.common;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView view holder over a data binding. Subclasses name the binding variable that bind()
 * sets.
 */
public abstract class BaseViewHolders<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public BaseViewHolders(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }

    /**
     * The BR id of the layout variable the row's item goes into.
     */
    public abstract int getVariable();

    /**
     * Sets the item into the binding variable and binds it at once, so a recycled row never shows
     * the previous item.
     */
    public void bind(Object item) {
        binding.setVariable(getVariable(), item);
        binding.executePendingBindings();
    }
}
