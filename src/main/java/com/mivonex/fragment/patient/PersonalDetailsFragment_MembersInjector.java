/*
 * Fills PersonalDetailsFragment's pref and viewModel fields. injectMembers pulls one value from
 * each provider on every call, pref first and then viewModel, and passes them to static setters
 * that assign the fields directly. The setters can also be called alone to set one field, and
 * create is a static factory equivalent to the constructor.
 */
package com.mivonex.fragment.patient;

import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.PatientViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailsFragment_MembersInjector
    implements MembersInjector<PersonalDetailsFragment> {
  private final Provider<SharedPreferences> prefProvider;

  private final Provider<PatientViewModel> viewModelProvider;

  public PersonalDetailsFragment_MembersInjector(Provider<SharedPreferences> prefProvider,
      Provider<PatientViewModel> viewModelProvider) {
    this.prefProvider = prefProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PersonalDetailsFragment> create(
      Provider<SharedPreferences> prefProvider,
      Provider<PatientViewModel> viewModelProvider) {
    return new PersonalDetailsFragment_MembersInjector(prefProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsFragment instance) {
    // Each get() call asks the provider anew, so whether two injections share an instance depends
    // on how the provider is bound.
    injectPref(instance, prefProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPref(PersonalDetailsFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectViewModel(PersonalDetailsFragment instance,
      PatientViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
