/*
 * Sets BaseActivity's two @Inject fields from Dagger providers. injectMembers asks each provider
 * for a value, connection first and then preferences, and assigns the values straight to the
 * public fields. The static inject methods let either field be set on its own.
 */
package com.mivonex.common;

import com.mivonex.fragment.module.Connection;
import com.mivonex.fragment.module.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Connection> connectionProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseActivity_MembersInjector(
      Provider<Connection> connectionProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.connectionProvider = connectionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Factory that takes the same providers as the constructor.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<Connection> connectionProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseActivity_MembersInjector(connectionProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call fetches from the providers again, so whether instances are shared depends on how
    // those providers are scoped.
    injectConnection(instance, connectionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectConnection(BaseActivity instance, Connection connection) {
    instance.connection = connection;
  }

  public static void injectPreferences(BaseActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
