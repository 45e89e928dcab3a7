/*
 * Supplies suggestion strings to an auto-complete view from its own list instead of ArrayAdapter's
 * storage. setData replaces that list's contents. For any non-null query the filter hands back the
 * same list unchanged, and then only tells observers to refresh.
 */
package com.mivonex.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AutoSuggestAdapter extends ArrayAdapter<String> implements Filterable {
    /**
     * Backs getCount, getItem and getObject in place of ArrayAdapter's internal list.
     */
    private List<String> mlistData = new ArrayList<>();

    public AutoSuggestAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    /**
     * Clears and then copies into the same list object, so filter results that point at mlistData
     * see the new data. The list passed in must not be null, or addAll throws.
     */
    public void setData(List<String> list) {
        mlistData.clear();
        mlistData.addAll(list);
    }

    @Override
    public int getCount() {
        return mlistData.size();
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return mlistData.get(position);
    }

    public String getObject(int position) {
        return mlistData.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                // A null query leaves count at 0, which makes publishResults invalidate the data
                // set rather than refresh it.
                if (charSequence != null) {
                    results.values = mlistData;
                    results.count = mlistData.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

        };
    }
}
