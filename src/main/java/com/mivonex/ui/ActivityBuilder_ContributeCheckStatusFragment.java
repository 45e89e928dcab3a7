/*
 * Wires injection for CheckStatusFragment: its subcomponent installs PatientModule, and the
 * factory for that subcomponent is bound into the class-keyed map of injector factories.
 */
package com.mivonex.ui;

import com.mivonex.fragment.module.PatientModule;
import com.mivonex.fragment.patient.CheckStatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce CheckStatusFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeCheckStatusFragment.CheckStatusFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeCheckStatusFragment {
  private ActivityBuilder_ContributeCheckStatusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CheckStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckStatusFragmentSubcomponent.Factory builder);

  /**
   * PatientModule's bindings exist only inside this subcomponent, not in the parent component.
   */
  @Subcomponent(modules = PatientModule.class)
  public interface CheckStatusFragmentSubcomponent extends AndroidInjector<CheckStatusFragment> {
    /**
     * Given a fragment instance, the factory builds a subcomponent whose inject method injects
     * that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckStatusFragment> {}
  }
}
