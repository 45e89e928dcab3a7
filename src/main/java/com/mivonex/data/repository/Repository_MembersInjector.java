/*
 * Sets Repository's pref field, the one dependency not passed through its constructor.
 * injectMembers fetches the preferences from the provider and passes them to the static
 * injectPref. Repository_Factory also calls injectPref directly, right after construction.
 * Assigning the package-private field works because this class is in Repository's package.
 */
package com.mivonex.data.repository;

import com.mivonex.fragment.module.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Repository_MembersInjector implements MembersInjector<Repository> {
  private final Provider<SharedPreferences> prefProvider;

  public Repository_MembersInjector(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<Repository> create(Provider<SharedPreferences> prefProvider) {
    return new Repository_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(Repository instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(Repository instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
