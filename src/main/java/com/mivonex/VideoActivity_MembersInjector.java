/*
 * Sets VideoActivity's injected fields from three providers. injectMembers first fills the
 * connection and preferences fields that BaseActivity declares, through that class's injector, and
 * then VideoActivity's own doctorViewModel and preferences. The static inject methods each assign
 * one field and can be called alone, and create is a factory taking the same arguments as the
 * constructor.
 */
package com.mivonex;

import com.mivonex.common.BaseActivity_MembersInjector;
import com.mivonex.fragment.module.Connection;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.viewmodel.DoctorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
    private final Provider<Connection> connectionProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<DoctorViewModel> doctorViewModelProvider;

    public VideoActivity_MembersInjector(Provider<Connection> connectionProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<DoctorViewModel> doctorViewModelProvider) {
        this.connectionProvider = connectionProvider;
        this.preferencesProvider = preferencesProvider;
        this.doctorViewModelProvider = doctorViewModelProvider;
    }

    public static MembersInjector<VideoActivity> create(Provider<Connection> connectionProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<DoctorViewModel> doctorViewModelProvider) {
        return new VideoActivity_MembersInjector(connectionProvider, preferencesProvider, doctorViewModelProvider);
    }

    @Override
    public void injectMembers(VideoActivity instance) {
        // Base class fields are set before subclass fields.
        BaseActivity_MembersInjector.injectConnection(instance, connectionProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectDoctorViewModel(instance, doctorViewModelProvider.get());
        // Asks the provider a second time, so this preferences field and BaseActivity's hold the
        // same object only if the provider returns a shared instance.
        injectPreferences(instance, preferencesProvider.get());
    }

    public static void injectDoctorViewModel(VideoActivity instance, DoctorViewModel doctorViewModel) {
        instance.doctorViewModel = doctorViewModel;
    }

    public static void injectPreferences(VideoActivity instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
