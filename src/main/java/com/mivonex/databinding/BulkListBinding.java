/*
 * Binding for one bulk_list row, built around a single bindable String, data. getData returns the
 * value held in mData, and the concrete subclass implements setData and decides how the row is
 * updated. The inflate and bind overloads route to inflateInternal or bind with
 * R.layout.bulk_list, with DataBindingUtil's default component where none is given.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;

/**
 * Binding for one bulk_list row. Its single variable, data, holds one line of the bulk-billing
 * content, shown in the row's text view.
 */
public abstract class BulkListBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  /**
   * No view references are passed in; the row's text is reached only through the data variable.
   */
  protected BulkListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed and clears the row's value.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    // Null until a value is set.
    return mData;
  }

  @NonNull
  public static BulkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates R.layout.bulk_list and creates the binding class registered for it.
    return ViewDataBinding.<BulkListBinding>inflateInternal(inflater, R.layout.bulk_list, root, attachToRoot, component);
  }

  @NonNull
  public static BulkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BulkListBinding>inflateInternal(inflater, R.layout.bulk_list, null, false, component);
  }

  public static BulkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bulk_list.
    return (BulkListBinding)bind(component, view, R.layout.bulk_list);
  }
}
