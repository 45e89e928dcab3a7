/*
 * Fills CallFragment's viewModel field. injectMembers draws one DoctorViewModel from the provider
 * on each call and hands it to the static injectViewModel, which also accepts a ready value
 * directly.
 */
package com.mivonex.fragment;

import com.mivonex.fragment.viewmodel.DoctorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallFragment_MembersInjector implements MembersInjector<CallFragment> {
  private final Provider<DoctorViewModel> viewModelProvider;

  public CallFragment_MembersInjector(Provider<DoctorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CallFragment> create(
      Provider<DoctorViewModel> viewModelProvider) {
    return new CallFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CallFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CallFragment instance, DoctorViewModel viewModel) {
    // A plain field write, so the field must be visible within this package.
    instance.viewModel = viewModel;
  }
}
