/*
 * Lets CallFragment be injected by binding a factory for its own subcomponent, which installs
 * DoctorModule, into the injector map under CallFragment.class.
 */
package com.mivonex.ui;

import com.mivonex.fragment.CallFragment;
import com.mivonex.fragment.module.DoctorModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce CallFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeCallFragment.CallFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeCallFragment {
  private ActivityBuilder_ContributeCallFragment() {}

  /**
   * Exposes the subcomponent factory as a generic AndroidInjector factory so that it fits the
   * shared map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(CallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = DoctorModule.class)
  public interface CallFragmentSubcomponent extends AndroidInjector<CallFragment> {
    /**
     * Creating the subcomponent needs the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallFragment> {}
  }
}
