/*
 * Makes LoginFragment injectable: a subcomponent with DoctorModule is declared, and its factory is
 * bound into the injector map under LoginFragment.class.
 */
package com.mivonex.ui;

import com.mivonex.fragment.doctor.LoginFragment;
import com.mivonex.fragment.module.DoctorModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce LoginFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeLoginFragment.LoginFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeLoginFragment {
  private ActivityBuilder_ContributeLoginFragment() {}

  /**
   * The map value is the subcomponent factory, typed as AndroidInjector.Factory<?> so that every
   * entry shares one type.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = DoctorModule.class)
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * Takes the fragment instance to create the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
