/*
 * Builds the Dagger component around the given app and injects that app in one call.
 */
package com.mivonex.di;

import com.mivonex.MivoNexApp;

public class AppInjector {
  private AppInjector() {}

  public static void init(MivoNexApp mivoNexApp) {
    DaggerAppComponent.builder().application(mivoNexApp).build().inject(mivoNexApp);
  }
}
