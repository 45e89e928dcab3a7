/*
 * Renders waiting-room patients as home_list rows and sends row actions to a PatientListener. Each
 * bind colours the clock by queue position and stripes the row. It then takes one of two modes
 * fixed at construction. With needToShowTimer, the timer text follows the shared timer LiveData
 * under the fragment's lifecycle. Without it, the clock, timer and queue number are hidden and a
 * back-to-queue button is shown. The fragment supplies the Context for colours and the lifecycle
 * owner, so binding needs it attached.
 */
package com.mivonex.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonex.BR;
import com.mivonex.R;
import com.mivonex.common.BaseViewHolders;
import com.mivonex.databinding.HomeListBinding;
import com.mivonex.model.response.currentwaitingroom.Patient;
import com.mivonex.utils.Utility;

import java.util.List;

public class PatientAdapter extends RecyclerView.Adapter<BaseViewHolders<HomeListBinding>> {
    private Fragment fragment;
    private List<Patient> patients;
    private PatientListener listener;
    /**
     * An array, so the caller can replace currDate[0] later. Each timer tick reads the element
     * again and measures against the latest value.
     */
    private String[] currDate;
    /**
     * Chooses timer mode or button mode for every row of this adapter.
     */
    private boolean needToShowTimer;
    MutableLiveData<Integer> timer;

    public PatientAdapter(Fragment fragment
            , List<Patient> patients
            , String[] currDate
            , MutableLiveData<Integer> timer
            , PatientListener listener
            , boolean needToShowTimer) {
        this.patients = patients;
        this.fragment = fragment;
        this.currDate = currDate;
        this.listener = listener;
        this.needToShowTimer = needToShowTimer;
        this.timer = timer;
    }

    @NonNull
    @Override
    public BaseViewHolders<HomeListBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BaseViewHolders<HomeListBinding>(HomeListBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_list, viewGroup, false))) {
            @Override
            public int getVariable() {
                return BR.data;
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolders<HomeListBinding> baseViewHolder, int i) {
        Patient patient = patients.get(i);
        // Queue number 1 draws the clock and timer in colorRed. Any other number, 2 or 0 alike,
        // stays colorLiteGray.
        int color = R.color.colorLiteGray;
        if (patient.getQueueNumber() == 1) {
            color = R.color.colorRed;
        }
        baseViewHolder.getBinding().clockImg.setColorFilter(ContextCompat.getColor(fragment.getContext(),
                color), PorterDuff.Mode.SRC_IN);
        baseViewHolder.getBinding().timer.setTextColor(ContextCompat.getColor(fragment.getContext(), color));
        // Without a listener, rows take no taps and the colour circle is hidden.
        if (listener != null) {
            baseViewHolder.getBinding().rootPatient.setOnClickListener((view) -> {
                listener.click(patient);
            });
            // The circle's background must be a GradientDrawable, or this cast throws. Rows inflated
            // from one resource share its drawable state, so it is made the row's own first.
            GradientDrawable drawable = (GradientDrawable) baseViewHolder.getBinding().circle.getBackground().mutate();
            // parseColor accepts forms such as "#FF8800" or "#80FF8800" and throws
            // IllegalArgumentException on a string it cannot read.
            drawable.setColor(Color.parseColor(patient.getColorCode()));
            baseViewHolder.getBinding().circle.setVisibility(View.VISIBLE);
        } else {
            // Clears any click handler a recycled row kept from an earlier patient.
            baseViewHolder.getBinding().rootPatient.setOnClickListener(null);
            baseViewHolder.getBinding().circle.setVisibility(View.GONE);
        }
        // Both branches set a colour, because a recycled row would otherwise keep the other
        // stripe.
        if (i % 2 == 0) {
            baseViewHolder.getBinding().getRoot().setBackgroundColor(fragment.getContext().getResources().getColor(R.color.colorLightGray));
        } else {
            baseViewHolder.getBinding().getRoot().setBackgroundColor(fragment.getContext().getResources().getColor(R.color.colorwhite));
        }
        if (!needToShowTimer) {
            baseViewHolder.getBinding().clockImg.setVisibility(View.GONE);
            baseViewHolder.getBinding().timer.setVisibility(View.GONE);
            baseViewHolder.getBinding().queueNumber.setVisibility(View.GONE);
            baseViewHolder.getBinding().button.setVisibility(View.VISIBLE);
            // Without a listener the button is still shown, but no click handler is set on it.
            if (listener != null) {
                baseViewHolder.getBinding().button.setOnClickListener((view) -> {
                    listener.backToQueue(patient);
                });
            }
        } else {
            // The observer is bound to the fragment's lifecycle. The tick value is multiplied by
            // 1000 before use, so 5 becomes 5000. The row keeps its observer under the timer's
            // id, and the one of an earlier bind is removed, so a row has one.
            Observer<Integer> bound = (Observer<Integer>) baseViewHolder.getBinding().timer.getTag(R.id.timer);
            if (bound != null) timer.removeObserver(bound);
            // Recomputes the text on each LiveData emission, reading currDate[0] at that moment
            // rather than at bind time.
            Observer<Integer> tick = integer ->
                    baseViewHolder.getBinding().timer.setText(Utility.diffBetweenDateString(
                            patient.getCreatedDate(), currDate[0], integer * 1000));
            baseViewHolder.getBinding().timer.setTag(R.id.timer, tick);
            timer.observe(fragment, tick);
        }
        baseViewHolder.bind(patient);
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    /**
     * click fires on a row tap in either mode. backToQueue fires only from the button, which is
     * shown when the timer is off.
     */
    public interface PatientListener {
        void click(Patient patient);

        void backToQueue(Patient patient);

    }
}
