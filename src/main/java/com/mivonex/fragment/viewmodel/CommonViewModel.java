/*
 * Exposes the app configuration to the UI by forwarding getInfo to the repository, whose LiveData
 * result is returned unchanged for observers to watch.
 */
package com.mivonex.fragment.viewmodel;

import androidx.lifecycle.LiveData;

import com.mivonex.data.repository.Repository;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.model.request.login.LoginRequest;
import com.mivonex.model.response.config.ConfigResponse;

public class CommonViewModel extends BaseViewModel {
    private final Repository repo;
    private final SharedPreferences pref;

    private LoginRequest loginRequest;

    public CommonViewModel(SharedPreferences pref, Repository repo) {
        this.repo = repo;
        this.pref = pref;
    }

    public LiveData<ConfigResponse> getInfo() { return repo.getInfo(); }
}
