/*
 * Fills one case row from a UserCases model: sixteen getters feed the TextViews, and isExpView
 * sets the detail section's visibility. Work is marked in mDirtyFlags from three sources: setModel
 * for a new model, onChangeModel when the subscribed model reports a whole-object change, and
 * invalidateAll for a full refresh. executeBindings takes and clears those bits, resubscribes to
 * the current model and rewrites every view, so any single bit refreshes the whole row. The
 * constructor maps the views and then calls invalidateAll, so a first pass is scheduled even
 * before setModel.
 */
package com.garvetor.collectionapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.data.model.UserCases;

/**
 * Shows one case: name, loan and code in the header, the rest in the detail section, which is
 * visible only while model.isExpView is true.
 */
public class ItemUserCasesBindingImpl extends ItemUserCasesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 are the bound views; the header has an id but no expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_grouping_header, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextViews 1 to 17 each show one model getter. There is no mboundView4 because slot 4 is the
     * detail layout, layoutGroupingChild.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    // General
    private long mDirtyFlags = -1L;

    public ItemUserCasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nineteen slots: root 0, bound views 1 to 17, and the header at 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[4] becomes layoutGroupingChild and bindings[18] the header; the remaining slots
     * fill the private view fields.
     */
    private ItemUserCasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the observed model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clearing each mapping tag leaves the tag set by setRootTag as the one that links these
        // views to this binding.
        this.layoutGroupingChild.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass. Without a model, that pass leaves every text
        // empty and hides the detail section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 model reported a change, 0x2 model replaced, and 0x4 full
                // invalidate.
                mDirtyFlags = 0x4L;
        }
        // Scheduling happens outside the lock; the pass reads whatever bits are set by the time it
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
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
            // A value that is not a UserCases throws ClassCastException. Other ids return false,
            // telling the caller this layout has no such variable.
            setModel((UserCases) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserCases Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks a replaced model; the pass that reads it also moves the subscription to
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model subscribed in executeBindings; other ids are ignored.
                return onChangeModel((UserCases) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(UserCases Model, int fieldId) {
        // Only id 0, which data binding uses for a whole-object change, marks the row dirty. A
        // notice about a single property returns false and leaves the views as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets a new
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so a null model gives null text on every view.
        java.lang.String modelName = null;
        java.lang.String modelLoan = null;
        java.lang.String modelCODE = null;
        java.lang.String modelAddress = null;
        java.lang.String modelLandmark = null;
        java.lang.String modelPINCODE = null;
        java.lang.String modelMOBILENO = null;
        java.lang.String modelEMI = null;
        java.lang.String modelPrincipal = null;
        java.lang.String modelPRODUCT = null;
        java.lang.String modelAllocationDate = null;
        java.lang.String modelREFERENCE1 = null;
        java.lang.String modelREFERENCENUMBER1 = null;
        java.lang.String modelREFERENCE2 = null;
        java.lang.String modelREFERENCENUMBER2 = null;
        java.lang.String modelVISITCODE = null;
        java.lang.Boolean modelIsExpView = null;
        // This initial value is always replaced in the block below, which runs under the same mask
        // as the write.
        int layoutGroupingChildVisibility = 0;
        // The model is read once, so the whole pass uses one model even if setModel runs in the
        // meantime.
        UserCases model = mModel;

        // 0x7 covers all three bits: a change notice (0x1), a new model (0x2) or a full refresh
        // (0x4) each cause every getter to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
                // Moves the local field 0 subscription to this model and drops the previous one;
                // with null it only unsubscribes.
                updateRegistration(0, model);

                if (model != null) {
                    modelName = model.getName();
                    modelLoan = model.getLoan();
                    modelCODE = model.getCODE();
                    modelAddress = model.getAddress();
                    modelLandmark = model.getLandmark();
                    modelPINCODE = model.getPIN_CODE();
                    modelMOBILENO = model.getMOBILE_NO();
                    modelEMI = model.getEMI();
                    modelPrincipal = model.getPrincipal();
                    modelPRODUCT = model.getPRODUCT();
                    modelAllocationDate = model.getAllocation_Date();
                    modelREFERENCE1 = model.getREFERENCE_1();
                    modelREFERENCENUMBER1 = model.getREFERENCE_NUMBER_1();
                    modelREFERENCE2 = model.getREFERENCE_2();
                    modelREFERENCENUMBER2 = model.getREFERENCE_NUMBER_2();
                    modelVISITCODE = model.getVISIT_CODE();
                    modelIsExpView = model.isExpView();
                }
                // A null isExpView counts as collapsed.
                layoutGroupingChildVisibility = (modelIsExpView != null && modelIsExpView) ? View.VISIBLE : View.GONE;
        }
        // Same mask as above, so the views are written in exactly the passes that read the model.
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isExpView true gives VISIBLE, while false or null gives GONE, which
            // takes the detail section out of the row's height.
            this.layoutGroupingChild.setVisibility(layoutGroupingChildVisibility);
            // TextViewBindingAdapter.setText skips a view whose text already equals the new value,
            // so a refresh with unchanged data leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLoan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelLandmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelPINCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelMOBILENO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelEMI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelPrincipal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelPRODUCT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelAllocationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelREFERENCE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelREFERENCENUMBER1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelREFERENCE2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelREFERENCENUMBER2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelVISITCODE);
        }
    }
}
