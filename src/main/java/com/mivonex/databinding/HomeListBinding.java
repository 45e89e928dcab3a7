/*
 * Gives typed access to one home_list row and carries the Patient shown in it. Views come from
 * inflating home_list or from binding to a view already inflated from it. The Patient enters
 * through setData, which a concrete subclass implements, and getData returns the stored value. All
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.home_list, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;
import com.mivonex.model.response.currentwaitingroom.Patient;

public abstract class HomeListBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView queueNumber;

  @NonNull
  public final ConstraintLayout rootPatient;

  @NonNull
  public final TextView timer;

  @NonNull
  public final View view;

  @Bindable
  protected Patient mData;

  /**
   * Parameters follow alphabetical field order. Several share a type (TextView for name,
   * queueNumber and timer; ImageView for circle and clockImg), so a misordered argument compiles
   * and binds the wrong view.
   */
  protected HomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView circle, ImageView clockImg, TextView name, TextView queueNumber,
      ConstraintLayout rootPatient, TextView timer, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.circle = circle;
    this.clockImg = clockImg;
    this.name = name;
    this.queueNumber = queueNumber;
    this.rootPatient = rootPatient;
    this.timer = timer;
    this.view = view;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind. A null Patient
   * is accepted, and on the next rebind both bound texts are set to null.
   */
  public abstract void setData(@Nullable Patient data);

  /**
   * Returns the stored Patient at once, even before the rebind that shows it on screen has run.
   */
  @Nullable
  public Patient getData() {
    return mData;
  }

  @NonNull
  public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeListBinding>inflateInternal(inflater, R.layout.home_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as a caller would when it attaches the row itself; the root gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeListBinding>inflateInternal(inflater, R.layout.home_list, null, false, component);
  }

  public static HomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_list, because the layout id decides which
    // binding class the library builds.
    return (HomeListBinding)bind(component, view, R.layout.home_list);
  }
}
