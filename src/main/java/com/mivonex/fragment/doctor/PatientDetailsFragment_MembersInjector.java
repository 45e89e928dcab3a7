/*
 * Sets PatientDetailsFragment's pref and viewModel fields from two Providers. injectMembers pulls
 * one value from each provider, pref first, and hands it to the static injectPref and
 * injectViewModel helpers. Because those helpers write the fields directly, the fields cannot be
 * made private in the fragment.
 */
package com.mivonex.fragment.doctor;

import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.DoctorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientDetailsFragment_MembersInjector implements MembersInjector<PatientDetailsFragment> {
  private final Provider<SharedPreferences> prefProvider;

  private final Provider<DoctorViewModel> viewModelProvider;

  public PatientDetailsFragment_MembersInjector(Provider<SharedPreferences> prefProvider,
      Provider<DoctorViewModel> viewModelProvider) {
    this.prefProvider = prefProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PatientDetailsFragment> create(
      Provider<SharedPreferences> prefProvider, Provider<DoctorViewModel> viewModelProvider) {
    return new PatientDetailsFragment_MembersInjector(prefProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PatientDetailsFragment instance) {
    // Provider.get runs on every injection, so the instance handed over depends on the provider's
    // scoping.
    injectPref(instance, prefProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPref(PatientDetailsFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectViewModel(PatientDetailsFragment instance, DoctorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
