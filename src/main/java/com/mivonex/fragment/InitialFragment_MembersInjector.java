/*
 * Sets InitialFragment's pref field. injectMembers takes one preferences object from the provider
 * on each call and writes it through the static injectPref, which also takes a ready value
 * directly.
 */
package com.mivonex.fragment;

import com.mivonex.fragment.module.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitialFragment_MembersInjector
    implements MembersInjector<InitialFragment> {
  private final Provider<SharedPreferences> prefProvider;

  public InitialFragment_MembersInjector(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<InitialFragment> create(
      Provider<SharedPreferences> prefProvider) {
    return new InitialFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(InitialFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(InitialFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
