package com.mivonex.utils.payment;

import android.content.res.Resources;

import com.mivonex.R;
import com.mivonex.utils.Store;

import sqip.CardDetails;
import sqip.CardEntryActivityCommand;
import sqip.CardNonceBackgroundHandler;

/**
 * Charges an entered card's nonce. Card entry calls it off the main thread; the charge result is
 * kept in Store for PersonalDetailsFragment.updatePayment, and card entry either finishes (paid)
 * or shows why the payment failed.
 */
public class CardEntryBackgroundHandler implements CardNonceBackgroundHandler {

    private final ChargeCall.Factory chargeCallFactory;
    private final Resources resources;

    public CardEntryBackgroundHandler(ChargeCall.Factory chargeCallFactory, Resources resources) {
        this.chargeCallFactory = chargeCallFactory;
        this.resources = resources;
    }

    @Override
    public CardEntryActivityCommand handleEnteredCardInBackground(CardDetails cardDetails) {
        ChargeResult result = chargeCallFactory.create(cardDetails.getNonce()).execute();
        Store.setChargeResult(result);
        if (result.isSuccess()) {
            return new CardEntryActivityCommand.Finish();
        }
        if (result.isNetworkError()) {
            return new CardEntryActivityCommand.ShowError(resources.getString(R.string.pay_network_error));
        }
        // The error text comes from the app's resources, not from the charge server's reply.
        return new CardEntryActivityCommand.ShowError(resources.getString(R.string.pay_declined));
    }
}
