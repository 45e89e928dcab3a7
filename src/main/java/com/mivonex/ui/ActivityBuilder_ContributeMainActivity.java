/*
 * Provides MainActivity's injector: a subcomponent that installs CommonModule, with its factory
 * bound into the class-keyed injector map under MainActivity.class.
 */
package com.mivonex.ui;

import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.module.CommonModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce MainActivity subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeMainActivity {
  private ActivityBuilder_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * CommonModule's bindings are limited to this activity's subcomponent and are not seen by the
   * other injectors.
   */
  @Subcomponent(modules = CommonModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * The activity's injection path calls this factory with the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
