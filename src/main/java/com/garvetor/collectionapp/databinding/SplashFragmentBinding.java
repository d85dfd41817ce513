/*
 * Declares the typed binding for the splash layout, holding its linear layout and two text views
 * plus a bindable SplashViewModel. Its static inflate and bind helpers all go through
 * ViewDataBinding with R.layout.splash_fragment, and the versions without a component use
 * DataBindingUtil's default component.
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.ui.splash.SplashViewModel;

/**
 * Concrete subclasses supply setViewModel and the binding logic; this base only keeps the view
 * references and the current view model.
 */
public abstract class SplashFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linLay;
    @NonNull
    public final TextView txtvSplash;
    @NonNull
    public final TextView txtvSplashName;
    /**
     * Read by getViewModel and by subclass binding code. It changes only through the subclass's
     * setViewModel.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    protected SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linLay, TextView txtvSplash, TextView txtvSplashName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linLay = linLay;
        this.txtvSplash = txtvSplash;
        this.txtvSplashName = txtvSplashName;
    }
    public abstract void setViewModel(@Nullable SplashViewModel ViewModel);
    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths inflate
        // the same splash layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // view.
        return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
    }
    public static SplashFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated splash view; the cast fails if the view
        // belongs to another layout's binding.
        return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
    }
}
