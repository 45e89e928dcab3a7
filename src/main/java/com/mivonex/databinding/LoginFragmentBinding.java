/*
 * Gives typed access to the inflated login_fragment layout: its login button and its loginData
 * variable. The static inflate and bind methods build the binding through ViewDataBinding. Each
 * overload without a component fetches DataBindingUtil's default component and passes it to the
 * deprecated overload that takes one, so both paths end in the same inflateInternal or bind call
 * for R.layout.login_fragment.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;
import com.mivonex.model.request.login.LoginRequest;

/**
 * View references for the login_fragment layout, plus one LoginRequest variable named
 * loginData; the username and password fields are bound both ways into it.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button login;

  /**
   * Only setLoginData, which the subclass implements, assigns this field; getLoginData returns it
   * as stored, without copying.
   */
  @Bindable
  protected LoginRequest mLoginData;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
  }

  public abstract void setLoginData(@Nullable LoginRequest loginData);

  @Nullable
  public LoginRequest getLoginData() {
    return mLoginData;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters for the root and the
    // caller adds the view itself.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for a view that is already inflated; the cast assumes the view
    // came from login_fragment.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
