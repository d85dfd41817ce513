/*
 * Binds a residence visit form to a ResidanceViewModel in both directions. It copies the view
 * model's Residence fields into the form's EditTexts and shows or hides field groups according to
 * VISIT_CODE and PERSON_MET. Text typed into ten of those EditTexts is written back into the same
 * Residence. Setters and change callbacks only record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then updates only the view groups whose bits are set: 0x1 for a residence change, 0x2 for the
 * heading, 0x8 for a new view model and 0x10 for a full invalidation.
 */
package com.garvetor.collectionapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.custom_binder.CustomBinder;
import com.garvetor.collectionapp.data.model.Residence;
import com.garvetor.collectionapp.ui.residance.ResidanceViewModel;

/**
 * Adds to the base binding the views that have no public field there, plus the inverse listeners
 * that push edits back into the Residence.
 */
public class ResidanceFragmentBindingImpl extends ResidanceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids of the three spinners and the save button to binding slots 24 to 27, so
     * mapBindings places them where the private constructor expects them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_met, 24);
        sViewsWithIds.put(R.id.spinner_visit_code, 25);
        sViewsWithIds.put(R.id.spinner_payment_mode, 26);
        sViewsWithIds.put(R.id.btn_save_res, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These EditTexts exist only as private fields here, and each is filled from its fixed slot in
     * the bindings array.
     */
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener editLocationAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of editLocationAddress. It reads mViewModel at that moment
        // rather than at attach time, so a later setViewModel is followed without re-registering
        // the watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getLOCATION_ADDRESS()
            //         is viewModel.residence.setLOCATION_ADDRESS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editLocationAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a view model whose residence is null, the typed text is
            // kept only in the view and not stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    // Setting the field here sets no dirty bit; the form is redrawn only if the
                    // residence then reports a change that reaches onFieldChange.
                    viewModelResidence.setLOCATION_ADDRESS(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the location address listener, for the PTP date field; edits are dropped
     * while the view model or its residence is null.
     */
    private InverseBindingListener editPtpDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getPTP_DATE()
            //         is viewModel.residence.setPTP_DATE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPtpDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    viewModelResidence.setPTP_DATE(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, writing the receipt date text into RECEIPT_DATE, the field executeBindings
     * reads back as paidDate.
     */
    private InverseBindingListener editRecieptDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getRECEIPT_DATE()
            //         is viewModel.residence.setRECEIPT_DATE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editRecieptDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    viewModelResidence.setRECEIPT_DATE(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the re-visit detail EditText held in slot 15.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getRE_VISIT_DETAIL()
            //         is viewModel.residence.setRE_VISIT_DETAIL((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    viewModelResidence.setRE_VISIT_DETAIL(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the receipt number EditText held in slot 18.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getRECEIPT_NO()
            //         is viewModel.residence.setRECEIPT_NO((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    viewModelResidence.setRECEIPT_NO(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the slot 3 EditText, which lives inside layoutMetAnotherPerson.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getMET_ANOTHER_PERSON()
            //         is viewModel.residence.setMET_ANOTHER_PERSON((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    viewModelResidence.setMET_ANOTHER_PERSON(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the slot 5 EditText, inside layoutMetPersonRelation.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getMET_PERSON_RELATION()
            //         is viewModel.residence.setMET_PERSON_RELATION((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    viewModelResidence.setMET_PERSON_RELATION(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the slot 7 EditText, inside layoutMetContactNumber.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getMET_CONTACT_NUMBER()
            //         is viewModel.residence.setMET_CONTACT_NUMBER((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    viewModelResidence.setMET_CONTACT_NUMBER(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the slot 8 EditText, which sits in no layout whose visibility is toggled.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getALTER_NUMBER_CUSTOMER()
            //         is viewModel.residence.setALTER_NUMBER_CUSTOMER((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    viewModelResidence.setALTER_NUMBER_CUSTOMER(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the slot 9 EditText holding the visit remarks.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.residence.getVISIT_REMARKS()
            //         is viewModel.residence.setVISIT_REMARKS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.residance.ResidanceViewModel viewModel = mViewModel;
            // viewModel.residence != null
            boolean viewModelResidenceJavaLangObjectNull = false;
            // viewModel.residence
            com.garvetor.collectionapp.data.model.Residence viewModelResidence = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResidence = viewModel.getResidence();

                viewModelResidenceJavaLangObjectNull = (viewModelResidence) != (null);
                if (viewModelResidenceJavaLangObjectNull) {




                    viewModelResidence.setVISIT_REMARKS(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Walks the inflated view tree into a 28-element array, indexes 0 to 27. Slots 24 to 27 come
     * from sViewsWithIds, and the other indexes come from the layout's bound views.
     */
    public ResidanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ResidanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable, the residence in slot
        // 0, is watched. The casts must match the view types at each index, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed by mapBindings to find each view's index, so they are cleared
        // to leave every view's tag free.
        this.editLocationAddress.setTag(null);
        this.editPaidAmount.setTag(null);
        this.editPtpAmount.setTag(null);
        this.editPtpDate.setTag(null);
        this.editRecieptDate.setTag(null);
        this.layoutMetAnotherPerson.setTag(null);
        this.layoutMetContactNumber.setTag(null);
        this.layoutMetPersonRelation.setTag(null);
        this.layoutPaidAmount.setTag(null);
        this.layoutPaymentMode.setTag(null);
        this.layoutPtpAmount.setTag(null);
        this.layoutPtpDate.setTag(null);
        this.layoutReceiptDate.setTag(null);
        this.layoutRecieptNo.setTag(null);
        this.layoutRevisitDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.txtvHeading.setTag(null);
        // Links the root view to this binding so that the static bind helpers can find the
        // existing binding instead of creating another.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no text watchers are attached and the
        // views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing. 0x10 is contained in both 0x19 and 0x12, so
     * every section of executeBindings runs, including the one-time text watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 4 to the heading, 1 to the converter and 5 to the view
     * model. Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setTitleHeading((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setConverter((com.garvetor.collectionapp.custom_binder.Converter) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.garvetor.collectionapp.ui.residance.ResidanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls only in the 0x12 mask, so a heading change rewrites txtvHeading and leaves the
     * rest of the form untouched.
     */
    @Override
    public void setTitleHeading(@Nullable java.lang.String TitleHeading) {
        this.mTitleHeading = TitleHeading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No section of executeBindings reads it, so no dirty bit is set
     * and no rebind is requested.
     */
    @Override
    public void setConverter(@Nullable com.garvetor.collectionapp.custom_binder.Converter Converter) {
        this.mConverter = Converter;
    }
    /**
     * Bit 0x8 is part of the 0x19 mask, so a new view model makes executeBindings re-read its
     * residence, re-point the slot 0 observation and refresh every residence-driven text and
     * visibility. Passing null clears the form fields.
     */
    @Override
    public void setViewModel(@Nullable com.garvetor.collectionapp.ui.residance.ResidanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, the residence registered in executeBindings; calls for
     * any other slot return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResidence((com.garvetor.collectionapp.data.model.Residence) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; a notification carrying any other field id is
     * ignored and causes no rebind.
     */
    private boolean onChangeViewModelResidence(com.garvetor.collectionapp.data.model.Residence ViewModelResidence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the current state into the views for the dirty bits taken at entry. If new bits
     * arrive while this runs, they are left in mDirtyFlags for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes the field under the same lock the setters use, so a bit set
        // concurrently is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or residence is null: strings stay null, amounts 0.0
        // and all visit and person tests false.
        boolean viewModelVisitCodeRETURNREQUIED = false;
        java.lang.String visitCode = null;
        java.lang.String metPersonRelation = null;
        java.lang.String metAnotherPerson = null;
        double viewModelResidencePTPAMOUNTJavaLangDoubleSafeUnbox = 0.0;
        boolean personMetEqualsSELF = false;
        int layoutMetContactNumberVisibility = 0;
        int layoutMetAnotherPersonVisibility = 0;
        boolean personMetEqualsANOTHER = false;
        java.lang.String metContactNumber = null;
        java.lang.String alterNumberCustomer = null;
        java.lang.String recieptNo = null;
        Residence viewModelResidence = null;
        boolean viewModelVisitCodePTP = false;
        java.lang.String locationAddress = null;
        java.lang.String personMet = null;
        boolean viewModelVisitCodePAID = false;
        boolean viewModelVisitCodePTPOrRETURNREQUIED = false;
        java.lang.String paidDate = null;
        int layoutPtpDateVisibility = 0;
        // The heading and view model are read once here, so the whole pass works from one
        // consistent snapshot even if a setter runs meanwhile.
        java.lang.String tittleHeading = mTitleHeading;
        int layoutRevisitDetailVisibility = 0;
        ResidanceViewModel viewModel = mViewModel;
        int layoutPtpAmountVisibility = 0;
        java.lang.String visitRemarks = null;
        int layoutRecieptNoVisibility = 0;
        java.lang.String revisitDetail = null;
        double viewModelResidencePAIDAMOUNTJavaLangDoubleSafeUnbox = 0.0;
        java.lang.String ptpDate = null;
        int layoutPaidAmountVisibility = 0;
        int layoutPaymentModeVisibility = 0;
        int layoutReceiptDateVisibility = 0;
        java.lang.Double viewModelResidencePTPAMOUNT = null;
        java.lang.Double viewModelResidencePAIDAMOUNT = null;

        // 0x19 is 0x1 | 0x8 | 0x10. A residence change, a new view model or a full invalidation
        // each re-read every residence field, because any of them can change what is shown.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.residence
                viewModelResidence = viewModel.getResidence();
            }
            // Re-points observation slot 0 at the residence just read, or at null when there is
            // none, so later residence notifications are for the object currently shown.
            updateRegistration(0, viewModelResidence);


            if (viewModelResidence != null) {
                // read viewModel.residence.PTP_AMOUNT
                viewModelResidencePTPAMOUNT = viewModelResidence.getPTP_AMOUNT();
                // read viewModel.residence.MET_PERSON_RELATION
                metPersonRelation = viewModelResidence.getMET_PERSON_RELATION();
                // read viewModel.residence.MET_CONTACT_NUMBER
                metContactNumber = viewModelResidence.getMET_CONTACT_NUMBER();
                // read viewModel.residence.ALTER_NUMBER_CUSTOMER
                alterNumberCustomer = viewModelResidence.getALTER_NUMBER_CUSTOMER();
                // read viewModel.residence.VISIT_CODE
                visitCode = viewModelResidence.getVISIT_CODE();
                // read viewModel.residence.VISIT_REMARKS
                visitRemarks = viewModelResidence.getVISIT_REMARKS();
                // read viewModel.residence.MET_ANOTHER_PERSON
                metAnotherPerson = viewModelResidence.getMET_ANOTHER_PERSON();
                // read viewModel.residence.LOCATION_ADDRESS
                locationAddress = viewModelResidence.getLOCATION_ADDRESS();
                // read viewModel.residence.PAID_AMOUNT
                viewModelResidencePAIDAMOUNT = viewModelResidence.getPAID_AMOUNT();
                // read viewModel.residence.PTP_DATE
                ptpDate = viewModelResidence.getPTP_DATE();
                // read viewModel.residence.RECEIPT_NO
                recieptNo = viewModelResidence.getRECEIPT_NO();
                // read viewModel.residence.PERSON_MET
                personMet = viewModelResidence.getPERSON_MET();
                // read viewModel.residence.RECEIPT_DATE
                paidDate = viewModelResidence.getRECEIPT_DATE();
                // read viewModel.residence.RE_VISIT_DETAIL
                revisitDetail = viewModelResidence.getRE_VISIT_DETAIL();
            }


            // read viewModel.residence.PTP_AMOUNT, 0.0 when null
            viewModelResidencePTPAMOUNTJavaLangDoubleSafeUnbox = ViewDataBinding.safeUnbox(viewModelResidencePTPAMOUNT);
            // read viewModel.residence.PAID_AMOUNT, 0.0 when null
            viewModelResidencePAIDAMOUNTJavaLangDoubleSafeUnbox = ViewDataBinding.safeUnbox(viewModelResidencePAIDAMOUNT);
            // The comparisons are exact and case-sensitive. A null VISIT_CODE leaves all three
            // false, which hides the PTP amount, PTP date, re-visit and all four payment layouts.
            if (visitCode != null) {
                // read viewModel.residence.VISIT_CODE == "PTP"
                viewModelVisitCodePTP = visitCode.equals("PTP");
                // read viewModel.residence.VISIT_CODE == "RE VISIT REQUIRED"
                viewModelVisitCodeRETURNREQUIED = visitCode.equals("RE VISIT REQUIRED");
                // read viewModel.residence.VISIT_CODE == "PAID"
                viewModelVisitCodePAID = visitCode.equals("PAID");
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelVisitCodePTP) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelVisitCodeRETURNREQUIED) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelVisitCodePAID) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // A null PERSON_MET leaves both tests false. The contact number layout then shows and
            // the another-person layout stays hidden.
            if (personMet != null) {
                // read viewModel.residence.PERSON_MET == "SELF"
                personMetEqualsSELF = personMet.equals("SELF");
                // read viewModel.residence.PERSON_MET == "ANOTHER"
                personMetEqualsANOTHER = personMet.equals("ANOTHER");
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(personMetEqualsSELF) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(personMetEqualsANOTHER) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read VISIT_CODE == "PTP" ? View.VISIBLE : View.GONE
            layoutPtpAmountVisibility = viewModelVisitCodePTP ? View.VISIBLE : View.GONE;
            // read VISIT_CODE == "RE VISIT REQUIRED" ? View.VISIBLE : View.GONE
            layoutRevisitDetailVisibility = viewModelVisitCodeRETURNREQUIED ? View.VISIBLE : View.GONE;

            // read PERSON_MET == "SELF" ? View.GONE : View.VISIBLE
            layoutMetContactNumberVisibility = personMetEqualsSELF ? View.GONE : View.VISIBLE;

            // read PERSON_MET == "ANOTHER" ? View.VISIBLE : View.GONE
            layoutMetAnotherPersonVisibility = personMetEqualsANOTHER ? View.VISIBLE : View.GONE;

            // read VISIT_CODE == "PAID" ? View.VISIBLE : View.GONE
            layoutPaidAmountVisibility = viewModelVisitCodePAID ? View.VISIBLE : View.GONE;
            // read VISIT_CODE == "PAID" ? View.VISIBLE : View.GONE
            layoutPaymentModeVisibility = viewModelVisitCodePAID ? View.VISIBLE : View.GONE;
            // read VISIT_CODE == "PAID" ? View.VISIBLE : View.GONE
            layoutReceiptDateVisibility = viewModelVisitCodePAID ? View.VISIBLE : View.GONE;
            // read VISIT_CODE == "PAID" ? View.VISIBLE : View.GONE
            layoutRecieptNoVisibility = viewModelVisitCodePAID ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // the PTP date is shown for "PTP" and for "RE VISIT REQUIRED"
            viewModelVisitCodePTPOrRETURNREQUIED = viewModelVisitCodePTP || viewModelVisitCodeRETURNREQUIED;
            if(viewModelVisitCodePTPOrRETURNREQUIED) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // Example: "RE VISIT REQUIRED" gives VISIBLE here and for layoutRevisitDetail, and
            // GONE for the PTP amount.
            layoutPtpDateVisibility = viewModelVisitCodePTPOrRETURNREQUIED ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Writes every residence-driven text and visibility in one block. All values were computed
        // above from the same residence snapshot, so fields and visibilities always agree.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLocationAddress, locationAddress);
            // Null amounts reach this call as 0.0 through safeUnbox, so the adapter never receives
            // a null Double.
            CustomBinder.setDoubleValueToEdit(this.editPaidAmount, viewModelResidencePAIDAMOUNTJavaLangDoubleSafeUnbox);
            CustomBinder.setDoubleValueToEdit(this.editPtpAmount, viewModelResidencePTPAMOUNTJavaLangDoubleSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPtpDate, ptpDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRecieptDate, paidDate);
            // Visibility is set on the wrapping layouts, not on the EditTexts, so a hidden group
            // keeps its text and still receives watcher callbacks if the text is changed.
            this.layoutMetAnotherPerson.setVisibility(layoutMetAnotherPersonVisibility);
            this.layoutMetContactNumber.setVisibility(layoutMetContactNumberVisibility);
            this.layoutMetPersonRelation.setVisibility(layoutMetContactNumberVisibility);
            this.layoutPaidAmount.setVisibility(layoutPaidAmountVisibility);
            this.layoutPaymentMode.setVisibility(layoutPaymentModeVisibility);
            this.layoutPtpAmount.setVisibility(layoutPtpAmountVisibility);
            this.layoutPtpDate.setVisibility(layoutPtpDateVisibility);
            this.layoutReceiptDate.setVisibility(layoutReceiptDateVisibility);
            this.layoutRecieptNo.setVisibility(layoutRecieptNoVisibility);
            this.layoutRevisitDetail.setVisibility(layoutRevisitDetailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, revisitDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, recieptNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, metAnotherPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, metPersonRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, metContactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, alterNumberCustomer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, visitRemarks);
        }
        // Watchers are attached only when 0x10 is set, which happens on invalidateAll. A later
        // view model or residence change does not re-attach them, and the listeners look up the
        // current view model on each change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLocationAddress, (null), (null), (null), editLocationAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPtpDate, (null), (null), (null), editPtpDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRecieptDate, (null), (null), (null), editRecieptDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (null), (null), (null), mboundView15androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (null), (null), (null), mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (null), (null), (null), mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (null), (null), (null), mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (null), (null), (null), mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (null), (null), (null), mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (null), (null), (null), mboundView9androidTextAttrChanged);
        }
        // 0x12 is 0x2 | 0x10, so the heading is written on a heading change or a full invalidation
        // but not on residence changes.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtvHeading, tittleHeading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
