/*
 * Shows a list of timings in a dialog that fills the screen and has a transparent window
 * background. onCreateView inflates the opening_dialog binding and attaches an
 * OpeningTimingAdapter, built from the activity and null, to a RecyclerView laid out vertically.
 * onStart runs once the dialog exists and stretches its window to match the parent in both
 * directions.
 */
package com.mivonex.fragment.patient;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonex.R;
import com.mivonex.adapter.OpeningTimingAdapter;
import com.mivonex.databinding.OpeningDialogBinding;

public class OpeningTimeFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is shown embedded rather than as a dialog, so
        // the resize is skipped in that case.
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OpeningDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.opening_dialog, container, false);

        OpeningTimingAdapter adapter = new OpeningTimingAdapter(getActivity(), null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.timingRecyclerView.setLayoutManager(linearLayoutManager);
        binding.timingRecyclerView.setAdapter(adapter);
        // Unlike onStart, this call has no null check, so onCreateView needs the fragment to be
        // shown as a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.getRoot();
    }

}
