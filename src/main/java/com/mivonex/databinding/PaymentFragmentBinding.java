/*
 * Gives typed access to the payment_fragment views: four card-entry EditText fields, two
 * TextViews, a Guideline and a Button, each held as a final public field. The inflate overloads
 * inflate the layout and wrap it, and bind wraps a view already inflated from it. Both routes go
 * through ViewDataBinding, which returns a concrete subclass that passes the views to the
 * protected constructor. Overloads without a component argument forward to their deprecated twin
 * with DataBindingUtil's default component, which may be null.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;

public abstract class PaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardExpriryDate;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final EditText holderName;

  @NonNull
  public final Button makePayment;

  @NonNull
  public final TextView title;

  /**
   * Stores views the subclass has already looked up, in parameter order. The base class receives
   * the component, the root view and the number of observable local fields it tracks.
   */
  protected PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardExpriryDate, EditText cardNo, TextView content, EditText cvv,
      Guideline guideline2, EditText holderName, Button makePayment, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExpriryDate = cardExpriryDate;
    this.cardNo = cardNo;
    this.content = content;
    this.cvv = cvv;
    this.guideline2 = guideline2;
    this.holderName = holderName;
    this.makePayment = makePayment;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentFragmentBinding>inflateInternal(inflater, R.layout.payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentFragmentBinding>inflateInternal(inflater, R.layout.payment_fragment, null, false, component);
  }

  /**
   * Meant for a view inflated from payment_fragment; the cast relies on the base lookup returning
   * this layout's binding.
   */
  public static PaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentFragmentBinding)bind(component, view, R.layout.payment_fragment);
  }
}
