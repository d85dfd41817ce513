/*
 * Android data-binding base class for the residance_fragment layout. It holds typed references to
 * the layout's views, plus three bindable variables: a title string, a Converter and a
 * ResidanceViewModel. A concrete subclass supplies the views through the constructor and
 * implements the abstract setters, while the getters here read back the protected fields those
 * setters fill. Callers get an instance either by inflating a new view tree with one of the
 * inflate overloads or by wrapping an existing tree with bind. Both paths resolve to the same
 * layout resource and use DataBindingUtil's default component unless one is passed in.
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.custom_binder.Converter;
import com.garvetor.collectionapp.ui.residance.ResidanceViewModel;

public abstract class ResidanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveRes;

  @NonNull
  public final EditText editLocationAddress;

  @NonNull
  public final EditText editPaidAmount;

  @NonNull
  public final EditText editPtpAmount;

  @NonNull
  public final EditText editPtpDate;

  @NonNull
  public final EditText editRecieptDate;

  @NonNull
  public final LinearLayout layoutMetAnotherPerson;

  @NonNull
  public final LinearLayout layoutMetContactNumber;

  @NonNull
  public final LinearLayout layoutMetPersonRelation;

  @NonNull
  public final LinearLayout layoutPaidAmount;

  @NonNull
  public final LinearLayout layoutPaymentMode;

  @NonNull
  public final LinearLayout layoutPtpAmount;

  @NonNull
  public final LinearLayout layoutPtpDate;

  @NonNull
  public final LinearLayout layoutReceiptDate;

  @NonNull
  public final LinearLayout layoutRecieptNo;

  @NonNull
  public final LinearLayout layoutRevisitDetail;

  @NonNull
  public final AppCompatSpinner spinnerMet;

  @NonNull
  public final AppCompatSpinner spinnerPaymentMode;

  @NonNull
  public final AppCompatSpinner spinnerVisitCode;

  @NonNull
  public final TextView txtvHeading;

  @Bindable
  protected String mTitleHeading;

  @Bindable
  protected Converter mConverter;

  @Bindable
  protected ResidanceViewModel mViewModel;

  /**
   * Called only by a subclass, which passes the views it found in the inflated layout.
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and each view argument is stored
   * as-is in its final field.
   */
  protected ResidanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveRes, EditText editLocationAddress, EditText editPaidAmount,
      EditText editPtpAmount, EditText editPtpDate, EditText editRecieptDate,
      LinearLayout layoutMetAnotherPerson, LinearLayout layoutMetContactNumber,
      LinearLayout layoutMetPersonRelation, LinearLayout layoutPaidAmount,
      LinearLayout layoutPaymentMode, LinearLayout layoutPtpAmount, LinearLayout layoutPtpDate,
      LinearLayout layoutReceiptDate, LinearLayout layoutRecieptNo, LinearLayout layoutRevisitDetail,
      AppCompatSpinner spinnerMet, AppCompatSpinner spinnerPaymentMode,
      AppCompatSpinner spinnerVisitCode, TextView txtvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveRes = btnSaveRes;
    this.editLocationAddress = editLocationAddress;
    this.editPaidAmount = editPaidAmount;
    this.editPtpAmount = editPtpAmount;
    this.editPtpDate = editPtpDate;
    this.editRecieptDate = editRecieptDate;
    this.layoutMetAnotherPerson = layoutMetAnotherPerson;
    this.layoutMetContactNumber = layoutMetContactNumber;
    this.layoutMetPersonRelation = layoutMetPersonRelation;
    this.layoutPaidAmount = layoutPaidAmount;
    this.layoutPaymentMode = layoutPaymentMode;
    this.layoutPtpAmount = layoutPtpAmount;
    this.layoutPtpDate = layoutPtpDate;
    this.layoutReceiptDate = layoutReceiptDate;
    this.layoutRecieptNo = layoutRecieptNo;
    this.layoutRevisitDetail = layoutRevisitDetail;
    this.spinnerMet = spinnerMet;
    this.spinnerPaymentMode = spinnerPaymentMode;
    this.spinnerVisitCode = spinnerVisitCode;
    this.txtvHeading = txtvHeading;
  }

  /**
   * Abstract so the concrete binding can record the value and schedule the bound views to refresh.
   */
  public abstract void setTitleHeading(@Nullable String titleHeading);

  @Nullable
  public String getTitleHeading() {
    return mTitleHeading;
  }

  public abstract void setConverter(@Nullable Converter converter);

  @Nullable
  public Converter getConverter() {
    return mConverter;
  }

  public abstract void setViewModel(@Nullable ResidanceViewModel viewModel);

  @Nullable
  public ResidanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResidanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true the inflated root is added to
    // parent; with false, parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.residance_fragment and returns the binding typed for that
    // layout, so every inflate overload ends here.
    return ViewDataBinding.<ResidanceFragmentBinding>inflateInternal(inflater, R.layout.residance_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ResidanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this path passes null and attachToParent false; the caller must add
    // the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResidanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResidanceFragmentBinding>inflateInternal(inflater, R.layout.residance_fragment, null, false, component);
  }

  /**
   * For a view tree that is already inflated, for example one created by a fragment without going
   * through inflate. The view is expected to be the root of the residance_fragment layout.
   */
  public static ResidanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResidanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; its ViewDataBinding result is cast to
    // this type.
    return (ResidanceFragmentBinding)bind(component, view, R.layout.residance_fragment);
  }
}
