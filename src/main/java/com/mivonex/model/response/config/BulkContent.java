/*
 * Wraps the bulkbill JSON object as bulkBilling.
 */
package com.mivonex.model.response.config;

import com.google.gson.annotations.SerializedName;

public class BulkContent {
    @SerializedName("bulkbill")
    public BulkBilling bulkBilling;
}
