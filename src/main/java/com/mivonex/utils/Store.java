package com.mivonex.utils;

import com.mivonex.model.request.appintment.PatientDetails;
import com.mivonex.model.response.config.ConfigResult;
import com.mivonex.utils.payment.ChargeResult;

/**
 * Process-wide state shared by the screens. Everything here is static and lives as long as the
 * process; nothing is persisted.
 */
public final class Store {

    /**
     * The practice's config from basicconfiginfo, set by MainActivity before the first screen.
     */
    public static ConfigResult CONFIG;

    /**
     * This device's push token, copied from the preferences or set when a new token arrives.
     */
    public static String FCM_TOKEN;

    /**
     * Set once the patient has submitted details or paid, so the bulk-billing screen is skipped.
     */
    public static boolean isNeedToSkipBulkFragment;

    /**
     * Set when a card charge succeeded; the personal details screen posts the payment info only
     * while it is set.
     */
    public static boolean isPaymentDone;

    /**
     * Id of the patient the doctor last called, or null.
     */
    public static String lastCalledPatientId;

    /**
     * The details of the patient whose appointment was last submitted; the card charge reads them.
     */
    public static PatientDetails patientDetails;

    /**
     * Outcome of the last card charge.
     */
    private static ChargeResult chargeResult;

    private Store() {
    }

    public static PatientDetails getPatientDetails() {
        return patientDetails;
    }

    public static ChargeResult getChargeResult() {
        return chargeResult;
    }

    public static void setChargeResult(ChargeResult result) {
        chargeResult = result;
    }
}
