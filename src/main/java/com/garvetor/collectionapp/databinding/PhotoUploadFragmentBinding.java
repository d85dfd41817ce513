/*
 * Abstract binding for the photo_upload_fragment layout, exposing the submit button, comment
 * field, image list and heading as public fields. It declares three bindable variables: a title
 * heading string, a Converter and a PhotoViewModel. Their getters live here, while the setters are
 * left to the subclass so it can mark its own dirty bits. The static inflate and bind helpers each
 * end in inflateInternal or bind with R.layout.photo_upload_fragment, using the default component
 * when none is given.
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.custom_binder.Converter;
import com.garvetor.collectionapp.ui.photo_upload.PhotoViewModel;

public abstract class PhotoUploadFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText editComment;
    @NonNull
    public final RecyclerView rvAddImage;
    @NonNull
    public final TextView txtvHeading;
    /**
     * Backing fields for the three variables; the getters return them as last set, even before any
     * rebind has applied them to the views.
     */
    @Bindable
    protected String mTitleHeading;
    @Bindable
    protected Converter mConverter;
    @Bindable
    protected PhotoViewModel mViewModel;

    /**
     * Views are passed in already cast by the subclass from its mapped bindings array, in the
     * order button, comment field, list, heading; the count goes straight to ViewDataBinding.
     */
    protected PhotoUploadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button btnSubmit, EditText editComment, RecyclerView rvAddImage,
                                         TextView txtvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.editComment = editComment;
        this.rvAddImage = rvAddImage;
        this.txtvHeading = txtvHeading;
    }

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

    public abstract void setViewModel(@Nullable PhotoViewModel viewModel);

    @Nullable
    public PhotoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards with DataBindingUtil's default component; the component-taking overloads below are
     * marked deprecated.
     */
    @NonNull
    public static PhotoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        return ViewDataBinding.<PhotoUploadFragmentBinding>inflateInternal(inflater,
                R.layout.photo_upload_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static PhotoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<PhotoUploadFragmentBinding>inflateInternal(inflater,
                R.layout.photo_upload_fragment, null, false, component);
    }

    /**
     * Attaches to a view already inflated from photo_upload_fragment instead of inflating a new
     * one.
     */
    @NonNull
    public static PhotoUploadFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoUploadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotoUploadFragmentBinding) bind(component, view, R.layout.photo_upload_fragment);
    }
}
