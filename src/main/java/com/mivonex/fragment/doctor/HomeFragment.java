/*
 * Shows the doctor's waiting room, a list of patients fetched with the status "appointment fixed".
 * It also has a logout button and a link to patient history. The list reloads on resume, on
 * pull-to-refresh and on a periodic tick. A CountDownTimer is built in onViewCreated and started
 * in onResume; each tick posts a running count to timer, which the adapter receives along with the
 * shared currDate array. At every 30th count the tick posts to timer30, whose observer is this
 * fragment, so onChanged calls getData. onPause cancels the timer and onResume starts it again
 * from its full length.
 */
package com.mivonex.fragment.doctor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivonex.R;
import com.mivonex.adapter.PatientAdapter;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.HomeFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.DoctorViewModel;
import com.mivonex.model.response.currentwaitingroom.CurrentWaitingRoomResult;
import com.mivonex.model.response.currentwaitingroom.Patient;
import com.mivonex.utils.Store;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends MainFragment<HomeFragmentBinding> implements Observer<Boolean> {

    @Inject
    SharedPreferences pref;
    @Inject
    DoctorViewModel viewModel;
    PatientAdapter adapter;
    private List<Patient> patients;
    /**
     * Running second count handed to the adapter; each tick posts the current sec and only then
     * increments it.
     */
    private MutableLiveData<Integer> timer = new MutableLiveData<>();
    private MutableLiveData<Boolean> timer30 = new MutableLiveData<>();
    /**
     * One-element array shared with the adapter, so the server time that getData writes into it is
     * seen without rebuilding the adapter.
     */
    private String[] currDate = {""};
    /**
     * Counts ticks since the last load: getData sets it to 0 when a request starts and to 1 when a
     * result arrives, and the tick drives the 30-tick reload from it.
     */
    private int sec = 1;
    private CountDownTimer countDownTimer;
    private CurrentWaitingRoomResult result;

    @Override
    public int layoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected String getToolbarTitle() {
        return pref.getString("doctor_name");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        patients = new ArrayList<>();
        // Clears any patient id left from an earlier call, so PatientDetailsFragment.handleCall
        // uses the tapped patient's own id unless the id is set again later.
        Store.lastCalledPatientId = null;
        getViewDataBinding().logout.setOnClickListener(view1 -> activity.alertDialog(getString(R.string.do_you_logout), getString(R.string.yes), getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                activity.showProgressBar();
                // Observed on the view lifecycle owner, so LiveData stops delivering if the view
                // is destroyed before the response arrives.
                viewModel.doLogout().observe(getViewLifecycleOwner(), response -> {
                    activity.hideProgressBar();
                    if (activity.isResponseValid(response)) {
                        if (activity.validResponse(response.status)) {
                            // The keys are blanked rather than removed; getData and
                            // getToolbarTitle read these same keys.
                            pref.putString("doctor_id", "");
                            pref.putString("doctor_name", "");
                            activity.actionToInitialFragment(true);
                        } else {
                            activity.alertDialog(response.message, getString(R.string.ok));
                        }
                    } else {
                        // When isResponseValid rejects the response, a generic message is shown
                        // instead of the server's own message.
                        activity.alertDialog(getString(R.string.wrong), getString(R.string.ok));
                    }
                });
            }
        }, (dialogInterface, i) -> dialogInterface.dismiss()));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getViewDataBinding().patientRecyclerView.setLayoutManager(manager);
        getViewDataBinding().patientHistory.setOnClickListener(v -> activity.actionToPatientHistoryFragment(false));
        // The adapter shares patients, currDate and timer with this fragment; getData fills
        // patients in place and calls notifyDataSetChanged, so the adapter is built only once
        // here.
        adapter = new PatientAdapter(this, patients, currDate, timer, new PatientAdapter.PatientListener() {
            @Override
            public void click(Patient patient) {
                // The patient is serialized with Gson so it can travel to the details screen as a
                // string.
                activity.actionToPatientDetailsFragment(false, true, new Gson().toJson(patient));
            }

            @Override
            public void backToQueue(Patient patient) {

            }

        }, true);
        getViewDataBinding().patientRecyclerView.setAdapter(adapter);
        // Only builds the timer; onResume, which runs after onViewCreated, is what starts it.
        runTimer();
        // Bound to the fragment itself rather than the view lifecycle; onDestroy removes this
        // observer.
        timer30.observe(this, this);
        getViewDataBinding().pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // setRefreshing(false) runs right after the request starts, so the swipe spinner
                // stops at once and the activity progress bar covers the load.
                getData();
                getViewDataBinding().pullToRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.showToolBar();
        if (countDownTimer != null) {
            // CountDownTimer.start begins a fresh full countdown rather than continuing from where
            // cancel stopped it.
            countDownTimer.start();
        }
        // Posting true reaches onChanged, so the list reloads every time the screen returns to the
        // foreground.
        timer30.postValue(true);
    }

    @Override
    public void onDestroy() {
        timer30.removeObservers(this);
        timer30 = null;
        countDownTimer = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            // Stops the ticks, and with them the periodic reloads, while the fragment is not in
            // the foreground.
            countDownTimer.cancel();
        }
        activity.showToolBar();
    }

    private void getData() {
        timer.removeObservers(this);
        // Zeroed before the request, so the 30-tick count restarts from this reload even if the
        // request fails.
        sec = 0;
        activity.showProgressBar();
        // Each call observes a new LiveData from getPatientList, with the fragment as owner.
        viewModel.getPatientList(pref.getString("doctor_id"), "appointment fixed").observe(this, response -> {
            // The list is cleared before any check, so a null response, status 0 or missing result
            // leaves it empty and shows emptyView.
            patients.clear();
            activity.hideProgressBar();
            if (response != null && response.status != 0) {
                if (response.result != null) {
                    patients.addAll(response.result.getPatients());
                    // sec returns to 1 only when a result arrives; from there the 29th tick posts
                    // 29, leaves sec at 30 and fires timer30.
                    currDate[0] = response.result.getCurrentTime();
                    sec = 1;
                }
            }
            adapter.notifyDataSetChanged();
            if (!patients.isEmpty())
                getViewDataBinding().emptyView.setVisibility(View.GONE);
            else
                getViewDataBinding().emptyView.setVisibility(View.VISIBLE);
        });
    }

    private void runTimer() {
        // 1,000,000 ms at 1,000 ms per tick gives about 1,000 ticks, roughly 16.7 minutes.
        // onFinish starts it over, so ticks and reloads go on.
        countDownTimer = new CountDownTimer(1000000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer.postValue(sec++);
                // refresh the waiting room every 30 ticks
                if (sec % 30 == 0)
                    timer30.postValue(true);
            }

            @Override
            public void onFinish() {
                start();
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // Every post to timer30, from onResume or from a tick, reloads the list; the Boolean value
        // itself is ignored.
        getData();
    }

}
