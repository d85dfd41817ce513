/*
 * Holds typed handles for the search spinner, search field, case list and empty-state text of
 * R.layout.case_list_fragment, along with the welcome message and view model variables. The static
 * inflate and bind overloads all end in the library's ViewDataBinding, which returns the concrete
 * implementation for this layout id. Variables go in through the abstract setters and come back
 * out through the getters, which read the protected fields the subclass writes.
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel;

/**
 * Base binding for R.layout.case_list_fragment: the search controls, the case list and its
 * empty-state text, with the welcome message and view model as variables.
 */
public abstract class CaseListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTextSearch;
    @NonNull
    public final RecyclerView rvCase;
    @NonNull
    public final AppCompatSpinner spinSearhBy;
    @NonNull
    public final TextView txtNoRecords;
    /**
     * Null until setWelComeMsg runs; the subclass both stores it here and schedules the text
     * update.
     */
    @Bindable
    protected String mWelComeMsg;
    @Bindable
    protected SyncCaseViewModel mViewModel;

    /**
     * The four views arrive already located in the inflated tree; the parameter order, not the
     * layout order, decides which view lands in which field.
     */
    protected CaseListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EditText editTextSearch, RecyclerView rvCase,
                                      AppCompatSpinner spinSearhBy, TextView txtNoRecords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextSearch = editTextSearch;
        this.rvCase = rvCase;
        this.spinSearhBy = spinSearhBy;
        this.txtNoRecords = txtNoRecords;
    }

    public abstract void setWelComeMsg(@Nullable String welComeMsg);

    @Nullable
    public String getWelComeMsg() {
        return mWelComeMsg;
    }

    public abstract void setViewModel(@Nullable SyncCaseViewModel viewModel);

    @Nullable
    public SyncCaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object component) {
        // inflateInternal inflates R.layout.case_list_fragment and returns the binding the library
        // created for it, cast to this type.
        return ViewDataBinding.<CaseListFragmentBinding>inflateInternal(inflater, R.layout.case_list_fragment, root,
                attachToRoot, component);
    }

    @NonNull
    public static CaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent container, so the returned root is detached and the caller must add it itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<CaseListFragmentBinding>inflateInternal(inflater, R.layout.case_list_fragment, null, false,
                component);
    }

    @NonNull
    public static CaseListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from case_list_fragment; the layout id decides the binding
        // class the cast expects.
        return (CaseListFragmentBinding) bind(component, view, R.layout.case_list_fragment);
    }
}
