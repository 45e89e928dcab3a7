/*
 * Adapts CommonModule's provider method to a Dagger Factory<CommonViewModel>. The factory holds
 * the module and providers for the preferences wrapper and the repository. get pulls one value
 * from each provider and passes them to the static provideCommonViewModel, which calls the module
 * method and rejects a null result.
 */
package com.mivonex.fragment.module;

import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.viewmodel.CommonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonViewModelFactory implements Factory<CommonViewModel> {
  private final CommonModule module;

  private final Provider<SharedPreferences> prefProvider;

  private final Provider<Repository> repoProvider;

  public CommonModule_ProvideCommonViewModelFactory(CommonModule module,
      Provider<SharedPreferences> prefProvider, Provider<Repository> repoProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CommonViewModel get() {
    // Both providers are asked on every call, so each get builds its view model from whatever the
    // providers return at that moment.
    return provideCommonViewModel(module, prefProvider.get(), repoProvider.get());
  }

  public static CommonModule_ProvideCommonViewModelFactory create(CommonModule module, 
      Provider<SharedPreferences> prefProvider, Provider<Repository> repoProvider) {
    return new CommonModule_ProvideCommonViewModelFactory(module, prefProvider, repoProvider);
  }

  public static CommonViewModel provideCommonViewModel(CommonModule instance,
      SharedPreferences preferences, Repository repository) {
    // A null from the module method throws here with the given message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(instance.provideCommonViewModel(preferences, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
