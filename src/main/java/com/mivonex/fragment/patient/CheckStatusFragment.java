/*
 * Shows whether the opening hours report the place as open, reloading them each time the screen
 * resumes. getData shows the progress bar and observes the view model's open-hours result. On a
 * valid response it switches the status badge, the hours group and the waiting-room entry between
 * the open and closed states. Home goes back through the activity, and the waiting-room entry
 * opens the current waiting screen.
 */
package com.mivonex.fragment.patient;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivonex.R;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.CheckStatusFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.PatientViewModel;

import javax.inject.Inject;

public class CheckStatusFragment extends MainFragment<CheckStatusFragmentBinding> {

    @Inject
    SharedPreferences pref;
    @Inject
    PatientViewModel viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Home pops back through the activity rather than going to a fixed screen.
        getViewDataBinding().home.setOnClickListener(v -> {
            activity.onBackPressed();
        });

        // Passes true as the second argument, unlike the bulk billing redirect, which passes false
        // for both.
        getViewDataBinding().currentWaitingRomm.setOnClickListener(v -> activity.actionToCurrentWaitingFragment(false, true));
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.hideToolBar();
        // Fetching here rather than in onViewCreated refreshes the status every time the screen
        // returns, after the toolbar is hidden.
        getData();
    }


    private void getData() {
        activity.showProgressBar();
        // Uses the fragment, not its view, as lifecycle owner. The progress bar is hidden on any
        // response, before the response is checked for validity.
        viewModel.getOpenHours().observe(this, response -> {
            activity.hideProgressBar();
            if (activity.isResponseValid(response)) {
                // When open, the timing group is hidden, the status turns green and the
                // waiting-room entry appears. When closed, the layout's own defaults come back and
                // the hours dialog is wired.
                if (response.result.getIsOpen()) {
                    getViewDataBinding().viewTimingGroup.setVisibility(View.GONE);
                    // Neither branch resets views the other set, so each branch must set every
                    // view it changes. Otherwise a later response would leave old tints or text in
                    // place.
                    getViewDataBinding().status.setBackgroundTintList(getResources().getColorStateList(R.color.colorGreen));
                    getViewDataBinding().status.setText(getString(R.string.open));
                    getViewDataBinding().viewTiming.setOnClickListener(v -> activity.showOpeningHoursDialog(response.result.openingHours));
                    getViewDataBinding().currentWaitingRomm.setVisibility(View.VISIBLE);
                } else {
                    getViewDataBinding().viewTimingGroup.setVisibility(View.VISIBLE);
                    getViewDataBinding().status.setBackgroundTintList(getResources().getColorStateList(R.color.colorRed));
                    getViewDataBinding().status.setText(getString(R.string.label_b_closed));
                    getViewDataBinding().currentWaitingRomm.setVisibility(View.GONE);
                    // In both states the hours link opens a dialog with the openingHours from this
                    // same response.
                    getViewDataBinding().viewTiming.setOnClickListener(v -> activity.showOpeningHoursDialog(response.result.openingHours));
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int layoutId() {
        return R.layout.check_status_fragment;
    }
}
