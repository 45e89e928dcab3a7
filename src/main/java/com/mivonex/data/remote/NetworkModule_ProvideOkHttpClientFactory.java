/*
 * Builds the OkHttpClient for Dagger from two dependencies, the HTTP cache and the logging
 * interceptor, each fetched from its own provider. get fetches the cache first, then the
 * interceptor, and hands both to NetworkModule.provideOkHttpClient. A null client from the module
 * is rejected with a NullPointerException by Preconditions.checkNotNull.
 */
package com.mivonex.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A {@link Factory} for creating instances of {@link OkHttpClient}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory keeps no instance of its own, so whether repeated calls share one cache and
    // interceptor depends only on how those providers are scoped.
    return provideOkHttpClient(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, interceptorProvider);
  }

  // Lets a caller pass the cache and interceptor directly instead of through providers; the null
  // check on the module's result still applies.
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache cache,
      HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(cache, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
