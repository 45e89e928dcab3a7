/*
 * Gives typed access to the home_fragment layout: a pull-to-refresh container, a recycler view, an
 * empty-state text, a footer and two buttons. Instances come from inflating that layout or from
 * binding to a view already inflated from it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.home_fragment, and both bind overloads pass that
 * id to the library's static bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivonex.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Button logout;

  @NonNull
  public final Button patientHistory;

  @NonNull
  public final RecyclerView patientRecyclerView;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its bindings array, the
   * slot that holds the root.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Parameters are in alphabetical field order, not layout order. A subclass must pass views in
   * exactly this sequence; swapping the two Button arguments would compile but bind logout and
   * patientHistory to each other's views.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ConstraintLayout footer, Button logout, Button patientHistory,
      RecyclerView patientRecyclerView, SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.footer = footer;
    this.logout = logout;
    this.patientHistory = patientHistory;
    this.patientRecyclerView = patientRecyclerView;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root SwipeRefreshLayout is returned unattached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from home_fragment, because the layout id decides
    // which binding class the library builds.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
