/*
 * Binds one OpenTime entry into a row layout, writing its dayName into the days text view and its
 * hours into the timing text view. The constructor maps the inflated views into a four-slot array,
 * clears their binding tags and calls invalidateAll, so the first pass always writes both views.
 * setData and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears those bits under the same lock and copies the current data into the views.
 */
package com.mivonex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivonex.R;
import com.mivonex.model.response.checkstatus.OpenTime;

public class OpeningListBindingImpl extends OpeningListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline carries no bound expression, so it is located by its id and placed in slot
        // 3 of the bindings array, which is why mapBindings below is asked for four slots.
        sViewsWithIds.put(R.id.guideline_2, 3);
    }
    @NonNull
    private final ConstraintLayout constraintLayout;

    // 0x1L: data changed, 0x2L: full rebind pending
    private long mDirtyFlags = -1L;

    public OpeningListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private OpeningListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 come from tagged text views and slot 3 from the guideline id; the local
        // field count of 0 matches the empty onFieldChange below.
        super(bindingComponent, view, 0
                , (android.widget.TextView) bindings[1]
                , (Guideline) bindings[3]
                , (android.widget.TextView) bindings[2]);

        this.days.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.timing.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id that setData notifies; any other id returns false so
        // the caller knows the variable does not belong to this layout, and a value of another
        // type fails the cast.
        if (2 == variableId) {
            setData((OpenTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OpenTime Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags inside the lock means a setData that arrives during
            // this pass sets a fresh bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataHours = null;
        com.mivonex.model.response.checkstatus.OpenTime data = mData;
        java.lang.String dataDayName = null;

        // Mask 0x3 covers both bits, so a new data object or a full invalidation both read the
        // fields; with null data both strings stay null and the two views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.hours
                dataHours = data.hours;
                // read data.dayName
                dataDayName = data.dayName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.days, dataDayName);
            TextViewBindingAdapter.setText(this.timing, dataHours);
        }
    }
}
