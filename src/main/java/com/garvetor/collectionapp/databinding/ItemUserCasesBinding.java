/*
 * Abstract data-binding base for the item_user_cases layout. It holds the two grouping layouts and
 * the bindable UserCases model, while a concrete subclass implements setModel and fills the row.
 * Each static factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_user_cases. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.data.model.UserCases;

/**
 * Base binding for one case row: a header that is always shown and a detail section whose
 * visibility follows model.isExpView.
 */
public abstract class ItemUserCasesBinding extends ViewDataBinding {
    /**
     * This is the detail section. The subclass rewrites its visibility on each rebind, so a
     * visibility set directly here lasts only until the next pass.
     */
    @NonNull
    public final LinearLayout layoutGroupingChild;
    /**
     * Header container; it has an id but no expression, so binding leaves it as inflated.
     */
    @NonNull
    public final LinearLayout layoutGroupingHeader;
    @Bindable
    protected UserCases mModel;

    protected ItemUserCasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout layoutGroupingChild,
                                   LinearLayout layoutGroupingHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGroupingChild = layoutGroupingChild;
        this.layoutGroupingHeader = layoutGroupingHeader;
    }

    /**
     * The subclass stores the model, marks it as replaced and schedules a rebind; null is accepted
     * and empties the row.
     */
    public abstract void setModel(@Nullable UserCases model);

    @Nullable
    public UserCases getModel() {
        return mModel;
    }

    @NonNull
    public static ItemUserCasesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserCasesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        // With attachToRoot false the row is not added to root, but root still supplies its layout
        // params.
        return ViewDataBinding.<ItemUserCasesBinding>inflateInternal(inflater, R.layout.item_user_cases, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemUserCasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserCasesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<ItemUserCasesBinding>inflateInternal(inflater, R.layout.item_user_cases, null, false,
                component);
    }

    @NonNull
    public static ItemUserCasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserCasesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_user_cases.
        return (ItemUserCasesBinding) bind(component, view, R.layout.item_user_cases);
    }
}
