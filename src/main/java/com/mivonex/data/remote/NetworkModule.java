/*
 * Supplies the networking objects to Dagger as singletons, each built from the ones before it: the
 * Application's cache directory backs the HTTP cache, the cache and the logging interceptor go
 * into one OkHttpClient, and that client with Gson backs Retrofit, which creates the API
 * implementation. Because every provider is @Singleton, each object is built once per component,
 * and later injections reuse it.
 */
package com.mivonex.data.remote;

import android.app.Application;

import com.mivonex.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST client: Gson, an HTTP cache in the app's cache directory, a logging
 * interceptor, OkHttp, Retrofit on the configured base URL, and the API.
 */
@Module
public class NetworkModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), the most the on-disk cache may hold before
     * OkHttp evicts entries.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Each of connect, read and write gets its own 30-second limit; this is not a total for the
     * whole call.
     */
    private static final long TIMEOUT_SECONDS = 30;

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    Cache provideHttpCache(Application application) {
        // Cached responses go into an "http-cache" subdirectory of the app's cache directory,
        // which the system may clear when storage runs low.
        return new Cache(new File(application.getCacheDir(), "http-cache"), CACHE_SIZE);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response that goes
        // through this client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor interceptor) {
        // The interceptor is added as an application interceptor, so it sees each call once,
        // including calls answered from the cache.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(interceptor)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The base URL is read from the setting when Retrofit is built (see Constants.baseUrl).
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Gson from provideGson decodes the responses, and the RxJava 2 adapter lets API methods
        // return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(Constants.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    API provideAPI(Retrofit retrofit) {
        // create builds a proxy that turns each annotated API method into a call on this Retrofit.
        return retrofit.create(API.class);
    }
}
