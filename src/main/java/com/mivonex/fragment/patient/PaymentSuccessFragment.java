/*
 * Confirmation screen shown after a successful payment. When its view is created, it sets the
 * static Store.isNeedToSkipBulkFragment flag and hides the activity progress bar. The ok button
 * hands off to activity.actionToCurrentWaitingFragment(true, false), and onResume shows the
 * toolbar.
 */
package com.mivonex.fragment.patient;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivonex.R;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.PaymentSuccessFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.utils.Store;

import javax.inject.Inject;

public class PaymentSuccessFragment extends MainFragment<PaymentSuccessFragmentBinding> {

    @Inject
    SharedPreferences pref;

    public PaymentSuccessFragment() {
    }

    @Override
    protected String getToolbarTitle() {
        return "Payment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set on view creation rather than on the ok click, so the flag is already true however
        // the user leaves this screen.
        Store.isNeedToSkipBulkFragment = true;
        getViewDataBinding().ok.setOnClickListener(v -> activity.actionToCurrentWaitingFragment(true, false));
        // Hidden here as well, so arriving on this screen leaves no progress bar showing.
        activity.hideProgressBar();
    }

    @Override
    public int layoutId() {
        return R.layout.payment_success_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.showToolBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
