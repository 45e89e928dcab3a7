/*
 * Dagger component for the app's singleton graph, built from four modules. Its builder binds the
 * Application instance, which AppModule's providers take as their input, and inject fills the app
 * class's fields.
 */
package com.mivonex.di;

import android.app.Application;

import com.mivonex.MivoNexApp;
import com.mivonex.data.remote.NetworkModule;
import com.mivonex.ui.ActivityBuilder;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AndroidInjectionModule.class, AppModule.class, NetworkModule.class, ActivityBuilder.class})
public interface AppComponent {

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder application(Application application);
    AppComponent build();
  }

  void inject(MivoNexApp mivoNexApp);

}
