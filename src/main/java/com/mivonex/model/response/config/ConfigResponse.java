/*
 * Configuration response holding a ConfigResult; the public field and its accessor pair read and
 * write the same value.
 */
package com.mivonex.model.response.config;

import com.mivonex.model.response.Response;

public class ConfigResponse extends Response {
    public ConfigResult result;

    public void setResult(ConfigResult result) {
        this.result = result;
    }

    public ConfigResult getResult() {
        return result;
    }
}
