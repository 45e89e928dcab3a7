/*
 * Sets TermsFragment's pref field. injectMembers pulls one preferences object from the provider on
 * each call and hands it to the static injectPref, which can also be called with a ready value.
 */
package com.mivonex.fragment;

import com.mivonex.fragment.module.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsFragment_MembersInjector
    implements MembersInjector<TermsFragment> {
  private final Provider<SharedPreferences> prefProvider;

  public TermsFragment_MembersInjector(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<TermsFragment> create(
      Provider<SharedPreferences> prefProvider) {
    return new TermsFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(TermsFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(TermsFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
