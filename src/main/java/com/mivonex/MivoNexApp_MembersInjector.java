/*
 * Sets the two injected fields of MivoNexApp from providers; the fields are package-private, which
 * lets this class in the same package assign them directly.
 */
package com.mivonex;

import com.mivonex.fragment.module.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MivoNexApp_MembersInjector implements MembersInjector<MivoNexApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MivoNexApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MivoNexApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MivoNexApp_MembersInjector(dispatchingAndroidInjectorProvider, preferencesProvider);
  }

  /**
   * Calls get on each provider once per call, dispatcher first and then preferences, so each
   * injection takes whatever value the provider hands out at that moment.
   */
  @Override
  public void injectMembers(MivoNexApp instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static setters let one field be set on its own without a provider; they assign the value as
   * given, null included.
   */
  public static void injectDispatchingAndroidInjector(MivoNexApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPreferences(MivoNexApp instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
