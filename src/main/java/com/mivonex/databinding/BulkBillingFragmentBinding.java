/*
 * Typed binding for bulk_billing_fragment that exposes the title text, the recycler view for the
 * content, and the yes and no buttons. The constructor just stores the references its concrete
 * subclass passes in; with no variables, the binding carries no data of its own. The inflate and
 * bind overloads all route to inflateInternal or bind with R.layout.bulk_billing_fragment, and the
 * ones without a component argument use DataBindingUtil's default component.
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

import com.mivonex.R;

/**
 * View references for the bulk_billing_fragment layout. The layout has no variables; the
 * fragment sets the config texts itself.
 */
public abstract class BulkBillingFragmentBinding extends ViewDataBinding {
  /**
   * The recycler view only arrives here. Its adapter and layout manager must be set by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView billingContentRecyclerView;

  @NonNull
  public final Button noButton;

  /**
   * The title is a plain TextView with no bound expression, so its text is whatever the layout or
   * the caller sets.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  /**
   * The parameters run billingContentRecyclerView, noButton, title, yesButton. noButton and
   * yesButton are both Buttons, so if the subclass passed them in the wrong order no cast would
   * fail, and the two buttons would silently swap.
   */
  protected BulkBillingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView billingContentRecyclerView, Button noButton, TextView title, Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingContentRecyclerView = billingContentRecyclerView;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @NonNull
  public static BulkBillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulkBillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BulkBillingFragmentBinding>inflateInternal(inflater, R.layout.bulk_billing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BulkBillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BulkBillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view and without attaching it.
    return ViewDataBinding.<BulkBillingFragmentBinding>inflateInternal(inflater, R.layout.bulk_billing_fragment, null, false, component);
  }

  public static BulkBillingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulkBillingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create for the given view.
    return (BulkBillingFragmentBinding)bind(component, view, R.layout.bulk_billing_fragment);
  }
}
