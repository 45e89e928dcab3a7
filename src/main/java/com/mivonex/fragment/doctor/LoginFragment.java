/*
 * Doctor login screen: a fresh LoginRequest is put into the view model and bound to the layout,
 * and the login button sends it through doLogin. On a valid response with a good status, the
 * doctor id and name are stored under doctor_id and doctor_name. HomeFragment and
 * PatientHistoryFragment read those keys, and the app moves to the home screen. A bad status shows
 * the server's message in a dialog.
 */
package com.mivonex.fragment.doctor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivonex.R;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.LoginFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.DoctorViewModel;
import com.mivonex.model.request.login.LoginRequest;

import javax.inject.Inject;

public class LoginFragment extends MainFragment<LoginFragmentBinding> {

    @Inject
    SharedPreferences pref;
    @Inject
    DoctorViewModel viewModel;

    @Override
    public int layoutId() {
        return R.layout.login_fragment;
    }

    @Override
    protected String getToolbarTitle() {
        return "Doctor Login";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the view model's request each time the view is created, before the binding
        // receives it.
        viewModel.setLoginData(new LoginRequest());
        getViewDataBinding().setLoginData(viewModel.getLoginRequest());
        getViewDataBinding().login.setOnClickListener(view1 -> {
            activity.showProgressBar();
            viewModel.doLogin().observe(this, response -> {
                activity.hideProgressBar();
                // If isResponseValid rejects the response, only the progress bar is hidden and no
                // message appears.
                if (activity.isResponseValid(response)) {
                    if (activity.validResponse(response.status)) {
                        pref.putString("doctor_id", response.getDoctorId());
                        pref.putString("doctor_name", response.getDoctorName());
                        activity.actionToHomeFragment(true, false);
                    } else {
                        activity.alertDialog(response.message, getString(R.string.ok));
                    }
                }
            });
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.showBackIcon();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
