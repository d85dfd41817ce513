/*
 * Fills six text views of an attendance row from an AttandanceModel and keeps them current.
 * setModel and the model's change callbacks each set a bit in mDirtyFlags and ask for a rebind;
 * executeBindings snapshots and clears the bits, re-registers the observer on the current model,
 * and writes all six texts whenever any bit is set. The model is observed as local field 0, so a
 * notification from it comes back through onFieldChange.
 */
package com.garvetor.collectionapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.data.model.AttandanceModel;

/**
 * Shows one attendance day: date, first and last time, hours, case count and status.
 */
public class ItemAttandanceBindingImpl extends ItemAttandanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot (0 root, 1 to 6 the values) is found by its tag, so no ids are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // General
    private long mDirtyFlags = -1L;

    public ItemAttandanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, the root plus six text views, all located by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAttandanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the observed model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so the first scheduled pass can write all six texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 model reported a change, 0x2 model replaced, and 0x4 full
                // invalidate.
                mDirtyFlags = 0x4L;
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
        // 2 is the variable id of model
        if (2 == variableId) {
            // Passing anything but an AttandanceModel throws rather than returning false.
            setModel((AttandanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AttandanceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 records the replacement; the observer moves to the new model only in
            // executeBindings, through updateRegistration.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the model variable changed; requestRebind then
        // defers the texts to the next pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AttandanceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(AttandanceModel Model, int fieldId) {
        // Field id 0 means the whole object reported a change; a notification for one property
        // carries a nonzero id, returns false here, and the row is not redrawn for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared together under the lock, so a change arriving mid-pass sets a bit
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVISITDATE = null;
        java.lang.String modelFIRSTTIME = null;
        java.lang.String modelLASTTIME = null;
        java.lang.String modelWORKHOURS = null;
        java.lang.String modelNOCASE = null;
        java.lang.String modelSTATUS = null;
        // Read once into a local so the whole pass uses the same model even if setModel runs
        // meanwhile.
        AttandanceModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // Moves the listener from the previously observed model to this one, or removes it
                // when model is null, so changes from a replaced model stop reaching
                // onFieldChange.
                updateRegistration(0, model);

                // With no model the six values stay null and the texts show empty.
                if (model != null) {
                    modelVISITDATE = model.getVISIT_DATE();
                    modelFIRSTTIME = model.getFIRST_TIME();
                    modelLASTTIME = model.getLAST_TIME();
                    modelWORKHOURS = model.getWORK_HOURS();
                    modelNOCASE = model.getNO_CASE();
                    modelSTATUS = model.getSTATUS();
                }
        }
        // 0x7 covers all three bits, so a reported change, a replaced model or a full invalidate
        // rewrites every text; for example flags 0x2 give 0x2 & 0x7 = 2 and all six are set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelVISITDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFIRSTTIME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLASTTIME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelWORKHOURS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNOCASE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSTATUS);
        }
    }
}
