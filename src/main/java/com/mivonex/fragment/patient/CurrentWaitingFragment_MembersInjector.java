/*
 * Dagger members injector for CurrentWaitingFragment that holds providers for the preferences
 * wrapper and PatientViewModel. injectMembers asks each provider once and writes the results into
 * the fragment's package-visible fields. It does this through the static injectPref and
 * injectViewModel helpers, which can also be called separately.
 */
package com.mivonex.fragment.patient;

import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.PatientViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentWaitingFragment_MembersInjector implements MembersInjector<CurrentWaitingFragment> {
  private final Provider<SharedPreferences> prefProvider;

  private final Provider<PatientViewModel> viewModelProvider;

  public CurrentWaitingFragment_MembersInjector(Provider<SharedPreferences> prefProvider,
      Provider<PatientViewModel> viewModelProvider) {
    this.prefProvider = prefProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CurrentWaitingFragment> create(
      Provider<SharedPreferences> prefProvider, Provider<PatientViewModel> viewModelProvider) {
    return new CurrentWaitingFragment_MembersInjector(prefProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CurrentWaitingFragment instance) {
    // Each provider is asked once per call, pref first and viewModel second. Both fields are set
    // when this returns.
    injectPref(instance, prefProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPref(CurrentWaitingFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectViewModel(CurrentWaitingFragment instance, PatientViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private.
    instance.viewModel = viewModel;
  }
}
