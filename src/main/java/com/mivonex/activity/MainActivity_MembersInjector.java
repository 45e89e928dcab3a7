/*
 * Dagger members injector for MainActivity: it keeps one provider per dependency, and
 * injectMembers fills BaseActivity's connection and preferences fields first, then MainActivity's
 * own fields. create is the static factory, and the static inject methods write each field
 * directly.
 */
package com.mivonex.activity;

import com.mivonex.common.BaseActivity_MembersInjector;
import com.mivonex.fragment.module.Connection;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.CommonViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<Connection> connectionProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
    private final Provider<CommonViewModel> viewModelProvider;

    public MainActivity_MembersInjector(
            Provider<Connection> connectionProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<CommonViewModel> viewModelProvider) {
        this.connectionProvider = connectionProvider;
        this.preferencesProvider = preferencesProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<Connection> connectionProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<CommonViewModel> viewModelProvider) {
        return new MainActivity_MembersInjector(
                connectionProvider,
                preferencesProvider,
                dispatchingAndroidInjectorProvider,
                viewModelProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Base class fields first. preferencesProvider.get() is called once for BaseActivity's
        // field and once more for MainActivity's own field, so whether both hold the same object
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectConnection(instance, connectionProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * These static setters assign the fields directly, so the target fields cannot be private.
     */
    public static void injectDispatchingAndroidInjector(MainActivity instance,
                                                        DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectPreferences(MainActivity instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectViewModel(MainActivity instance, CommonViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
