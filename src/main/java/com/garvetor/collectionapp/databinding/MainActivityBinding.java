/*
 * Abstract binding for the main_activity layout, exposing its toolbar and frame container as
 * fields and holding a MainActivityViewModel variable whose setter subclasses implement. The
 * static inflate and bind helpers all end in inflateInternal or the ViewDataBinding bind call with
 * R.layout.main_activity. When no DataBindingComponent is given, they use the default one from
 * DataBindingUtil.
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.MainActivityViewModel;
import com.garvetor.collectionapp.R;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected MainActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the two views
     * arrive already cast from the subclass's mapped bindings array.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

    @Nullable
    public MainActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Convenience overload that forwards to the deprecated four-argument form with the app-wide
     * default component.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false,
                component);
    }

    /**
     * Attaches a binding to a view already inflated from main_activity instead of inflating a new
     * one; the layout id is passed so the matching binding class is used.
     */
    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainActivityBinding) bind(component, view, R.layout.main_activity);
    }
}
