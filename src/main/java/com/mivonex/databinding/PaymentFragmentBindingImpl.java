/*
 * Builds the payment_fragment binding by walking the inflated tree once into a nine-slot array,
 * then attaches emptiness and length rules to the card fields during a rebind. invalidateAll sets
 * a dirty bit and requests a rebind. executeBindings reads and clears that bit under the instance
 * lock and applies the rules only when the bit was set. mDirtyFlags is the only mutable state.
 */
package com.mivonex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivonex.R;

public class PaymentFragmentBindingImpl extends PaymentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by id instead: each entry maps an id to its array
     * slot, here 5 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.guideline_2, 7);
        sViewsWithIds.put(R.id.make_payment, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 to 4 are the tagged edit texts, and 5 to 8 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Slots are passed in the parent's parameter order, not slot order:
        // cardExpriryDate is slot 3 and cardNo is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The views found through binding tags, the root included, have those tags cleared before
        // setRootTag links the root to this binding.
        this.cardExpriryDate.setTag(null);
        this.cardNo.setTag(null);
        this.cvv.setTag(null);
        this.holderName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means an invalidateAll that races with this pass
        // sets the bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the rules are applied once per invalidation. The
        // constructor sets 0x1, the next pass makes all seven calls and clears the bit, and later
        // passes skip them.
        if ((dirtyFlags & 0x1L) != 0) {
            // length validation rules for the card input fields
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.cardExpriryDate, true, this.cardExpriryDate.getResources().getString(R.string.valid_expriry_date), false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMinLength(this.cardExpriryDate, 5, this.cardExpriryDate.getResources().getString(R.string.enter_valid_expiry_date), false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.cardNo, true, this.cardNo.getResources().getString(R.string.valid_card_no), false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMinLength(this.cardNo, 19, this.cardNo.getResources().getString(R.string.enter_valid_card_no), false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.cvv, true, this.cvv.getResources().getString(R.string.valid_cvv), false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingMinLength(this.cvv, 3, this.cvv.getResources().getString(R.string.valid_cvv_no), false);
            br.com.quabenix.support.validation.binding.LengthBindings.bindingEmpty(this.holderName, true, this.holderName.getResources().getString(R.string.valid_holder_name), false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
