/*
 * Supplies app-wide singletons built from the Application bound in the component builder: a
 * preferences wrapper, a connection object, and the Application itself as Context.
 */
package com.mivonex.di;

import android.app.Application;
import android.content.Context;

import com.mivonex.fragment.module.Connection;
import com.mivonex.fragment.module.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

  @Provides
  @Singleton
  SharedPreferences provideSharedPreference(Application application) {
    return new SharedPreferences(application);
  }

  @Provides
  @Singleton
  Connection provideConnection(Application application) {
    return new Connection(application);
  }

  /**
   * Any Context request gets the Application, so it lives as long as the process.
   */
  @Provides
  @Singleton
  Context provideContext(Application application) {
    return application;
  }
}
