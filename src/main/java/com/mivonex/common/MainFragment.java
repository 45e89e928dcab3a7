/*
 * Base fragment that inflates the data-binding layout chosen by layoutId, keeps the binding and
 * builds a Validator on it. On every resume it passes getToolbarTitle to the host's
 * setToolBarTitle. It also observes the host's connection and reports offline and online changes
 * through the host's snackbars. The host must be a MainActivity.
 */
package com.mivonex.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import br.com.quabenix.support.validation.Validator;

import com.mivonex.activity.MainActivity;
import com.mivonex.utils.Utility;

import dagger.android.support.AndroidSupportInjection;

public abstract class MainFragment<T extends ViewDataBinding> extends Fragment {
    public MainActivity activity;

    private T binding;

    /**
     * Stays null until onCreateView runs.
     */
    protected Validator validator = null;

    @LayoutRes
    public abstract int layoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is any other activity.
        activity = (MainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        validator = new Validator(binding);
        return binding.getRoot();
    }

    public T getViewDataBinding() {
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so returning to this fragment passes its title to the host again.
        setToolbarTitle(getToolbarTitle());

        // Uses the activity's isWentOffline flag, so the fragment and its activity share one
        // offline/online state. The observer of an earlier resume is removed first.
        activity.connection.removeObservers(this);
        activity.connection.observe(this, aBoolean -> {
            Utility.isNetworkAvailable = aBoolean;
            if (!aBoolean && !activity.isWentOffline) {
                activity.offline.show();
                activity.isWentOffline = true;
            }
            if (activity.isWentOffline && Utility.isNetworkAvailable) {
                activity.online.show();
                activity.isWentOffline = false;
            }
        });
    }

    public void setToolbarTitle(String title) {
        activity.setToolBarTitle(title);
    }

    /**
     * The default title is empty, and subclasses override this method to supply their own.
     */
    protected String getToolbarTitle() {
        return "";
    }
}
