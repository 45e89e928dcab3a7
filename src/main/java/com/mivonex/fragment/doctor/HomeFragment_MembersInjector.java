/*
 * Sets HomeFragment's pref and viewModel fields from two Providers. injectMembers takes one value
 * from each provider, pref first, and writes each through the static injectPref and
 * injectViewModel helpers. The helpers assign the fields directly, so those fields must stay
 * non-private in HomeFragment.
 */
package com.mivonex.fragment.doctor;

import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.DoctorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPreferences> prefProvider;

  private final Provider<DoctorViewModel> viewModelProvider;

  public HomeFragment_MembersInjector(Provider<SharedPreferences> prefProvider,
      Provider<DoctorViewModel> viewModelProvider) {
    this.prefProvider = prefProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharedPreferences> prefProvider, Provider<DoctorViewModel> viewModelProvider) {
    return new HomeFragment_MembersInjector(prefProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Provider.get is called on every injection, so whether the same instance comes back depends
    // on how the provider is scoped.
    injectPref(instance, prefProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectPref(HomeFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }

  public static void injectViewModel(HomeFragment instance, DoctorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
