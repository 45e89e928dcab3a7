/*
 * Open status and the weekly opening-hours list.
 */
package com.mivonex.model.response.checkstatus;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {
    @SerializedName("is_open")
    public Integer isOpen;

    @SerializedName("opening_hours")
    public List<OpenTime> openingHours = null;

    /**
     * Unboxes isOpen, so a missing is_open throws NullPointerException. Only 1 counts as open; 0
     * or 2 give false.
     */
    public boolean getIsOpen() {
        return isOpen == 1;
    }
}
