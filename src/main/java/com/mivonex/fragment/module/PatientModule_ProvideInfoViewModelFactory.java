/*
 * Adapts PatientModule's provideInfoViewModel method to a Dagger Factory<PatientViewModel>. The
 * factory holds the module and providers for the preferences wrapper and the repository. get pulls
 * one value from each provider and passes them to the static provideInfoViewModel, which calls the
 * module method and rejects a null result.
 */
package com.mivonex.fragment.module;

import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.viewmodel.PatientViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatientModule_ProvideInfoViewModelFactory implements Factory<PatientViewModel> {
  private final PatientModule module;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Repository> repoProvider;

  public PatientModule_ProvideInfoViewModelFactory(PatientModule module,
      Provider<SharedPreferences> prefProvider, Provider<Repository> repoProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PatientViewModel get() {
    // Both providers are asked on every call, so each get builds its view model from whatever the
    // providers return at that moment.
    return provideInfoViewModel(module, prefProvider.get(), repoProvider.get());
  }

  public static PatientModule_ProvideInfoViewModelFactory create(PatientModule module, 
      Provider<SharedPreferences> prefProvider, Provider<Repository> repoProvider) {
    return new PatientModule_ProvideInfoViewModelFactory(module, prefProvider, repoProvider);
  }

  public static PatientViewModel provideInfoViewModel(PatientModule instance,
      SharedPreferences preferences, Repository repository) {
    // A null from the module method throws here with the given message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(instance.provideInfoViewModel(preferences, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
