package com.mivonex.ui;

import com.mivonex.fragment.module.PatientModule;
import com.mivonex.fragment.patient.PaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce PaymentFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributePaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributePaymentFragment {
  /**
   * This module holds only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_ContributePaymentFragment() {}

  /**
   * The factory is keyed by PaymentFragment.class. Lookup uses the exact runtime class, so
   * subclasses are not matched, and a second binding for this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFragmentSubcomponent.Factory builder);

  /**
   * PatientModule is installed here, so its bindings are visible only to this fragment's
   * subcomponent.
   */
  @Subcomponent(modules = PatientModule.class)
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    /**
     * create receives the PaymentFragment instance to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}
