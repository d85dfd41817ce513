/*
 * Writes the welcome message into the case list screen's header text and exposes the search and
 * list views found at inflation. Changes are recorded as bits in mDirtyFlags under the object
 * lock; requestRebind defers the view update, and executeBindings applies it once per pass, then
 * clears the bits. Only the welcome text depends on a variable, so it is the only view this class
 * ever rewrites.
 */
package com.garvetor.collectionapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;

public class CaseListFragmentBindingImpl extends CaseListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the welcome text, so the ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spin_searh_by, 2);
        sViewsWithIds.put(R.id.edit_text_search, 3);
        sViewsWithIds.put(R.id.txt_no_records, 4);
        sViewsWithIds.put(R.id.rv_case, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CaseListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the header text, and 2 through 5 the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CaseListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by id, 3 search field, 5 list, 2 spinner and 4 empty-state text,
        // matching the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Nulling the tags drops the binding markers left on these views now that they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the views exist when the scheduled bind runs; it replaces the all-ones
        // initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. 0x1 is welComeMsg.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero while a change is waiting for executeBindings.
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
            // A non-String value here throws ClassCastException rather than being ignored.
            setWelComeMsg((String) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel) variable);
        }
        else {
            // Unknown ids are refused with false, leaving both variables unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelComeMsg(@Nullable String WelComeMsg) {
        this.mWelComeMsg = WelComeMsg;
        synchronized(this) {
            // Marks only the welcome bit, so the next pass rewrites just the header text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings for a later pass instead of updating the view here, so several
        // set calls in a row cost one bind.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel ViewModel) {
        // No view reads the model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a set call racing with binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String welComeMsg = mWelComeMsg;
        // For example setWelComeMsg sets 0x1, and 0x1 & 0x5 is 1, so the header is rewritten; with
        // flags 0 nothing is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, welComeMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
