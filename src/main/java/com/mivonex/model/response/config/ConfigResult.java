/*
 * App configuration payload: contact details, pricing, call room, terms, and nested announcement,
 * bulk-billing and home content.
 */
package com.mivonex.model.response.config;

import com.google.gson.annotations.SerializedName;

public class ConfigResult {
    public String address;
    /**
     * amount and payment_amount come from separate keys; either one stays 0.0 when its key is
     * missing.
     */
    public double amount;
    @SerializedName("announcement_content")
    public AnnouncementContent announcementContent;
    public String call_room;
    @SerializedName("bulk_content")
    public BulkContent bulkContent;
    public String phone;
    public String terms_and_conditions;
    public String website;
    public double payment_amount;
    public String fax;
    public String email;
    public HomeContent home_content;
}
