package com.mivonex.fragment.viewmodel;

import androidx.databinding.BaseObservable;

/**
 * Base of the view models. Observable, so layouts bound to a view model's @Bindable getters
 * update when it calls notifyPropertyChanged.
 */
public abstract class BaseViewModel extends BaseObservable {
}
