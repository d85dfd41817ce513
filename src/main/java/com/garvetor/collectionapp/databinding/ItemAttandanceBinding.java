/*
 * Declares the model variable for one row of R.layout.item_attandance and the static factories
 * that inflate or bind that layout. No view handles are public; the subclass fills the row's texts
 * from the model. Callers pass a model through setModel, which the subclass implements to schedule
 * a rebind, and read it back through getModel.
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.data.model.AttandanceModel;

/**
 * Base binding for one attendance row; every view is bound from model, so none is public.
 */
public abstract class ItemAttandanceBinding extends ViewDataBinding {
    /**
     * Null until setModel runs; getModel returns whatever was last set.
     */
    @Bindable
    protected AttandanceModel mModel;

    /**
     * Only the root and the observed-field count are passed on, since no view needs a field of its
     * own.
     */
    protected ItemAttandanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable AttandanceModel model);

    @Nullable
    public AttandanceModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemAttandanceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the row is added to root right
        // away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttandanceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.<ItemAttandanceBinding>inflateInternal(inflater, R.layout.item_attandance, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemAttandanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAttandanceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<ItemAttandanceBinding>inflateInternal(inflater, R.layout.item_attandance, null, false,
                component);
    }

    @NonNull
    public static ItemAttandanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttandanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_attandance.
        return (ItemAttandanceBinding) bind(component, view, R.layout.item_attandance);
    }
}
