/*
 * Registers an injector for InitialFragment through a module-free subcomponent and a map entry for
 * its factory, keyed by InitialFragment.class.
 */
package com.mivonex.ui;

import com.mivonex.fragment.InitialFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce InitialFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeInitialFragment.InitialFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeInitialFragment {
  /**
   * The constructor is private because the class only carries declarations.
   */
  private ActivityBuilder_ContributeInitialFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InitialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InitialFragmentSubcomponent.Factory builder);

  /**
   * Having no modules, it can supply only bindings visible from the parent component.
   */
  @Subcomponent
  public interface InitialFragmentSubcomponent extends AndroidInjector<InitialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InitialFragment> {}
  }
}
