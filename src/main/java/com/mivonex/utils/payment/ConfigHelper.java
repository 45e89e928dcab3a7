/*
 * Builds the Retrofit client for charge requests: createRetrofitInstance resolves the base URL,
 * adds a Gson converter and uses the OkHttp client from createHttpClient, which logs each call.
 * Each call builds a new Retrofit and OkHttp client, with nothing cached between calls.
 */
package com.mivonex.utils.payment;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfigHelper {

    private static final String CHARGE_SERVER_URL = "https://payments.example/api/";
    private static final String CHARGE_SERVER_HOST = "https://payments.example/api/";

    public static void printCurlCommand(final String url) {
        final String idempotencyKey = UUID.randomUUID().toString();
    }

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so an override must end in
     * '/' like the default.
     */
    public static Retrofit createRetrofitInstance() {
        return new Retrofit.Builder()
                // The setting mivonex.charge.url, read each time the client is built, overrides it.
                .baseUrl(System.getProperty("mivonex.charge.url", CHARGE_SERVER_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(createHttpClient())
                .build();
    }

    /**
     * Only the logging interceptor is installed, so calls use OkHttp's default timeouts.
     */
    private static OkHttpClient createHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC level logs only the request and response lines, never the payment headers or
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
    }

    /**
     * Logs a debug line per call and appends a JSON Content-Type header; addHeader keeps any
     * existing Content-Type rather than replacing it.
     */
    private static Interceptor getExtraHeaderInterceptor() {
        return new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Log.d("TAG", "intercept: Called");
                Request request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json" )
                        .build();
                return chain.proceed(request);
            }

        };
    }

}
