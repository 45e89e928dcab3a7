package com.mivonex.ui;

import com.mivonex.fragment.patient.PaymentSuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce PaymentSuccessFragment subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.class)
public abstract class ActivityBuilder_ContributePaymentSuccessFragment {
  /**
   * This module holds only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_ContributePaymentSuccessFragment() {}

  /**
   * The factory is keyed by PaymentSuccessFragment.class. Lookup uses the exact runtime class, so
   * subclasses are not matched, and a second binding for this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentSuccessFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only parent-component bindings reach PaymentSuccessFragment.
   */
  @Subcomponent
  public interface PaymentSuccessFragmentSubcomponent extends AndroidInjector<PaymentSuccessFragment> {
    /**
     * create receives the PaymentSuccessFragment instance to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSuccessFragment> {}
  }
}
