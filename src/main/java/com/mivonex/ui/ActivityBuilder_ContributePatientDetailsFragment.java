/*
 * Enables injection of PatientDetailsFragment by declaring a DoctorModule subcomponent and binding
 * that subcomponent's factory into the class-keyed injector map.
 */
package com.mivonex.ui;

import com.mivonex.fragment.doctor.PatientDetailsFragment;
import com.mivonex.fragment.module.DoctorModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce PatientDetailsFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributePatientDetailsFragment.PatientDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributePatientDetailsFragment {
  private ActivityBuilder_ContributePatientDetailsFragment() {}

  /**
   * The key is PatientDetailsFragment.class, so a subclass of it would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PatientDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientDetailsFragmentSubcomponent.Factory builder);

  /**
   * DoctorModule is installed here, giving this patient-detail screen the doctor-side bindings.
   */
  @Subcomponent(modules = DoctorModule.class)
  public interface PatientDetailsFragmentSubcomponent
      extends AndroidInjector<PatientDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientDetailsFragment> {}
  }
}
