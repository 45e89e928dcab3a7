package com.mivonex.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.mivonex.R;
import com.mivonex.utils.Store;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Asks the patient to confirm a paid visit: shows the amount (Store.CONFIG.payment_amount, in
 * cents) and a pay-with-card button, which dismisses the sheet and runs the listener set by
 * setOnPayWithCardClickListener.
 */
public class ConfirmPaymentBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = "ConfirmPaymentBottomSheet";

    private Runnable onPayWithCardClickListener;

    public void setOnPayWithCardClickListener(Runnable listener) {
        this.onPayWithCardClickListener = listener;
    }

    /**
     * Shows the sheet on the activity's fragment manager; does nothing while it is already shown.
     */
    public void show(FragmentActivity activity) {
        if (isAdded()) {
            return;
        }
        show(activity.getSupportFragmentManager(), TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.confirm_payment_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView amount = view.findViewById(R.id.confirm_payment_amount);
        double paymentAmount = Store.CONFIG != null ? Store.CONFIG.payment_amount : 0;
        amount.setText(getString(R.string.pay_amount, paymentAmount / 100.0));
        view.findViewById(R.id.pay_with_card_button).setOnClickListener(v -> {
            dismiss();
            if (onPayWithCardClickListener != null) {
                onPayWithCardClickListener.run();
            }
        });
    }
}
