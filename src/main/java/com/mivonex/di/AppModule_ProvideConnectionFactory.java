/*
 * Dagger factory for Connection. Each get call fetches the Application from its provider and
 * passes it to the module's provideConnection method. The factory keeps no instance, so every call
 * to get builds a new Connection. The static create and provideConnection methods let callers use
 * it without an instance.
 */
package com.mivonex.di;

import android.app.Application;

import com.mivonex.fragment.module.Connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectionFactory implements Factory<Connection> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideConnectionFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Connection get() {
    return provideConnection(module, applicationProvider.get());
  }

  public static AppModule_ProvideConnectionFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideConnectionFactory(module, applicationProvider);
  }

  public static Connection provideConnection(AppModule instance, Application application) {
    // A null from the module method throws with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideConnection(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
