package com.mivonex.ui;

import com.mivonex.fragment.doctor.PatientHistoryFragment;
import com.mivonex.fragment.module.DoctorModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce PatientHistoryFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributePatientHistoryFragment.PatientHistoryFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributePatientHistoryFragment {
  /**
   * This module holds only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_ContributePatientHistoryFragment() {}

  /**
   * The factory is keyed by PatientHistoryFragment.class. Lookup uses the exact runtime class, so
   * subclasses are not matched, and a second binding for this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PatientHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientHistoryFragmentSubcomponent.Factory builder);

  /**
   * DoctorModule is installed here, so its bindings are visible only to this fragment's
   * subcomponent.
   */
  @Subcomponent(modules = DoctorModule.class)
  public interface PatientHistoryFragmentSubcomponent extends AndroidInjector<PatientHistoryFragment> {
    /**
     * create receives the PatientHistoryFragment instance to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientHistoryFragment> {}
  }
}
