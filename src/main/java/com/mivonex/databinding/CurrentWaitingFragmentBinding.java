/*
 * Holds the waiting-list screen's views: a SwipeRefreshLayout, a RecyclerView, an empty-state text
 * view and two buttons, all assigned once in the protected constructor. There are no variables, so
 * callers drive the views directly through these fields. Each inflate overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with R.layout.current_waiting_fragment. bind does the same for a
 * view that is already inflated.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivonex.R;

/**
 * View references for the current_waiting_fragment layout. The layout has no variables.
 */
public abstract class CurrentWaitingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button consultDoctorNow;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Button home;

  /**
   * This binding sets no adapter or layout manager on the list view.
   */
  @NonNull
  public final RecyclerView patientRecyclerView;

  /**
   * The binding attaches no refresh listener to this container.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  protected CurrentWaitingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button consultDoctorNow, TextView emptyView, Button home,
      RecyclerView patientRecyclerView, SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consultDoctorNow = consultDoctorNow;
    this.emptyView = emptyView;
    this.home = home;
    this.patientRecyclerView = patientRecyclerView;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static CurrentWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent-aware path: root supplies layout params, and attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.<CurrentWaitingFragmentBinding>inflateInternal(inflater, R.layout.current_waiting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with no parent and not attached.
    return ViewDataBinding.<CurrentWaitingFragmentBinding>inflateInternal(inflater, R.layout.current_waiting_fragment, null, false, component);
  }

  public static CurrentWaitingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentWaitingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id.
    return (CurrentWaitingFragmentBinding)bind(component, view, R.layout.current_waiting_fragment);
  }
}
