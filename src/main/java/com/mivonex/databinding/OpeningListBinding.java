/*
 * Typed handle for one opening_list row. It exposes the days and timing text views and a
 * guideline, and holds the OpenTime the row displays. Rows are created through the inflate
 * overloads, with a parent for adapter use or without one, or attached to an existing view through
 * bind. Each default-component overload delegates to the deprecated overload with
 * DataBindingUtil's default component. The displayed texts follow whatever is passed to setData.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;
import com.mivonex.model.response.checkstatus.OpenTime;

/**
 * Binding for one opening_list row. Its single variable, data, holds the OpenTime shown in the
 * row.
 */
public abstract class OpeningListBinding extends ViewDataBinding {
  @NonNull
  public final TextView days;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView timing;

  /**
   * getData returns this value exactly as stored, without copying it.
   */
  @Bindable
  protected OpenTime mData;

  protected OpeningListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView days, Guideline guideline2, TextView timing) {
    // The row views arrive already found in the inflated tree; the base class only receives the
    // count of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.guideline2 = guideline2;
    this.timing = timing;
  }

  /**
   * Implementations store the opening time and schedule a rebind. Null is accepted and clears
   * both texts.
   */
  public abstract void setData(@Nullable OpenTime data);

  @Nullable
  public OpenTime getData() {
    return mData;
  }

  @NonNull
  public static OpeningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpeningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For RecyclerView rows, pass the parent with attachToRoot false: the parent supplies the
    // row's layout parameters and the RecyclerView attaches the row itself.
    return ViewDataBinding.<OpeningListBinding>inflateInternal(inflater, R.layout.opening_list, root, attachToRoot, component);
  }

  @NonNull
  public static OpeningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpeningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpeningListBinding>inflateInternal(inflater, R.layout.opening_list, null, false, component);
  }

  public static OpeningListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpeningListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from opening_list.
    return (OpeningListBinding)bind(component, view, R.layout.opening_list);
  }
}
