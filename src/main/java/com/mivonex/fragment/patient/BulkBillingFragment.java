/*
 * Screen that asks the patient a yes-or-no bulk billing question. Its title, button labels and
 * list adapter come from Store.CONFIG.bulkContent. Either answer opens personal details, passing
 * true for yes and false for no. While Store.isNeedToSkipBulkFragment is set, the screen asks the
 * activity to go to the current waiting room, once on attach and again once the view exists.
 */
package com.mivonex.fragment.patient;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonex.R;
import com.mivonex.adapter.BulkBillingAdapter;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.BulkBillingFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.utils.Store;

import javax.inject.Inject;

public class BulkBillingFragment extends MainFragment<BulkBillingFragmentBinding> {

    @Inject
    SharedPreferences pref;
    private BulkBillingAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        // Runs before super.onAttach, so the redirect is requested at the earliest point in this
        // fragment's lifecycle.
        if (Store.isNeedToSkipBulkFragment) activity.actionToCurrentWaitingFragment(false, false);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checked again after the view exists. The method does not return here, so the setup below
        // still runs.
        if (Store.isNeedToSkipBulkFragment) activity.actionToCurrentWaitingFragment(false, false);

        // The adapter gets this fragment, and its rows are laid out vertically by the manager set
        // next.
        adapter = new BulkBillingAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getViewDataBinding().billingContentRecyclerView.setLayoutManager(layoutManager);

        getViewDataBinding().billingContentRecyclerView.setAdapter(adapter);


        getViewDataBinding().title.setText(Store.CONFIG.bulkContent.bulkBilling.title);
        getViewDataBinding().yesButton.setText(Store.CONFIG.bulkContent.bulkBilling.yesButton);
        getViewDataBinding().noButton.setText(Store.CONFIG.bulkContent.bulkBilling.noButton);

        // Both buttons lead to the same screen. Only the first argument differs, true for yes and
        // false for no, and the second is false in both.
        getViewDataBinding().noButton.setOnClickListener(v -> {
            activity.actionToPersonalDetailsFragmentWithValue(false, false);
        });

        getViewDataBinding().yesButton.setOnClickListener(v -> {
            activity.actionToPersonalDetailsFragmentWithValue(true, false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back icon is shown again each time the screen comes to the front.
        activity.showBackIcon();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any progress bar still showing when the view is torn down.
        activity.hideProgressBar();
    }

    @Override
    protected String getToolbarTitle() {
        return "The Waiting Room";
    }

    @Override
    public int layoutId() {
        return R.layout.bulk_billing_fragment;
    }
}
