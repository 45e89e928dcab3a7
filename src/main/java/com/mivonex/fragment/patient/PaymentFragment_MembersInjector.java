/*
 * Sets PaymentFragment's injected fields from two providers: injectMembers takes one value from
 * the SharedPreferences provider and then one from the PatientViewModel provider on each call, and
 * hands them to the static setters. The setters write the package-private fields directly, so
 * those fields must stay visible to this package. create is a static factory equivalent to the
 * constructor.
 */
package com.mivonex.fragment.patient;

import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.PatientViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<SharedPreferences> prefProvider;

  private final Provider<PatientViewModel> viewModelProvider;

  public PaymentFragment_MembersInjector(Provider<SharedPreferences> prefProvider,
      Provider<PatientViewModel> viewModelProvider) {
    this.prefProvider = prefProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<SharedPreferences> prefProvider,
      Provider<PatientViewModel> viewModelProvider) {
    return new PaymentFragment_MembersInjector(prefProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectPref(instance, prefProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPref(PaymentFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectViewModel(PaymentFragment instance, PatientViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
