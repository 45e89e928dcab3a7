/*
 * Gives typed access to the four buttons of the doctor_end_call_dialog layout, and builds an
 * instance either by inflating that layout or by attaching to a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.doctor_end_call_dialog. Both bind overloads pass the same layout id to the library's
 * static bind, so the data binding library picks the concrete subclass from that id. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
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

import com.mivonex.R;

public abstract class DoctorEndCallDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button backToQueue;

  @NonNull
  public final Button callCompleted;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button header;

  /**
   * Receives views that a subclass has already located. Parameters follow alphabetical field order
   * (backToQueue, callCompleted, cancel, header), so two swapped Button arguments would still
   * compile but wire the wrong views. The fields are final, so they are fixed after construction.
   */
  protected DoctorEndCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backToQueue, Button callCompleted, Button cancel, Button header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToQueue = backToQueue;
    this.callCompleted = callCompleted;
    this.cancel = cancel;
    this.header = header;
  }

  @NonNull
  public static DoctorEndCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorEndCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoctorEndCallDialogBinding>inflateInternal(inflater, R.layout.doctor_end_call_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorEndCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorEndCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DoctorEndCallDialogBinding>inflateInternal(inflater, R.layout.doctor_end_call_dialog, null, false, component);
  }

  public static DoctorEndCallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorEndCallDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from doctor_end_call_dialog. The layout id tells the library
    // which binding class to build for it.
    return (DoctorEndCallDialogBinding)bind(component, view, R.layout.doctor_end_call_dialog);
  }
}
