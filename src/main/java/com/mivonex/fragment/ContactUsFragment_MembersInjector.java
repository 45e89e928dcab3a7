/*
 * Sets ContactUsFragment's pref field. injectMembers takes one preferences object from the
 * provider on each call and passes it to the static injectPref, which can also be used with a
 * ready value.
 */
package com.mivonex.fragment;

import com.mivonex.fragment.module.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFragment_MembersInjector
    implements MembersInjector<ContactUsFragment> {
  private final Provider<SharedPreferences> prefProvider;

  public ContactUsFragment_MembersInjector(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<SharedPreferences> prefProvider) {
    return new ContactUsFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(ContactUsFragment instance, SharedPreferences pref) {
    instance.pref = pref;
  }
}
