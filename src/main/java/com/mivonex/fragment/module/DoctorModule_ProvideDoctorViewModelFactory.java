/*
 * Adapts DoctorModule's provider method to a Dagger Factory<DoctorViewModel>. The factory holds
 * the module and providers for the preferences wrapper and the repository. get pulls one value
 * from each provider and passes them to the static provideDoctorViewModel, which calls the module
 * method and rejects a null result.
 */
package com.mivonex.fragment.module;

import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.viewmodel.DoctorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DoctorModule_ProvideDoctorViewModelFactory implements Factory<DoctorViewModel> {
  private final DoctorModule module;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Repository> repoProvider;

  public DoctorModule_ProvideDoctorViewModelFactory(DoctorModule module,
      Provider<SharedPreferences> prefProvider, Provider<Repository> repoProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DoctorViewModel get() {
    // Both providers are asked on every call, so each get builds its view model from whatever the
    // providers return at that moment.
    return provideDoctorViewModel(module, prefProvider.get(), repoProvider.get());
  }

  public static DoctorModule_ProvideDoctorViewModelFactory create(DoctorModule module, 
      Provider<SharedPreferences> prefProvider, Provider<Repository> repoProvider) {
    return new DoctorModule_ProvideDoctorViewModelFactory(module, prefProvider, repoProvider);
  }

  public static DoctorViewModel provideDoctorViewModel(DoctorModule instance,
      SharedPreferences preferences, Repository repository) {
    // A null from the module method throws here with the given message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(instance.provideDoctorViewModel(preferences, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
