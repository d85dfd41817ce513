/*
 * Gives typed access to the card and camera container of R.layout.item_add_image and offers static
 * ways to inflate that layout or attach to a view already inflated from it. Every path ends in the
 * library's ViewDataBinding, which returns the concrete implementation for the layout id. No
 * variables exist, so holders of the binding only use the two view fields.
 */
package com.garvetor.collectionapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvetor.collectionapp.R;

/**
 * Base binding for the add-photo tile. The layout has no variables.
 */
public abstract class ItemAddImageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout card;
    @NonNull
    public final RelativeLayout relCamera;

    /**
     * Keeps the two views handed in by the subclass; the local field count goes to the library
     * unchanged.
     */
    protected ItemAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout card, RelativeLayout relCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.relCamera = relCamera;
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; the boolean decides whether the view joins root at
        // once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        // Both inflate paths with a component end here with the fixed layout id.
        return ViewDataBinding.<ItemAddImageBinding>inflateInternal(inflater, R.layout.item_add_image, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<ItemAddImageBinding>inflateInternal(inflater, R.layout.item_add_image, null, false,
                component);
    }

    @NonNull
    public static ItemAddImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_add_image for the cast to succeed.
        return (ItemAddImageBinding) bind(component, view, R.layout.item_add_image);
    }
}
