/*
 * Supplies the API to Dagger by passing the Retrofit object from its provider to
 * NetworkModule.provideAPI. get fetches Retrofit from the provider each time it runs. The static
 * provideAPI rejects a null result from the module with a NullPointerException through
 * Preconditions.checkNotNull, so the graph never receives a null API.
 */
package com.mivonex.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating instances of {@link API}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAPIFactory implements Factory<API> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAPIFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public API get() {
    return provideAPI(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAPIFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAPIFactory(module, retrofitProvider);
  }

  public static API provideAPI(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
