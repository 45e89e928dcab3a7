/*
 * Announcement title, status and message read from the config.
 */
package com.mivonex.model.response.config;

import com.google.gson.annotations.SerializedName;

public class AnnouncementContent {
    @SerializedName("announcement_title")
    public String announcementTitle;
    public int status;
    public String message;
}
