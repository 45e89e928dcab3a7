/*
 * Dagger module whose provider method builds a new CommonViewModel from the injected
 * SharedPreferences wrapper and Repository, which must both be bound in the graph.
 */
package com.mivonex.fragment.module;

import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.viewmodel.CommonViewModel;

import dagger.Provides;

@dagger.Module
public class CommonModule {

    @Provides
    CommonViewModel provideCommonViewModel(SharedPreferences preferences,
                                           Repository repository) {
        return new CommonViewModel(preferences, repository);
    }
}
