/*
 * Dagger factory for the preferences wrapper. Each get call takes the Application from its
 * provider and hands it to the module's provideSharedPreference method. No instance is kept here,
 * so repeated calls to get each build a new object.
 */
package com.mivonex.di;

import android.app.Application;

import com.mivonex.fragment.module.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferenceFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(module, applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreference(AppModule instance,
      Application application) {
    // Fails fast with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideSharedPreference(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
