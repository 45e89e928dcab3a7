/*
 * Waiting-room snapshot: the current time as text and the patient list, both private and reached
 * through accessors that Lombok generates.
 */
package com.mivonex.model.response.currentwaitingroom;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CurrentWaitingRoomResult {
    @SerializedName("current_time")
    private String currentTime;
    private List<Patient> patients;
}
