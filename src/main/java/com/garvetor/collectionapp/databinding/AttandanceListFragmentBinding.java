/*
 * Declares the typed view handles and the two bindable variables for
 * R.layout.attandance_list_fragment, plus static factories that inflate that layout or attach to a
 * view already inflated from it. Every factory ends in the library's ViewDataBinding, which
 * returns the concrete implementation for the layout id. Callers then pass values through the
 * abstract setters, which the subclass implements to schedule a rebind. The view handles are fixed
 * at construction and shared by whoever holds the binding.
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel;

/**
 * Base binding for R.layout.attandance_list_fragment: the attendance list and its empty-state
 * text, with the welcome message and view model as variables.
 */
public abstract class AttandanceListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAttandance;
    @NonNull
    public final TextView txtNoRecords;
    /**
     * Written only by the subclass setter and read back by getWelComeMsg, so the getter returns
     * whatever was last set, or null before any set.
     */
    @Bindable
    protected String mWelComeMsg;
    @Bindable
    protected SyncCaseViewModel mViewModel;

    /**
     * Protected so only a subclass can build it; it passes the count of observed local fields to
     * the library and keeps the two views already found in the inflated tree.
     */
    protected AttandanceListFragmentBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView rvAttandance,
                                            TextView txtNoRecords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAttandance = rvAttandance;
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
    public static AttandanceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so this overload is the usual entry
        // point; attachToRoot true adds the inflated root to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttandanceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.<AttandanceListFragmentBinding>inflateInternal(inflater, R.layout.attandance_list_fragment, root,
                attachToRoot, component);
    }

    @NonNull
    public static AttandanceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and the view is left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AttandanceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<AttandanceListFragmentBinding>inflateInternal(inflater, R.layout.attandance_list_fragment, null, false,
                component);
    }

    @NonNull
    public static AttandanceListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttandanceListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id fixes which binding class the library returns for
        // this view.
        return (AttandanceListFragmentBinding) bind(component, view, R.layout.attandance_list_fragment);
    }
}
