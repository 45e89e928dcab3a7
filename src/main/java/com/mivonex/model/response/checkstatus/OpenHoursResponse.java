/*
 * Open-hours response that adds the checkstatus Result, read from the result key.
 */
package com.mivonex.model.response.checkstatus;

import com.mivonex.model.response.Response;

public class OpenHoursResponse extends Response {
    public Result result;
}
