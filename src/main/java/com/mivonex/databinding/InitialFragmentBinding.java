/*
 * Gives typed access to the seventeen views of the initial_fragment layout and carries a
 * ConfigResult as its data variable. Instances come from inflating the layout or from binding to a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.initial_fragment, and both bind overloads pass that id to the library's static
 * bind. A concrete subclass implements setData, and getData returns the stored value.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;
import com.mivonex.model.response.config.ConfigResult;

public abstract class InitialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button contactUs;

  /**
   * A ConstraintLayout Guideline positions other views but draws nothing. Holding it as a field
   * lets code move it at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView plusIcon;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final TextView point4;

  @NonNull
  public final TextView simplePrice;

  @NonNull
  public final TextView simplePricePoint1;

  @NonNull
  public final TextView simplePricePoint2;

  @NonNull
  public final TextView simplePricePoint3;

  @NonNull
  public final TextView simplePricePoint4;

  @NonNull
  public final TextView simplePricePoint5;

  @NonNull
  public final Button termsUrl;

  @NonNull
  public final TextView title;

  @Bindable
  protected ConfigResult mData;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must pass views in
   * exactly this sequence; twelve of them are TextViews, so a swapped pair such as point1 and
   * simplePricePoint1 compiles but binds the wrong views.
   */
  protected InitialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactUs, Guideline guideline2, ImageView icon, Button next, TextView plusIcon,
      TextView point1, TextView point2, TextView point3, TextView point4, TextView simplePrice,
      TextView simplePricePoint1, TextView simplePricePoint2, TextView simplePricePoint3,
      TextView simplePricePoint4, TextView simplePricePoint5, Button termsUrl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.guideline2 = guideline2;
    this.icon = icon;
    this.next = next;
    this.plusIcon = plusIcon;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.simplePrice = simplePrice;
    this.simplePricePoint1 = simplePricePoint1;
    this.simplePricePoint2 = simplePricePoint2;
    this.simplePricePoint3 = simplePricePoint3;
    this.simplePricePoint4 = simplePricePoint4;
    this.simplePricePoint5 = simplePricePoint5;
    this.termsUrl = termsUrl;
    this.title = title;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind. Null is allowed
   * by the annotation.
   */
  public abstract void setData(@Nullable ConfigResult data);

  /**
   * Returns the stored ConfigResult at once, even if the rebind that displays it has not run yet.
   */
  @Nullable
  public ConfigResult getData() {
    return mData;
  }

  @NonNull
  public static InitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds; it may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InitialFragmentBinding>inflateInternal(inflater, R.layout.initial_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InitialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InitialFragmentBinding>inflateInternal(inflater, R.layout.initial_fragment, null, false, component);
  }

  public static InitialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InitialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from initial_fragment, since the layout id decides
    // which binding class the library builds for that view.
    return (InitialFragmentBinding)bind(component, view, R.layout.initial_fragment);
  }
}
