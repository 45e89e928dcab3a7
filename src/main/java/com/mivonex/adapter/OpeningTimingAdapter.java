/*
 * Shows a list of OpenTime entries, one opening_list row each, with alternating row backgrounds.
 * The list is held by reference, so the caller's later edits appear only after the adapter is
 * notified. mContext serves here only to look up the stripe colour.
 */
package com.mivonex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonex.BR;
import com.mivonex.R;
import com.mivonex.common.BaseViewHolders;
import com.mivonex.databinding.OpeningListBinding;
import com.mivonex.model.response.checkstatus.OpenTime;

import java.util.List;

public class OpeningTimingAdapter extends RecyclerView.Adapter<BaseViewHolders<OpeningListBinding>> {
    Context mContext;
    private List<OpenTime> openTimes;

    /**
     * Neither argument is checked, and a null list fails on the first getItemCount call.
     */
    public OpeningTimingAdapter(Context mContext, List<OpenTime> openTimes) {
        this.openTimes = openTimes;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BaseViewHolders<OpeningListBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        return new BaseViewHolders<OpeningListBinding>(OpeningListBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.opening_list, viewGroup, false))) {
            @Override
            public int getVariable() {
                return BR.data;
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolders<OpeningListBinding> baseViewHolder, int i) {
        OpenTime openTime = openTimes.get(i);
        // Even positions (0, 2, 4…) are painted gray. Odd positions get the layout's plain
        // background back, which a recycled gray row would otherwise keep.
        if (i % 2 == 0) {
            baseViewHolder.getBinding().getRoot().setBackgroundColor(mContext.getResources().getColor(R.color.colorLightGray));
        } else {
            baseViewHolder.getBinding().getRoot().setBackground(null);
        }
        baseViewHolder.bind(openTime);
    }

    @Override
    public int getItemCount() {
        // Reads the size on each call, so the count follows the shared list.
        return openTimes.size();
    }
}
