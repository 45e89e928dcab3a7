/*
 * Holds references to the call screen's two buttons, two video views and status text view, all
 * fixed at construction. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.call_fragment, filling in DataBindingUtil's default component when none is given. The
 * bind overloads do the same for a view that is already inflated, through ViewDataBinding.bind.
 * Instances come from these factories rather than from the abstract class's constructor.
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

import com.mivonex.R;

import videoroom.VideoView;

/**
 * View references for the call_fragment layout. The layout has no variables, so there is no data
 * setter, and the fields are fixed after construction.
 */
public abstract class CallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button details;

  @NonNull
  public final Button endCall;

  @NonNull
  public final VideoView localVideo;

  @NonNull
  public final VideoView remoteVideo;

  @NonNull
  public final TextView status;

  protected CallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button details, Button endCall, VideoView localVideo, VideoView remoteVideo,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.endCall = endCall;
    this.localVideo = localVideo;
    this.remoteVideo = remoteVideo;
    this.status = status;
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated overload, which is where the
    // layout id for the parent-aware path is named.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallFragmentBinding>inflateInternal(inflater, R.layout.call_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root's layout params are not resolved
    // against a container and the view comes back detached.
    return ViewDataBinding.<CallFragmentBinding>inflateInternal(inflater, R.layout.call_fragment, null, false, component);
  }

  public static CallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for the call_fragment layout id and casts it to this type.
    return (CallFragmentBinding)bind(component, view, R.layout.call_fragment);
  }
}
