/*
 * Gives the splash layout its view fields and a no-op binding cycle. The constructor has
 * mapBindings fill a three-slot array and passes slot 0 (the LinearLayout) and slots 1 and 2
 * (TextViews) to the base class. invalidateAll marks the binding dirty, and executeBindings clears
 * the mark without writing to any view. setViewModel only stores the model.
 */
package com.garvetor.collectionapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;

public class SplashFragmentBindingImpl extends SplashFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array mapBindings returns; slot 0 is taken by the root, so
        // the ids start at 1.
        sViewsWithIds.put(R.id.txtv_splash, 1);
        sViewsWithIds.put(R.id.txtv_splash_name, 2);
    }

    public SplashFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.linLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 replaces whatever flags were pending, and it is the only
                // bit this class ever sets.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5 (viewModel) is accepted; any other id returns false to tell the
        // caller it was not handled here.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.garvetor.collectionapp.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvetor.collectionapp.ui.splash.SplashViewModel ViewModel) {
        // No dirty bit or notifyPropertyChanged, so setting a model by itself schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated before clearing, so the views keep whatever the layout inflated
            // them with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
