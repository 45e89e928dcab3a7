package com.mivonex.ui;

import com.mivonex.fragment.module.PatientModule;
import com.mivonex.fragment.patient.PersonalDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce PersonalDetailsFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributePersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributePersonalDetailsFragment {
  /**
   * This module holds only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_ContributePersonalDetailsFragment() {}

  /**
   * The factory is keyed by PersonalDetailsFragment.class. Lookup uses the exact runtime class, so
   * subclasses are not matched, and a second binding for this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalDetailsFragmentSubcomponent.Factory builder);

  /**
   * PatientModule is installed here, so its bindings are visible only to this fragment's
   * subcomponent.
   */
  @Subcomponent(modules = PatientModule.class)
  public interface PersonalDetailsFragmentSubcomponent extends AndroidInjector<PersonalDetailsFragment> {
    /**
     * create receives the PersonalDetailsFragment instance to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalDetailsFragment> {}
  }
}
