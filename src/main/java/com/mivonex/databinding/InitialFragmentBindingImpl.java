/*
 * Renders the home content of a ConfigResult into eleven text views: a title and four points from
 * one section, and a price title plus five price points from the other. mapBindings fills eighteen
 * slots, 1 to 11 for the tagged views and 12 to 17 for the six views with ids, and the constructor
 * passes seventeen of them to the parent. setData stores the config, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings walks data.home_content down to each
 * section's title and content list, null-checking at every level, then writes all eleven views in
 * one block.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivonex.R;
import com.mivonex.model.response.config.ConfigResult;
import com.mivonex.model.response.config.Content;
import com.mivonex.model.response.config.HomeContent;

import java.util.List;

public class InitialFragmentBindingImpl extends InitialFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 11 belong to the eleven text views bound to home_content (title, point1-4,
    // simplePrice, simplePricePoint1-5), which are found by their binding tags. Slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 12);
    sViewsWithIds.put(R.id.plus_icon, 13);
    sViewsWithIds.put(R.id.terms_url, 14);
    sViewsWithIds.put(R.id.guideline_2, 15);
    sViewsWithIds.put(R.id.contact_us, 16);
    sViewsWithIds.put(R.id.next, 17);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public InitialFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root, the eleven bound text views and the six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private InitialFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order; e.g. slot 16 is
    // passed first and slot 1 last.
    super(bindingComponent, root, 0
        , (Button) bindings[16]
        , (Guideline) bindings[15]
        , (ImageView) bindings[12]
        , (Button) bindings[17]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (Button) bindings[14]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the eleven tagged views have their tags cleared; the six views found by id
    // are not touched here.
    this.point1.setTag(null);
    this.point2.setTag(null);
    this.point3.setTag(null);
    this.point4.setTag(null);
    this.simplePrice.setTag(null);
    this.simplePricePoint1.setTag(null);
    this.simplePricePoint2.setTag(null);
    this.simplePricePoint3.setTag(null);
    this.simplePricePoint4.setTag(null);
    this.simplePricePoint5.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes the first pass run with mData null, so all eleven views start with null text.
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
    // 2 is the binding id of the "data" variable
    if (2 == variableId) {
      setData((ConfigResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ConfigResult Data) {
    // Stored outside the lock; the flag set inside it is what the next pass observes.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires property id 2, the id setVariable routes to setData.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Single read of mData for the pass, so every value below comes from one config object.
    ConfigResult data = mData;
    HomeContent dataHomeContent = null;
    Content dataHomeContentMivonexProvides = null;
    Content dataHomeContentSimplePricing = null;
    String dataHomeContentMivonexProvidesTitle = null;
    List<String> dataHomeContentMivonexProvidesContent = null;
    String dataHomeContentSimplePricingTitle = null;
    List<String> dataHomeContentSimplePricingContent = null;
    String dataHomeContentMivonexProvidesContentGetInt0 = null;
    String dataHomeContentMivonexProvidesContentGetInt1 = null;
    String dataHomeContentMivonexProvidesContentGetInt2 = null;
    String dataHomeContentMivonexProvidesContentGetInt3 = null;
    String dataHomeContentSimplePricingContentGetInt0 = null;
    String dataHomeContentSimplePricingContentGetInt1 = null;
    String dataHomeContentSimplePricingContentGetInt2 = null;
    String dataHomeContentSimplePricingContentGetInt3 = null;
    String dataHomeContentSimplePricingContentGetInt4 = null;

    // 0x3 combines data (0x1) and invalidate-all (0x2); either one starts the full walk and the
    // write block.
    if ((dirtyFlags & 0x3L) != 0) {

        // Every step of the path is null-checked, so a config without home_content, or without
        // one of its two sections, leaves the matching text views empty.
        if (data != null) {
          // read data.home_content
          dataHomeContent = data.home_content;
        }

        // A null home_content leaves both section locals null, and through them every later local,
        // so all eleven views are written null.
        if (dataHomeContent != null) {
          // read data.home_content.mivonex_provides
          dataHomeContentMivonexProvides = dataHomeContent.mivonex_provides;
          // read data.home_content.simple_pricing
          dataHomeContentSimplePricing = dataHomeContent.simple_pricing;
        }

        // The provides section feeds the title view and point1 to point4; e.g. a content list of
        // two items fills point1 and point2, and the other two get null.
        if (dataHomeContentMivonexProvides != null) {
          // read data.home_content.mivonex_provides.title
          dataHomeContentMivonexProvidesTitle = dataHomeContentMivonexProvides.title;
          // read data.home_content.mivonex_provides.content
          dataHomeContentMivonexProvidesContent = dataHomeContentMivonexProvides.content;
        }

        // The pricing title goes to simplePrice rather than to a separate title view.
        if (dataHomeContentSimplePricing != null) {
          // read data.home_content.simple_pricing.title
          dataHomeContentSimplePricingTitle = dataHomeContentSimplePricing.title;
          // read data.home_content.simple_pricing.content
          dataHomeContentSimplePricingContent = dataHomeContentSimplePricing.content;
        }

        // getFromList answers null for an index past the end of the list, so a section with
        // fewer points than the layout has views leaves the remaining views empty.
        if (dataHomeContentMivonexProvidesContent != null) {
          // read data.home_content.mivonex_provides.content[0]
          dataHomeContentMivonexProvidesContentGetInt0 = getFromList(dataHomeContentMivonexProvidesContent, 0);
          // read data.home_content.mivonex_provides.content[1]
          dataHomeContentMivonexProvidesContentGetInt1 = getFromList(dataHomeContentMivonexProvidesContent, 1);
          // read data.home_content.mivonex_provides.content[2]
          dataHomeContentMivonexProvidesContentGetInt2 = getFromList(dataHomeContentMivonexProvidesContent, 2);
          // read data.home_content.mivonex_provides.content[3]
          dataHomeContentMivonexProvidesContentGetInt3 = getFromList(dataHomeContentMivonexProvidesContent, 3);
        }

        // The pricing list supplies five points, one more than the provides list; e.g. a
        // three-item list fills simplePricePoint1 to 3 and leaves 4 and 5 null.
        if (dataHomeContentSimplePricingContent != null) {
          // read data.home_content.simple_pricing.content[0]
          dataHomeContentSimplePricingContentGetInt0 = getFromList(dataHomeContentSimplePricingContent, 0);
          // read data.home_content.simple_pricing.content[1]
          dataHomeContentSimplePricingContentGetInt1 = getFromList(dataHomeContentSimplePricingContent, 1);
          // read data.home_content.simple_pricing.content[2]
          dataHomeContentSimplePricingContentGetInt2 = getFromList(dataHomeContentSimplePricingContent, 2);
          // read data.home_content.simple_pricing.content[3]
          dataHomeContentSimplePricingContentGetInt3 = getFromList(dataHomeContentSimplePricingContent, 3);
          // read data.home_content.simple_pricing.content[4]
          dataHomeContentSimplePricingContentGetInt4 = getFromList(dataHomeContentSimplePricingContent, 4);
        }
    }
    // All writes sit in this second block, so every view is updated on each pass that has a bit
    // set, including views whose value stayed null.
    if ((dirtyFlags & 0x3L) != 0) {

      // point1 to point4 take indices 0 to 3 of the provides list.
      TextViewBindingAdapter.setText(this.point1, dataHomeContentMivonexProvidesContentGetInt0);
      TextViewBindingAdapter.setText(this.point2, dataHomeContentMivonexProvidesContentGetInt1);
      TextViewBindingAdapter.setText(this.point3, dataHomeContentMivonexProvidesContentGetInt2);
      TextViewBindingAdapter.setText(this.point4, dataHomeContentMivonexProvidesContentGetInt3);
      // simplePrice shows the pricing section's title, and simplePricePoint1 to 5 take indices 0
      // to 4 of its list.
      TextViewBindingAdapter.setText(this.simplePrice, dataHomeContentSimplePricingTitle);
      TextViewBindingAdapter.setText(this.simplePricePoint1, dataHomeContentSimplePricingContentGetInt0);
      TextViewBindingAdapter.setText(this.simplePricePoint2, dataHomeContentSimplePricingContentGetInt1);
      TextViewBindingAdapter.setText(this.simplePricePoint3, dataHomeContentSimplePricingContentGetInt2);
      TextViewBindingAdapter.setText(this.simplePricePoint4, dataHomeContentSimplePricingContentGetInt3);
      TextViewBindingAdapter.setText(this.simplePricePoint5, dataHomeContentSimplePricingContentGetInt4);
      // title shows the provides section's title, not a top-level field of the config.
      TextViewBindingAdapter.setText(this.title, dataHomeContentMivonexProvidesTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside ConfigResult do not trigger a rebind;
    // a new value has to come through setData.
    return false;
  }

  // flag 0x1L: data, flag 0x2L: invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
