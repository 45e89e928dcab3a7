/*
 * Gives ContactUsFragment an injector: a subcomponent with no modules, plus a map binding of its
 * factory under ContactUsFragment.class.
 */
package com.mivonex.ui;

import com.mivonex.fragment.ContactUsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce ContactUsFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeContactUsFragment.ContactUsFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeContactUsFragment {
  /**
   * Private so that the module is never instantiated.
   */
  private ActivityBuilder_ContributeContactUsFragment() {}

  /**
   * Without this entry, injecting ContactUsFragment would fail at runtime because no factory is
   * found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactUsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContactUsFragmentSubcomponent extends AndroidInjector<ContactUsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsFragment> {}
  }
}
