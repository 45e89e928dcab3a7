/*
 * Binds a factory for a HomeFragment subcomponent, which installs DoctorModule, into the
 * class-keyed map that dagger.android uses to inject fragments.
 */
package com.mivonex.ui;

import com.mivonex.fragment.doctor.HomeFragment;
import com.mivonex.fragment.module.DoctorModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce HomeFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeHomeFragment.HomeFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeHomeFragment {
  private ActivityBuilder_ContributeHomeFragment() {}

  /**
   * Only one entry is allowed per fragment class; a second binding for the same key would make the
   * graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = DoctorModule.class)
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    /**
     * The returned subcomponent injects only HomeFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
