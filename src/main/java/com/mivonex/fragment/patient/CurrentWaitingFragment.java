/*
 * Lists the patients currently waiting and keeps the list fresh while the screen is visible. A
 * CountDownTimer ticks each second and posts a running count into timer, which the PatientAdapter
 * shares with the patients list and the currDate array. Every 30 ticks the timer posts to timer30.
 * This fragment observes timer30 and reloads through getData on each post, as it does on resume
 * and on pull-to-refresh. The consult button clears the preferred doctor in stored patient
 * details, then routes by Store.CONFIG.amount.
 */
package com.mivonex.fragment.patient;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivonex.R;
import com.mivonex.adapter.PatientAdapter;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.CurrentWaitingFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.PatientViewModel;
import com.mivonex.model.request.appintment.PatientDetails;
import com.mivonex.model.response.currentwaitingroom.Patient;
import com.mivonex.utils.Store;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CurrentWaitingFragment extends MainFragment<CurrentWaitingFragmentBinding> implements Observer<Boolean> {

    @Inject
    SharedPreferences pref;
    @Inject
    PatientViewModel viewModel;

    private PatientAdapter adapter;
    /**
     * Seconds count posted on each tick and handed to the adapter.
     */
    private MutableLiveData<Integer> timer = new MutableLiveData<>();
    /**
     * Refresh trigger: any value posted here makes onChanged call getData.
     */
    private MutableLiveData<Boolean> timer30 = new MutableLiveData<>();
    private CountDownTimer countDownTimer;
    /**
     * Tick counter. It starts at 1 and each getData call resets it to 0.
     */
    private int sec = 1;
    /**
     * The same list instance is given to the adapter, so getData clears and refills it in place
     * instead of replacing it.
     */
    private List<Patient> patients = new ArrayList<>();
    /**
     * A single-element array handed to the adapter, so a new server time written into index 0
     * reaches it without a new reference.
     */
    private String[] currDate = new String[]{""};


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arriving here clears the flag that makes the bulk billing screen redirect back to this
        // one.
        Store.isNeedToSkipBulkFragment = false;
        getViewDataBinding().home.setOnClickListener(v -> activity.actionToInitialFragment(true));

        getViewDataBinding().consultDoctorNow.setOnClickListener(v -> {
            // Empties the stored preferred doctor name before routing. The step is skipped when no
            // details are stored.
            PatientDetails patientDetails = pref.getPatientDetails();
            if (patientDetails != null) {
                patientDetails.setPrefferedDoctorName("");
                pref.putPatientDetails(patientDetails);
            }

            // An amount of zero or less skips bulk billing. For example, amount 0 goes to personal
            // details and amount 50 goes to the bulk billing question.
            if (Store.CONFIG.amount <= 0) {
                activity.actionToPersonalDetailsFragment(false);
            } else
                activity.actionToBulkBillingFragment(false);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getViewDataBinding().patientRecyclerView.setLayoutManager(layoutManager);

        getViewDataBinding().patientRecyclerView.setOnClickListener(v -> activity.actionToPatientHistoryFragment(false));

        // The adapter shares patients, currDate and timer with this fragment, so changes made here
        // show after notifyDataSetChanged.
        adapter = new PatientAdapter(this, patients, currDate, timer, null, true);

        getViewDataBinding().patientRecyclerView.setAdapter(adapter);

        // Only builds the timer. onResume, which runs after this, starts it.
        runTimer();

        // Tied to the view lifecycle, so the value posted in onResume and each 30-tick post reach
        // onChanged while the view is at least started.
        timer30.observe(getViewLifecycleOwner(), this);

        getViewDataBinding().pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                // The spinner is cleared straight away rather than when data arrives. The progress
                // bar shown by getData marks the load instead.
                getViewDataBinding().pullToRefresh.setRefreshing(false);
            }
        });

        // A valid response whose status the activity rejects hides the consult button. Otherwise
        // the button keeps its layout visibility.
        viewModel.patientRegisterCheck().observe(getViewLifecycleOwner(), response -> {
            if (activity.isResponseValid(response))
                if (!activity.validResponse(response.status))
                    getViewDataBinding().consultDoctorNow.setVisibility(View.GONE);

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.showToolBar();
        // Restarts the countdown from its full duration. onPause cancels it, so ticks only come
        // while the screen is in front.
        if (countDownTimer != null) countDownTimer.start();
        // Forces a reload on every resume instead of waiting for the next 30-tick post.
        timer30.postValue(true);
        // Hides the activity's alert dialog if it is still showing over this screen.
        if (activity.alertDialog != null && activity.alertDialog.isShowing()) activity.alertDialog.hide();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private void getData() {
        // Removes timer observers registered with this fragment as owner. It also resets the
        // count, so the next refresh comes 30 ticks after this one.
        timer.removeObservers(this);
        sec = 0;
        activity.showProgressBar();
        // Each call adds another observer with the fragment as owner. The list is cleared on every
        // response, so a null or failed response leaves it empty and shows the empty view.
        viewModel.getPatientList().observe(this, response -> {
            patients.clear();
            activity.hideProgressBar();
            // Rows are kept only when status is non-zero and result is present.
            if (response != null)
                if (response.status != 0 && response.result != null) {
                    patients.addAll(response.result.getPatients());
                    currDate[0] = response.result.getCurrentTime();
                }
            adapter.notifyDataSetChanged();

            if (!patients.isEmpty())
                getViewDataBinding().emptyView.setVisibility(View.GONE);
            else
                getViewDataBinding().emptyView.setVisibility(View.VISIBLE);

        });
    }


    private void runTimer() {

        // Ticks every second; every 30 seconds the patient list is refreshed
        countDownTimer = new CountDownTimer(1000000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // sec++ posts the old value and then increments. After getData sets sec to 0,
                // ticks post 0, 1, 2 and so on, and the 30th tick makes sec 30, which triggers
                // timer30.
                timer.postValue(sec++);

                if (sec % 30 == 0) {
                    timer30.postValue(true);
                }
            }

            @Override
            public void onFinish() {
                // Starts over, so the ticks and the 30-second refresh go on.
                start();
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity.hideProgressBar();
        // Stops ticks once the view is gone. The next onViewCreated builds a fresh timer.
        countDownTimer.cancel();
    }


    @Override
    public void onDestroy() {
        // Runs after the view lifecycle has ended, so the view-owned timer30 observer is already
        // gone. The timer fields are then dropped.
        timer30.removeObservers(this);
        timer30 = null;
        countDownTimer = null;
        super.onDestroy();
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        getData();
    }

    @Override
    protected String getToolbarTitle() {
        return "The Waiting Room";
    }

    @Override
    public int layoutId() {
        return R.layout.current_waiting_fragment;
    }
}
