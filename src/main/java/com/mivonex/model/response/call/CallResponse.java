/*
 * Call response that adds the call Result payload, read from the result key.
 */
package com.mivonex.model.response.call;

import com.mivonex.model.response.Response;

public class CallResponse extends Response {
    public Result result;
}
