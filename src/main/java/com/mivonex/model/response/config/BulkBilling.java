/*
 * Bulk-billing prompt text: a title, body lines in content, and labels for the yes and no buttons.
 */
package com.mivonex.model.response.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BulkBilling {
    public List<String> content;
    @SerializedName("button_yes")
    public String yesButton;
    @SerializedName("button_no")
    public String noButton;
    public String title;
}
