/*
 * Dagger members injector for CheckStatusFragment that holds providers for the preferences wrapper
 * and PatientViewModel. injectMembers asks each provider once and writes the results into the
 * fragment's package-visible fields. It does this through the static injectPref and
 * injectViewModel helpers, which can also be used on their own.
 */
package com.mivonex.fragment.patient;

import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.PatientViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckStatusFragment_MembersInjector implements MembersInjector<CheckStatusFragment> {
  private final Provider<SharedPreferences> prefProvider;

  private final Provider<PatientViewModel> viewModelProvider;

  public CheckStatusFragment_MembersInjector(Provider<SharedPreferences> prefProvider,
      Provider<PatientViewModel> viewModelProvider) {
    this.prefProvider = prefProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CheckStatusFragment> create(
      Provider<SharedPreferences> prefProvider, Provider<PatientViewModel> viewModelProvider) {
    return new CheckStatusFragment_MembersInjector(prefProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CheckStatusFragment instance) {
    // Each provider is asked once per call, pref first and viewModel second. The fragment gets
    // whatever instances the providers hand out at injection time.
    injectPref(instance, prefProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPref(CheckStatusFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectViewModel(CheckStatusFragment instance, PatientViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private.
    instance.viewModel = viewModel;
  }
}
