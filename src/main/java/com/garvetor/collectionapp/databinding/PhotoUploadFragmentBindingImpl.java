/*
 * Drives the photo upload screen's bindings: the heading text follows the titleHeading variable,
 * and the comment text is kept in two-way sync with the Photo held by a PhotoViewModel. Both an
 * EditText and a TextView show the comment, and each writes changes back through setComment on the
 * current photo. Setters and change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, re-reads only the affected values, and attaches the text
 * watchers on a full invalidation.
 */
package com.garvetor.collectionapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.custom_binder.Converter;
import com.garvetor.collectionapp.data.model.Photo;
import com.garvetor.collectionapp.ui.photo_upload.PhotoViewModel;

public class PhotoUploadFragmentBindingImpl extends PhotoUploadFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the list and submit button are found by id, into slots 4 and 5; slots 0 to 3 are
        // the root, heading, comment TextView and comment EditText, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAddImage, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final TextView txtComment;
    // Inverse Binding Event Handlers
    private InverseBindingListener editCommentTextAttrChanged = new InverseBindingListener() {
        // Runs on edits to editComment; copies the text into viewModel.photo via setComment, or
        // drops it when the view model or its photo is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.photo.comment
            // is viewModel.photo.setComment((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editComment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.photo
            Photo photo = null;
            // viewModel.photo != null
            boolean viewModelPhotoJavaLangObjectNull = false;
            // viewModel
            PhotoViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                photo = viewModel.getPhoto();

                viewModelPhotoJavaLangObjectNull = (photo) != (null);
                if (viewModelPhotoJavaLangObjectNull) {


                    photo.setComment(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener txtCommentTextAttrChanged = new InverseBindingListener() {
        // Same path for txtComment, so whichever of the two views changes last decides the stored
        // comment.
        @Override
        public void onChange() {
            // Inverse of viewModel.photo.comment
            // is viewModel.photo.setComment((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtComment);
            // localize variables for thread safety
            // viewModel.photo
            Photo photo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PhotoViewModel viewModel = mViewModel;
            // viewModel.photo != null
            boolean viewModelPhotoJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                photo = viewModel.getPhoto();

                viewModelPhotoJavaLangObjectNull = (photo) != (null);
                if (viewModelPhotoJavaLangObjectNull) {


                    photo.setComment(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public PhotoUploadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhotoUploadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the observed Photo. Tags on the four expression-bound
        // views are cleared after mapping, and invalidateAll queues the first full pass.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (EditText) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
        );
        this.editComment.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.txtComment = (TextView) bindings[2];
        this.txtComment.setTag(null);
        this.txtvHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag bits: 0x1 means the photo reported a change, 0x2 titleHeading was set, 0x8 a
            // view model was set, 0x10 a full invalidation.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 4 titleHeading, 1 converter, 5 viewModel
        if (4 == variableId) {
            setTitleHeading((String) variable);
        } else if (1 == variableId) {
            setConverter((Converter) variable);
        } else if (5 == variableId) {
            setViewModel((PhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleHeading(@Nullable String TitleHeading) {
        this.mTitleHeading = TitleHeading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setConverter(@Nullable Converter Converter) {
        // Only stores the converter; no flag is set, no rebind follows, and executeBindings does
        // not read it.
        this.mConverter = Converter;
    }

    @Override
    public void setViewModel(@Nullable PhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoto((Photo) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks bit 0x1 and returns true; other field ids return false and leave the
     * flags alone.
     */
    private boolean onChangeViewModelPhoto(Photo ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes during this pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhotoComment = null;
        String titleHeading = mTitleHeading;
        PhotoViewModel viewModel = mViewModel;
        Photo viewModelPhoto = null;

        // 0x19 is 0x10 | 0x8 | 0x1. Example: setTitleHeading alone leaves the flags at 0x2, and
        // 0x2 & 0x19 is 0, so the photo is not re-read and the comment views are left untouched.
        if ((dirtyFlags & 0x19L) != 0) {


            if (viewModel != null) {
                // read viewModel.photo
                viewModelPhoto = viewModel.getPhoto();
            }
            // Registering even a null value unhooks any earlier photo, so only the current one
            // feeds onFieldChange.
            updateRegistration(0, viewModelPhoto);


            if (viewModelPhoto != null) {
                // read viewModel.photo.comment
                viewModelPhotoComment = viewModelPhoto.getComment();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both views receive the same comment, which is null when there is no view model or
            // photo.
            TextViewBindingAdapter.setText(this.editComment, viewModelPhotoComment);
            TextViewBindingAdapter.setText(this.txtComment, viewModelPhotoComment);
        }
        // Watchers are attached only on a full pass; the constructor's invalidateAll ensures the
        // first pass is one.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editComment, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editCommentTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtComment, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, txtCommentTextAttrChanged);
        }
        // 0x12 is 0x10 | 0x2: the heading is set on a full pass or after setTitleHeading, never on
        // a photo or view model change alone.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.txtvHeading, titleHeading);
        }
    }
}
