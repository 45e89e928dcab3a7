/*
 * Writes a SharedPreferences value into PaymentSuccessFragment's package-private pref field,
 * taking a fresh value from the provider each time injectMembers runs. The static injectPref lets
 * the field be set without an injector instance, and create simply wraps the constructor.
 */
package com.mivonex.fragment.patient;

import com.mivonex.fragment.module.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSuccessFragment_MembersInjector
    implements MembersInjector<PaymentSuccessFragment> {
  private final Provider<SharedPreferences> prefProvider;

  public PaymentSuccessFragment_MembersInjector(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<PaymentSuccessFragment> create(
      Provider<SharedPreferences> prefProvider) {
    return new PaymentSuccessFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(PaymentSuccessFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(PaymentSuccessFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
