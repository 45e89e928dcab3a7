/*
 * Dagger members injector that fills BulkBillingFragment's package-visible pref field.
 * injectMembers draws one SharedPreferences from the provider for each fragment it injects. The
 * static injectPref assigns the value and can also be called on its own.
 */
package com.mivonex.fragment.patient;

import com.mivonex.fragment.module.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulkBillingFragment_MembersInjector implements MembersInjector<BulkBillingFragment> {
  private final Provider<SharedPreferences> prefProvider;

  public BulkBillingFragment_MembersInjector(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<BulkBillingFragment> create(
      Provider<SharedPreferences> prefProvider) {
    return new BulkBillingFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(BulkBillingFragment instance) {
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(BulkBillingFragment instance, SharedPreferences pref) {
    // Writes the field directly, so pref must stay non-private for this to compile.
    instance.pref = pref;
  }
}
