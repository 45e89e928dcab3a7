/*
 * Registers how BulkBillingFragment gets injected: a subcomponent for that fragment, and a binding
 * that puts its factory into the class-keyed injector map.
 */
package com.mivonex.ui;

import com.mivonex.fragment.patient.BulkBillingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce BulkBillingFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeBulkBillingFragment.BulkBillingFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributeBulkBillingFragment {
  private ActivityBuilder_ContributeBulkBillingFragment() {}

  /**
   * The ClassKey must match the fragment's runtime class, because the lookup is by that exact
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(BulkBillingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BulkBillingFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so only parent bindings apply.
   */
  @Subcomponent
  public interface BulkBillingFragmentSubcomponent extends AndroidInjector<BulkBillingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BulkBillingFragment> {}
  }
}
