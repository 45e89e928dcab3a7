package com.mivonex.ui;

import com.mivonex.fragment.TermsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce TermsFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeTermsFragment.TermsFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeTermsFragment {
  /**
   * This module holds only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_ContributeTermsFragment() {}

  /**
   * The factory is keyed by TermsFragment.class. Lookup uses the exact runtime class, so subclasses
   * are not matched, and a second binding for this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only parent-component bindings reach TermsFragment.
   */
  @Subcomponent
  public interface TermsFragmentSubcomponent extends AndroidInjector<TermsFragment> {
    /**
     * create receives the TermsFragment instance to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsFragment> {}
  }
}
