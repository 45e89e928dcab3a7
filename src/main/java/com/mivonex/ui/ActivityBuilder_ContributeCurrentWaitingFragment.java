/*
 * Sets up injection for CurrentWaitingFragment by binding its subcomponent factory into the
 * injector map, keyed by the fragment's class.
 */
package com.mivonex.ui;

import com.mivonex.fragment.module.PatientModule;
import com.mivonex.fragment.patient.CurrentWaitingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce CurrentWaitingFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeCurrentWaitingFragment.CurrentWaitingFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeCurrentWaitingFragment {
  private ActivityBuilder_ContributeCurrentWaitingFragment() {}

  /**
   * Aliases the subcomponent factory as the map value without needing a method body.
   */
  @Binds
  @IntoMap
  @ClassKey(CurrentWaitingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CurrentWaitingFragmentSubcomponent.Factory builder);

  /**
   * Installs PatientModule, so the fragment can receive the patient-side bindings along with the
   * parent ones.
   */
  @Subcomponent(modules = PatientModule.class)
  public interface CurrentWaitingFragmentSubcomponent
      extends AndroidInjector<CurrentWaitingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrentWaitingFragment> {}
  }
}
