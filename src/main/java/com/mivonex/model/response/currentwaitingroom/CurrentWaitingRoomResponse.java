/*
 * Waiting-room response that adds the result payload.
 */
package com.mivonex.model.response.currentwaitingroom;

import com.mivonex.model.response.Response;

public class CurrentWaitingRoomResponse extends Response {
    public CurrentWaitingRoomResult result;
}
