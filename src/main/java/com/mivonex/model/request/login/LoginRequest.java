/*
 * Login request body for Gson to serialize: the username and password, plus device and push-token
 * fields sent under snake_case keys.
 */
package com.mivonex.model.request.login;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    public String username;
    public String password;
    @SerializedName("fcm_token")
    public String fcmToken;
    @SerializedName("device_type")
    public String deviceType;
    @SerializedName("device_token")
    public String deviceToken;
}
