/*
 * Lists the bulk billing entries held in the global Store.CONFIG, inflating one bulk_list row per
 * entry and handing the holder the entry at that position. Both the count and the items are read
 * live from that config on every call. The config must therefore be loaded before the list is
 * shown, and the adapter notified after it changes.
 */
package com.mivonex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonex.BR;
import com.mivonex.R;
import com.mivonex.common.BaseViewHolders;
import com.mivonex.databinding.BulkListBinding;
import com.mivonex.utils.Store;

public class BulkBillingAdapter extends RecyclerView.Adapter<BaseViewHolders<BulkListBinding>> {
    private Fragment fragment;

    public BulkBillingAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public BaseViewHolders<BulkListBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        return new BaseViewHolders<BulkListBinding>(BulkListBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bulk_list, viewGroup, false))) {
            @Override
            public int getVariable() {
                return BR.data;
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolders<BulkListBinding> baseViewHolder, int i) {
        baseViewHolder.bind(Store.CONFIG.bulkContent.bulkBilling.content.get(i));
    }

    @Override
    public int getItemCount() {
        return Store.CONFIG.bulkContent.bulkBilling.content.size();
    }
}
