package com.mivonex.utils;

/**
 * Status codes the app gives its own responses, and the REST API's base URL.
 */
public final class Constants {

    /**
     * Status of a response made up while offline; MainActivity.isResponseValid shows the offline
     * snackbar for it.
     */
    public static final int NO_INTERNET_CODE = 100;

    /**
     * Status of a response whose body could not be parsed. It is none of 1, 100, 101 and 501, so
     * isResponseValid passes it and the screens show its message ("Unable to parse data").
     */
    public static final int RESPONSE_PARSE_EXCEPTION = 102;

    /**
     * System property that points the app at a backend; runs and tests set it to the local stub
     * backend. The value must end in '/'.
     */
    public static final String BASE_URL_PROPERTY = "mivonex.api.url";

    public static final String DEFAULT_BASE_URL = "http://localhost:8080/api/";

    private Constants() {
    }

    /**
     * The API base URL, read when NetworkModule builds Retrofit, so a property set before the app
     * starts takes effect.
     */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}
