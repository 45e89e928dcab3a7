/*
 * Declares the contact screen's binding: one public TextView, name, and a protected ConfigResult
 * mData that the implementation renders. setData is abstract so the implementation can mark the
 * data dirty and schedule a rebind. getData just returns the stored value, which is null until
 * set. The static inflate and bind overloads fill in the default DataBindingComponent and resolve
 * R.layout.contact_us_fragment through ViewDataBinding.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;
import com.mivonex.model.response.config.ConfigResult;

/**
 * View references for the contact_us_fragment layout, plus one ConfigResult variable named
 * data whose contact fields (address, phone, fax, email, website) are shown.
 */
public abstract class ContactUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @Bindable
  protected ConfigResult mData;

  protected ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * Accepts null; the implementation then writes null text to every contact field view.
   */
  public abstract void setData(@Nullable ConfigResult data);

  @Nullable
  public ConfigResult getData() {
    return mData;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, null, false, component);
  }

  public static ContactUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactUsFragmentBinding)bind(component, view, R.layout.contact_us_fragment);
  }
}
