/*
 * Dagger module whose provideInfoViewModel method builds a new PatientViewModel from the injected
 * SharedPreferences wrapper and Repository, which must both be bound.
 */
package com.mivonex.fragment.module;

import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.viewmodel.PatientViewModel;

import dagger.Provides;

@dagger.Module
public class PatientModule {

    @Provides
    PatientViewModel provideInfoViewModel(SharedPreferences preferences,
                                          Repository repository) {
        return new PatientViewModel(preferences, repository);
    }
}
