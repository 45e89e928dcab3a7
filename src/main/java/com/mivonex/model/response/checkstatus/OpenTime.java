/*
 * One day's opening-hours entry: hours as raw text, and the day name from day_name.
 */
package com.mivonex.model.response.checkstatus;

import com.google.gson.annotations.SerializedName;

public class OpenTime {
    public String hours;
    @SerializedName("day_name")
    public String dayName;
}
