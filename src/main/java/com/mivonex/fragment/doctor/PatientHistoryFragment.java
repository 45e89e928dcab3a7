/*
 * Lists the doctor's previous patients, fetched with the status "visited", reloading on every
 * onResume and on pull-to-refresh. Each load with a valid response builds a new PatientAdapter and
 * layout manager through setAdapter, passing null in place of the timer LiveData. From a row the
 * doctor can open the patient's details. After a confirmation dialog, a row can also send the
 * patient back to the queue, which reloads the list. The screen also offers logout and a button
 * that goes back.
 */
package com.mivonex.fragment.doctor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivonex.R;
import com.mivonex.adapter.PatientAdapter;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.PatientHistoryBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.DoctorViewModel;
import com.mivonex.model.response.currentwaitingroom.CurrentWaitingRoomResult;
import com.mivonex.model.response.currentwaitingroom.Patient;
import com.google.gson.Gson;

import javax.inject.Inject;

public class PatientHistoryFragment extends MainFragment<PatientHistoryBinding> {

    @Inject
    SharedPreferences pref;
    @Inject
    DoctorViewModel viewModel;
    /**
     * Null until the first response arrives, and replaced by setAdapter on every load.
     */
    private PatientAdapter adapter;

    @Override
    public int layoutId() {
        return R.layout.patient_history;
    }

    @Override
    protected String getToolbarTitle() {
        return "Previous Patient";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same logout flow as the waiting room: on success doctor_id and doctor_name are blanked
        // and the app returns to the initial screen.
        getViewDataBinding().logout.setOnClickListener(view12 -> activity.alertDialog(getString(R.string.do_you_logout), getString(R.string.yes), getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                activity.showProgressBar();
                // Observed with the fragment as owner, not the view lifecycle owner that
                // HomeFragment uses for the same call.
                viewModel.doLogout().observe(PatientHistoryFragment.this, response -> {
                    activity.hideProgressBar();
                    if (activity.isResponseValid(response)) {
                        if (activity.validResponse(response.status)) {
                            pref.putString("doctor_id", "");
                            pref.putString("doctor_name", "");
                            activity.actionToInitialFragment(true);
                        } else {
                            activity.alertDialog(response.message, getString(R.string.ok));
                        }
                    } else {
                        activity.alertDialog(getString(R.string.wrong), getString(R.string.ok));
                    }
                });
            }
        }, (dialogInterface, i) -> dialogInterface.dismiss()));
        getViewDataBinding().waitingRoom.setOnClickListener(v -> activity.onBackPressed());
        getViewDataBinding().pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                // The swipe spinner stops as soon as the request starts; the activity progress bar
                // covers the load instead.
                getViewDataBinding().pullToRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.showBackIcon();
        // Loading here rather than in onViewCreated means the list refreshes each time the screen
        // comes back to the foreground.
        getData();
    }

    private void getData() {
        activity.showProgressBar();
        // Unlike HomeFragment.getData, a response rejected by isResponseValid leaves the current
        // list and adapter as they were.
        viewModel.getPatientList(pref.getString("doctor_id"), "visited").observe(this, response -> {
            activity.hideProgressBar();
            if (activity.isResponseValid(response)) {
                if (activity.validResponse(response.status)) {
                    setAdapter(response.result);
                    adapter.notifyDataSetChanged();
                    getViewDataBinding().emptyView.setVisibility(View.GONE);
                } else {
                    // The adapter is rebuilt from the result even when the status is not a valid
                    // one.
                    setAdapter(response.result);
                    // A failure shows the empty view and a success hides it again.
                    getViewDataBinding().emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setAdapter(CurrentWaitingRoomResult result) {
        // currentTime goes into a new one-element array and the timer argument is null; the last
        // flag is false where HomeFragment passes true.
        adapter = new PatientAdapter(this, result.getPatients(), new String[]{result.getCurrentTime()}, null, new PatientAdapter.PatientListener() {
            @Override
            public void click(Patient patient) {
                activity.actionToPatientDetailsFragment(false, false, new Gson().toJson(patient));
            }

            @Override
            public void backToQueue(Patient patient) {
                // The confirmation dialog comes before any request; choosing No just dismisses it.
                activity.alertDialog(getString(R.string.use_back_to_queue), getString(R.string.yes), getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        viewModel.addBackToQueue(patient.getPatientId()).observe(PatientHistoryFragment.this, response -> {
                            if (activity.isResponseValid(response)) {
                                if (activity.validResponse(response.status)) {
                                    activity.alertDialog(response.message, getString(R.string.ok));
                                    // getData is asynchronous, so the notify calls that follow act
                                    // on the adapter still shown; the reloaded list arrives later
                                    // through setAdapter.
                                    getData();
                                    adapter.notifyDataSetChanged();
                                    if (adapter != null)
                                        adapter.notifyDataSetChanged();
                                } else {
                                    activity.alertDialog(response.message, getString(R.string.ok));
                                }
                            } else {
                                activity.alertDialog(getString(R.string.wrong), getString(R.string.ok));
                            }
                        });
                    }
                }, (dialogInterface, i) -> dialogInterface.dismiss());
            }
        }, false);
        // A new layout manager is attached with each new adapter, because setAdapter runs on every
        // load.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getViewDataBinding().patientRecyclerView.setLayoutManager(manager);
        getViewDataBinding().patientRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
