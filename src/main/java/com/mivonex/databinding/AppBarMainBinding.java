/*
 * Typed binding for app_bar_main that exposes four views: the close text, the fragment container,
 * the toolbar and the toolbar title. The constructor only stores the references its concrete
 * subclass passes in; there are no variables or observed fields. The inflate and bind overloads
 * route to inflateInternal or bind with R.layout.app_bar_main, using DataBindingUtil's default
 * component when none is given.
 */
package com.mivonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;

/**
 * View references for the app_bar_main layout: the toolbar with its title and close button,
 * and the container the fragments go into. The layout has no variables.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * The close control is a plain TextView, not a Button.
   */
  @NonNull
  public final TextView closeApp;

  @NonNull
  public final FrameLayout container;

  /**
   * androidx.appcompat Toolbar, so it can be set as the support action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The parameters run closeApp, container, toolbar, toolbarTitle. The concrete subclass must pass
   * its slots in this order, and because closeApp and toolbarTitle are both TextViews, swapping
   * them would not fail a cast but would silently exchange the two views.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeApp, FrameLayout container, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeApp = closeApp;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates R.layout.app_bar_main and creates the binding class that is
    // registered for that layout.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the root are not resolved against a
    // container.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from app_bar_main; the layout id picks the binding class.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
