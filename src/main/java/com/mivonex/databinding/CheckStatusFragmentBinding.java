/*
 * Exposes the status screen's views (two buttons, two text views and a ConstraintLayout Group) as
 * final fields set once by the constructor. The inflate overloads resolve a missing component with
 * DataBindingUtil.getDefaultComponent and end in ViewDataBinding.inflateInternal for
 * R.layout.check_status_fragment. The bind overloads wrap an existing view the same way.
 * Dirty-flag handling is left to the implementation class.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;

/**
 * View references for the check_status_fragment layout. The layout has no variables.
 */
public abstract class CheckStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button currentWaitingRomm;

  @NonNull
  public final Button home;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView viewTiming;

  /**
   * A Group changes the visibility of every view it references at once, so the views it covers can
   * be shown or hidden with one call.
   */
  @NonNull
  public final Group viewTimingGroup;

  protected CheckStatusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button currentWaitingRomm, Button home, TextView status, TextView viewTiming,
      Group viewTimingGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentWaitingRomm = currentWaitingRomm;
    this.home = home;
    this.status = status;
    this.viewTiming = viewTiming;
    this.viewTimingGroup = viewTimingGroup;
  }

  @NonNull
  public static CheckStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckStatusFragmentBinding>inflateInternal(inflater, R.layout.check_status_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<CheckStatusFragmentBinding>inflateInternal(inflater, R.layout.check_status_fragment, null, false, component);
  }

  public static CheckStatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckStatusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.check_status_fragment and casts the result.
    return (CheckStatusFragmentBinding)bind(component, view, R.layout.check_status_fragment);
  }
}
