/*
 * Gives typed access to the payment_success_fragment views: an ImageView, a Button and two
 * TextViews, held as final public fields. The inflate overloads build the view tree and wrap it,
 * and bind wraps a view already inflated from that layout. Overloads without a component forward
 * to the deprecated ones with DataBindingUtil's default component. The class declares no bindable
 * variable, so it holds only views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;

public abstract class PaymentSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView text;

  /**
   * Assigns views that the subclass has already resolved; the parameter order must match the
   * subclass's argument order.
   */
  protected PaymentSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button ok, TextView successText, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ok = ok;
    this.successText = successText;
    this.text = text;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root as well as using its layout
   * parameters.
   */
  @NonNull
  public static PaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentSuccessFragmentBinding>inflateInternal(inflater, R.layout.payment_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentSuccessFragmentBinding>inflateInternal(inflater, R.layout.payment_success_fragment, null, false, component);
  }

  /**
   * Only valid for a view inflated from payment_success_fragment, because the cast assumes that
   * layout's binding.
   */
  public static PaymentSuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentSuccessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentSuccessFragmentBinding)bind(component, view, R.layout.payment_success_fragment);
  }
}
