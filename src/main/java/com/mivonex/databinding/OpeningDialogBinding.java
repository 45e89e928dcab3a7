/*
 * Gives typed access to the opening_dialog layout's close button and timing RecyclerView, created
 * through the static inflate and bind methods. Each overload without a component passes
 * DataBindingUtil's default component to the matching deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.opening_dialog. The layout has no
 * variables, so a caller only wires the two views.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivonex.R;

/**
 * View references for the opening_dialog layout. The layout has no variables.
 */
public abstract class OpeningDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  @NonNull
  public final RecyclerView timingRecyclerView;

  /**
   * The subclass passes 0 local fields and the two views it has already found in the inflated
   * tree.
   */
  protected OpeningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button close, RecyclerView timingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.timingRecyclerView = timingRecyclerView;
  }

  @NonNull
  public static OpeningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpeningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpeningDialogBinding>inflateInternal(inflater, R.layout.opening_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OpeningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpeningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from one and is not attached; the
    // caller must add the returned root to a window or parent itself.
    return ViewDataBinding.<OpeningDialogBinding>inflateInternal(inflater, R.layout.opening_dialog, null, false, component);
  }

  public static OpeningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpeningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpeningDialogBinding)bind(component, view, R.layout.opening_dialog);
  }
}
