/*
 * Abstract data-binding base for the item_image layout. It holds the delete ImageView and the
 * bindable mPath, and leaves setPath to a concrete subclass that pushes the path into the tile's
 * image. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_image. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;

/**
 * Base binding for one picked photo; path is the image file shown in the tile.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
    /**
     * View with id iv_delete1, handed in by the subclass from its mapped views; it has no
     * expression, so binding never changes it.
     */
    @NonNull
    public final ImageView ivDelete1;
    @Bindable
    protected String mPath;

    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivDelete1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete1 = ivDelete1;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; getPath only returns
     * the stored field.
     */
    public abstract void setPath(@Nullable String path);

    @Nullable
    public String getPath() {
        return mPath;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot,
                                           @Nullable Object component) {
        // With attachToRoot false the tile is not added to root, but root still supplies its
        // layout params, as with LayoutInflater.
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false,
                component);
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.item_image.
        return (ItemImageBinding) bind(component, view, R.layout.item_image);
    }
}
