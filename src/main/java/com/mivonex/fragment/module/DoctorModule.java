/*
 * Dagger module whose provider method builds a new DoctorViewModel from the injected
 * SharedPreferences wrapper and Repository, which must both be bound in the graph.
 */
package com.mivonex.fragment.module;

import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.viewmodel.DoctorViewModel;

import dagger.Provides;

@dagger.Module
public class DoctorModule {

    @Provides
    DoctorViewModel provideDoctorViewModel(SharedPreferences preferences,
                                           Repository repository) {
        return new DoctorViewModel(preferences, repository);
    }
}
