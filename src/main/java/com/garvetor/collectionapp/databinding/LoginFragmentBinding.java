/*
 * Abstract data-binding base for the login_fragment layout. It exposes the form views that Java
 * code needs and the bindable LoginViewModel, while a concrete subclass implements setViewModel.
 * The static factories reach ViewDataBinding.inflateInternal or bind with R.layout.login_fragment;
 * overloads without a component use DataBindingUtil.getDefaultComponent(). LoginFragment takes
 * this binding from its base class, assigns the view model, sets the version text and hooks up the
 * login button.
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.ui.login_fragment.LoginViewModel;

/**
 * Base binding for R.layout.login_fragment. The user name field has no public field; only the
 * Impl holds it.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityLoginTxtForgetPassword;
    /**
     * LoginFragment attaches the click listener here, and that listener starts the login check.
     */
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final CheckBox checkboxKeepLogin;
    /**
     * LoginFragment reads the password from viewModel.loginUserModel, not from this view.
     */
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final TextView tvPhone1;
    @NonNull
    public final TextView tvPhone2;
    /**
     * LoginFragment fills this with the version label and the installed package's versionName.
     */
    @NonNull
    public final TextView txtVersion;
    /**
     * Returned by getViewModel; LoginFragment assigns it in onActivityCreated.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The subclass passes its mapped views in this order. Two views of the same type in swapped
     * positions would still compile but be wired to the wrong fields.
     */
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView activityLoginTxtForgetPassword, Button btnLogin,
                                   CheckBox checkboxKeepLogin, EditText etPassword, TextView tvPhone1,
                                   TextView tvPhone2, TextView txtVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLoginTxtForgetPassword = activityLoginTxtForgetPassword;
        this.btnLogin = btnLogin;
        this.checkboxKeepLogin = checkboxKeepLogin;
        this.etPassword = etPassword;
        this.tvPhone1 = tvPhone1;
        this.tvPhone2 = tvPhone2;
        this.txtVersion = txtVersion;
    }

    /**
     * Implemented by the subclass; LoginFragment passes in the view model built by its factory.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root,
                attachToRoot, component);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false,
                component);
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.login_fragment.
        return (LoginFragmentBinding) bind(component, view, R.layout.login_fragment);
    }
}
