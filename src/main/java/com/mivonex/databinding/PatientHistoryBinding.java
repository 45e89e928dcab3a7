/*
 * Holds the six views of the patient_history layout as public final fields: a swipe-to-refresh
 * container, a list, an empty view, a footer and two buttons. Static factories either inflate that
 * layout or bind a view already inflated from it. The layout declares no variables, so there is no
 * setter, and the implementation class supplies the views through the protected constructor.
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

public abstract class PatientHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Button logout;

  @NonNull
  public final RecyclerView patientRecyclerView;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final Button waitingRoom;

  /**
   * Views must arrive in this parameter order; the implementation casts them from fixed array
   * slots.
   */
  protected PatientHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, ConstraintLayout footer, Button logout, RecyclerView patientRecyclerView,
      SwipeRefreshLayout pullToRefresh, Button waitingRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.footer = footer;
    this.logout = logout;
    this.patientRecyclerView = patientRecyclerView;
    this.pullToRefresh = pullToRefresh;
    this.waitingRoom = waitingRoom;
  }

  /**
   * Default-component variant; attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static PatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatientHistoryBinding>inflateInternal(inflater, R.layout.patient_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves attaching to the caller.
   */
  @NonNull
  public static PatientHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatientHistoryBinding>inflateInternal(inflater, R.layout.patient_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from patient_history instead of inflating a new tree.
   */
  public static PatientHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatientHistoryBinding)bind(component, view, R.layout.patient_history);
  }
}
