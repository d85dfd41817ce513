/*
 * Binds the sync-case screen and writes its one bound value, the welcome message, into an untitled
 * TextView. mapBindings fills a 19-slot array. Slot 0 is the root RelativeLayout and slot 1 is the
 * message TextView; slots 2 to 18 come from the id map and go to the base constructor. Dirty bits
 * track the work: 0x1 is set by setWelComeMsg and 0x4 by invalidateAll. executeBindings takes and
 * clears those bits under the lock, then sets the text if either bit was set. The view model is
 * only stored.
 */
package com.garvetor.collectionapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;

public class SyncCaseFragmentBindingImpl extends SyncCaseFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 18; slots 0 and 1 have no entry here, yet the constructor still
        // reads both from the array.
        sViewsWithIds.put(R.id.layout_get_case, 2);
        sViewsWithIds.put(R.id.button_getcase, 3);
        sViewsWithIds.put(R.id.layout_upload_case, 4);
        sViewsWithIds.put(R.id.txtv_sync_case_count, 5);
        sViewsWithIds.put(R.id.layout_attendance, 6);
        sViewsWithIds.put(R.id.layout_ptp_date, 7);
        sViewsWithIds.put(R.id.txtv_ptp_case_count, 8);
        sViewsWithIds.put(R.id.layout_next, 9);
        sViewsWithIds.put(R.id.txtv_Pending_count, 10);
        sViewsWithIds.put(R.id.img_test_iamge, 11);
        sViewsWithIds.put(R.id.activity_login_txt_forget_password, 12);
        sViewsWithIds.put(R.id.tvPhone1, 13);
        sViewsWithIds.put(R.id.tvPhone2, 14);
        sViewsWithIds.put(R.id.txtVersion, 15);
        sViewsWithIds.put(R.id.loaderUpload, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.txtUploadMsg, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SyncCaseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SyncCaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // the first one, the forget-password TextView, comes from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the two views this class keeps; setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending flags with 0x4, which lies inside the 0x5 mask, so the next
                // executeBindings reapplies the welcome text.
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
        // 6: welComeMsg, 5: viewModel
        if (6 == variableId) {
            setWelComeMsg((String) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelComeMsg(@Nullable String WelComeMsg) {
        this.mWelComeMsg = WelComeMsg;
        synchronized(this) {
            // OR keeps any pending 0x4 bit. notifyPropertyChanged(6) informs listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel ViewModel) {
        // Unlike the message setter, this sets no bit and requests no rebind, and no binding
        // expression reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock. A setter that runs after this then sets its bit for the
        // next pass, and that bit is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String welComeMsg = mWelComeMsg;
        // 0x5 is 0x1|0x4. After invalidateAll the flags are 0x4, and 0x4 & 0x5 = 4, so the text is
        // set. With flags of 0 the write is skipped. A null message is passed to setText as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, welComeMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
