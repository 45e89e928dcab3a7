/*
 * Wraps the app's private Android preference file named "preferences" with typed get and put
 * helpers. Every read and write reopens that file through the stored Context. Writes use apply, so
 * memory updates at once while the disk write happens in the background. Patient details are kept
 * as a Gson JSON string under one key. Clearing writes empty or false values instead of removing
 * keys.
 */
package com.mivonex.fragment.module;

import android.content.Context;

import com.mivonex.model.request.appintment.PatientDetails;
import com.google.gson.Gson;

public class SharedPreferences {
    private Context context;

    public SharedPreferences(Context context) {
        this.context = context;
    }

    private android.content.SharedPreferences getDefaultPreferences() {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string, which is also what clearString writes, so a cleared
     * key looks the same as an absent one.
     */
    public String getString(String key) {
        return getDefaultPreferences().getString(key, "");
    }

    public void putString(String key, String value) {
        android.content.SharedPreferences.Editor editor = getDefaultPreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void clearString(String key) {
        putString(key, "");
    }

    /**
     * Stores false rather than removing the key, matching the false that getBoolean returns for a
     * missing key.
     */
    public void clearBoolean(String key) {
        putBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        android.content.SharedPreferences.Editor editor = getDefaultPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        return getDefaultPreferences().getBoolean(key, false);
    }

    /**
     * Reads the same "token" key that setToken writes, and returns an empty string when it has
     * never been set.
     */
    public String getToken() {
        return getDefaultPreferences().getString("token", "");
    }

    public void setToken(String token) {
        putString("token", token);
    }

    public void putPatientDetails(PatientDetails patientDetails) {
        putString("patient_details", new Gson().toJson(patientDetails));
    }

    public void clearPatientDetails() {
        putString("patient_details", "");
    }

    /**
     * An empty or missing entry gives null, which callers must check. Any other value is parsed
     * back into PatientDetails with a fresh Gson.
     */
    public PatientDetails getPatientDetails() {
        String patientDetails = getString("patient_details");
        if (patientDetails != null && !patientDetails.isEmpty()) {
            return new Gson().fromJson(patientDetails, PatientDetails.class);
        }
        return null;
    }
}
