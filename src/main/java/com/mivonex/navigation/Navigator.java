package com.mivonex.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivonex.R;

/**
 * Shows fragments in the activity's container. The fluent setters describe one navigation;
 * navigate() applies them and then resets them, so nothing carries over to the next navigation.
 */
public class Navigator {
    private FragmentActivity activity;
    private boolean isAdd;
    private boolean clearBackStack;
    private boolean backStack;
    private Bundle bundle;

    public void init(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * True adds the fragment over the current one instead of replacing it.
     */
    public Navigator isAdd(boolean isAdd) {
        this.isAdd = isAdd;
        return this;
    }

    /**
     * True pops the whole back stack before the fragment is shown.
     */
    public Navigator clearBackStack(boolean clearBackStack) {
        this.clearBackStack = clearBackStack;
        return this;
    }

    /**
     * True puts this navigation on the back stack, so back returns to the previous screen.
     */
    public Navigator backStack(boolean backStack) {
        this.backStack = backStack;
        return this;
    }

    /**
     * Arguments for the next fragment. Without one, the fragment keeps the arguments it has.
     */
    public Navigator bundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public void navigate(Fragment fragment) {
        try {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (clearBackStack) {
                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentTransaction transaction = manager.beginTransaction();
            String tag = fragment.getClass().getSimpleName();
            if (isAdd) {
                transaction.add(R.id.container, fragment, tag);
            } else {
                transaction.replace(R.id.container, fragment, tag);
            }
            if (backStack) {
                transaction.addToBackStack(tag);
            }
            // Results can arrive after the activity saved its state; the screen change is still
            // wanted then.
            transaction.commitAllowingStateLoss();
        } finally {
            reset();
        }
    }

    private void reset() {
        isAdd = false;
        clearBackStack = false;
        backStack = false;
        bundle = null;
    }
}
