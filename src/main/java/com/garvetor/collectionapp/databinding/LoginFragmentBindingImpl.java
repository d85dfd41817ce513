/*
 * Keeps the login form's user name and password EditTexts in two-way sync with the UserDetail held
 * by a LoginViewModel. Setting the view model, a full invalidation or a change notice from the
 * observed user detail each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, reads the model, pushes its values into both fields and
 * re-registers for change notices. Typing flows back through the two InverseBindingListeners,
 * which write the field text into whatever user detail the view model currently holds.
 */
package com.garvetor.collectionapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvetor.collectionapp.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that need a field but carry no binding expression, each with its
        // slot in the bindings array; slots 0 to 2, the root and the two text fields, are found by
        // mapBindings through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_keep_login, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.activity_login_txt_forget_password, 5);
        sViewsWithIds.put(R.id.tvPhone1, 6);
        sViewsWithIds.put(R.id.tvPhone2, 7);
        sViewsWithIds.put(R.id.txtVersion, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText etUserName;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each password edit once the watcher is attached; the text goes to setPASSWORD,
        // and if the view model or its user detail is null the text is simply dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.loginUserModel.PASSWORD
            //         is viewModel.loginUserModel.setPASSWORD((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginUserModel
            com.garvetor.collectionapp.data.model.UserDetail loginUserModel = null;
            // viewModel.loginUserModel != null
            boolean viewModelLoginUserModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.login_fragment.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The user detail is fetched again here rather than cached, so the text always
                // lands in the model the view model holds at that moment.
                loginUserModel = viewModel.getLoginUserModel();

                viewModelLoginUserModelJavaLangObjectNull = (loginUserModel) != (null);
                if (viewModelLoginUserModelJavaLangObjectNull) {




                    loginUserModel.setPASSWORD(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the password listener, reading etUserName and writing through setUSER_NAME.
     */
    private InverseBindingListener etUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginUserModel.USER_NAME
            //         is viewModel.loginUserModel.setUSER_NAME((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserName);
            // localize variables for thread safety
            // viewModel.loginUserModel
            com.garvetor.collectionapp.data.model.UserDetail loginUserModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garvetor.collectionapp.ui.login_fragment.LoginViewModel viewModel = mViewModel;
            // viewModel.loginUserModel != null
            boolean viewModelLoginUserModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                loginUserModel = viewModel.getLoginUserModel();

                viewModelLoginUserModelJavaLangObjectNull = (loginUserModel) != (null);
                if (viewModelLoginUserModelJavaLangObjectNull) {




                    loginUserModel.setUSER_NAME(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable, the user detail, is watched in
     * slot 0. Tags on the expression-bound views are cleared once mapped, and invalidateAll queues
     * the first pass.
     */
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.etUserName = (android.widget.EditText) bindings[1];
        this.etUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 means the user detail reported a change, 0x2 a view model was set, 0x4 a full
     * invalidation. Assigning 0x4 is enough because that bit alone makes executeBindings redo
     * every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 5 returns false and changes nothing; a value of the wrong type for id 5
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of viewModel
        if (5 == variableId) {
            setViewModel((com.garvetor.collectionapp.ui.login_fragment.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvetor.collectionapp.ui.login_fragment.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginUserModel((com.garvetor.collectionapp.data.model.UserDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginUserModel(com.garvetor.collectionapp.data.model.UserDetail ViewModelLoginUserModel, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change arriving during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginUserModelPASSWORD = null;
        java.lang.String viewModelLoginUserModelUSERNAME = null;
        com.garvetor.collectionapp.ui.login_fragment.LoginViewModel viewModel = mViewModel;
        com.garvetor.collectionapp.data.model.UserDetail viewModelLoginUserModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginUserModel
                    viewModelLoginUserModel = viewModel.getLoginUserModel();
                }
                // Registering even a null value unhooks any earlier user detail, so only the
                // current one can trigger onFieldChange.
                updateRegistration(0, viewModelLoginUserModel);


                if (viewModelLoginUserModel != null) {
                    // read viewModel.loginUserModel.PASSWORD
                    viewModelLoginUserModelPASSWORD = viewModelLoginUserModel.getPASSWORD();
                    // read viewModel.loginUserModel.USER_NAME
                    viewModelLoginUserModelUSERNAME = viewModelLoginUserModel.getUSER_NAME();
                }
        }
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero, so both fields
        // get the model's text (or null without a model), but the watchers below are not attached
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelLoginUserModelPASSWORD);
            TextViewBindingAdapter.setText(this.etUserName, viewModelLoginUserModelUSERNAME);
        }
        // Watchers are attached only on a full pass; the constructor's invalidateAll ensures the
        // first pass is one.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
        }
    }
}
