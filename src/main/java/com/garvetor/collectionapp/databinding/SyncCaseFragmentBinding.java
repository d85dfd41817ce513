/*
 * Declares the typed view holder for the sync_case_fragment layout. A subclass constructor hands
 * in every view once, and each is stored in a public final field. Two @Bindable variables, the
 * welcome message and the view model, are read through getters here and written by the subclass's
 * setters. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sync_case_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.ui.syc_case_fragment.SyncCaseViewModel;

/**
 * Abstract: the implementation class supplies the setters and the binding logic, and callers
 * obtain instances through inflate or bind.
 */
public abstract class SyncCaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityLoginTxtForgetPassword;

  @NonNull
  public final ImageView buttonGetcase;

  @NonNull
  public final ImageView imgTestIamge;

  @NonNull
  public final LinearLayout layoutAttendance;

  @NonNull
  public final LinearLayout layoutGetCase;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final LinearLayout layoutPtpDate;

  @NonNull
  public final LinearLayout layoutUploadCase;

  @NonNull
  public final RelativeLayout loaderUpload;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final AppCompatTextView txtUploadMsg;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtvPendingCount;

  @NonNull
  public final TextView txtvPtpCaseCount;

  @NonNull
  public final TextView txtvSyncCaseCount;

  /**
   * Protected so the implementation's setter can write it; getWelComeMsg returns the last value
   * set, null before any set.
   */
  @Bindable
  protected String mWelComeMsg;

  @Bindable
  protected SyncCaseViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are taken in this fixed parameter
   * order and copied unchanged into their same-named fields, so a subclass must pass its views in
   * exactly this order.
   */
  protected SyncCaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityLoginTxtForgetPassword, ImageView buttonGetcase, ImageView imgTestIamge,
      LinearLayout layoutAttendance, LinearLayout layoutGetCase, LinearLayout layoutNext,
      LinearLayout layoutPtpDate, LinearLayout layoutUploadCase, RelativeLayout loaderUpload,
      ProgressBar progress, TextView tvPhone1, TextView tvPhone2, AppCompatTextView txtUploadMsg,
      TextView txtVersion, TextView txtvPendingCount, TextView txtvPtpCaseCount,
      TextView txtvSyncCaseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginTxtForgetPassword = activityLoginTxtForgetPassword;
    this.buttonGetcase = buttonGetcase;
    this.imgTestIamge = imgTestIamge;
    this.layoutAttendance = layoutAttendance;
    this.layoutGetCase = layoutGetCase;
    this.layoutNext = layoutNext;
    this.layoutPtpDate = layoutPtpDate;
    this.layoutUploadCase = layoutUploadCase;
    this.loaderUpload = loaderUpload;
    this.progress = progress;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.txtUploadMsg = txtUploadMsg;
    this.txtVersion = txtVersion;
    this.txtvPendingCount = txtvPendingCount;
    this.txtvPtpCaseCount = txtvPtpCaseCount;
    this.txtvSyncCaseCount = txtvSyncCaseCount;
  }

  /**
   * Abstract, so whether setting the message marks the binding dirty or requests a rebind is
   * decided by the implementation.
   */
  public abstract void setWelComeMsg(@Nullable String WelComeMsg);

  @Nullable
  public String getWelComeMsg() {
    return mWelComeMsg;
  }

  public abstract void setViewModel(@Nullable SyncCaseViewModel ViewModel);

  @Nullable
  public SyncCaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with the default DataBindingComponent; root and attachToRoot
   * have their LayoutInflater meaning.
   */
  @NonNull
  public static SyncCaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SyncCaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sync_case_fragment and returns the binding for its root,
    // typed here as this class.
    return ViewDataBinding.<SyncCaseFragmentBinding>inflateInternal(inflater, R.layout.sync_case_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SyncCaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root view is not attached anywhere
    // and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SyncCaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated view is returned detached.
    return ViewDataBinding.<SyncCaseFragmentBinding>inflateInternal(inflater, R.layout.sync_case_fragment, null, false, component);
  }

  /**
   * For a view that was already inflated; it uses the default component.
   */
  public static SyncCaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SyncCaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from sync_case_fragment, since the layout id
    // tells bind which binding class to build.
    return (SyncCaseFragmentBinding)bind(component, view, R.layout.sync_case_fragment);
  }
}
