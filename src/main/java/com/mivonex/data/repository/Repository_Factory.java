/*
 * Creates Repository instances for Dagger in two steps. First the constructor receives the API
 * from apiProvider; then Repository_MembersInjector.injectPref sets the pref field from
 * prefProvider. The order matters because the constructor takes no preferences, so pref is only
 * usable after get returns. Each call to get builds a new Repository.
 */
package com.mivonex.data.repository;

import com.mivonex.data.remote.API;
import com.mivonex.fragment.module.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of {@link Repository}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Repository_Factory implements Factory<Repository> {
  private final Provider<API> apiProvider;

  private final Provider<SharedPreferences> prefProvider;

  public Repository_Factory(Provider<API> apiProvider, Provider<SharedPreferences> prefProvider) {
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public Repository get() {
    // Only the API goes through the constructor; pref must be injected next, before the instance
    // is handed out.
    Repository instance = newInstance(apiProvider.get());
    Repository_MembersInjector.injectPref(instance, prefProvider.get());
    return instance;
  }

  public static Repository_Factory create(Provider<API> apiProvider,
      Provider<SharedPreferences> prefProvider) {
    return new Repository_Factory(apiProvider, prefProvider);
  }

  public static Repository newInstance(API api) {
    return new Repository(api);
  }
}
