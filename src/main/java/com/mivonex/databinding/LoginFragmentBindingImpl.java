package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivonex.R;
import com.mivonex.model.request.login.LoginRequest;

/**
 * Binds one LoginRequest to the login form. The username and password fields are two-way: the
 * model's values are pushed into the views, and each edit is written back through a per-field
 * InverseBindingListener.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 and 2 are the username and password fields, found by their binding tags. Slot 0 is
    // the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.login, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final EditText mboundView1;

  @NonNull
  private final EditText mboundView2;

  public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root, the two bound fields and the login button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the binding id of the "loginData" variable
    if (6 == variableId) {
      setLoginData((LoginRequest) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginData(@Nullable LoginRequest LoginData) {
    this.mLoginData = LoginData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Writes the username field's text back into the current LoginRequest on every text change.
   */
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of loginData.username
      //         is loginData.username = (String) callbackArg_0
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      // localize variables for thread safety
      // loginData
      LoginRequest loginData = mLoginData;
      // loginData != null
      boolean loginDataJavaLangObjectNull = false;



      loginDataJavaLangObjectNull = (loginData) != (null);
      if (loginDataJavaLangObjectNull) {




        loginData.username = ((String) (callbackArg_0));
      }
    }
  };
  /**
   * Same write-back for the password field.
   */
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of loginData.password
      //         is loginData.password = (String) callbackArg_0
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // localize variables for thread safety
      // loginData
      LoginRequest loginData = mLoginData;
      // loginData != null
      boolean loginDataJavaLangObjectNull = false;



      loginDataJavaLangObjectNull = (loginData) != (null);
      if (loginDataJavaLangObjectNull) {




        loginData.password = ((String) (callbackArg_0));
      }
    }
  };

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // loginData
    LoginRequest loginData = mLoginData;
    // loginData.username
    String loginDataUsername = null;
    // loginData.password
    String loginDataPassword = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (loginData != null) {
          // read loginData.username
          loginDataUsername = loginData.username;
          // read loginData.password
          loginDataPassword = loginData.password;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, loginDataUsername);
      TextViewBindingAdapter.setText(this.mboundView2, loginDataPassword);
    }
    // Watchers are installed once, on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null
      , (TextViewBindingAdapter.OnTextChanged)null
      , (TextViewBindingAdapter.AfterTextChanged)null
      , mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null
      , (TextViewBindingAdapter.OnTextChanged)null
      , (TextViewBindingAdapter.AfterTextChanged)null
      , mboundView2androidTextAttrChanged);
    }
  }

  // flag 0x1L: loginData, flag 0x2L: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
