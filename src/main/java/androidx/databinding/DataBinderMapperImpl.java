/*
 * Creates the binding object for an inflated layout. getDataBinder switches on the layout resource
 * id, compares the root view's tag with one fixed string for that layout, and on a match builds
 * the matching binding class from the given component and view. Twelve layouts are handled. If the
 * id is known but the view carries any other tag, it throws IllegalArgumentException; if the id is
 * unknown, it returns null, so the two failures stay distinct. No state is kept between calls.
 */
package androidx.databinding;

import android.view.View;

import com.garvetor.collectionapp.R;
import com.garvetor.collectionapp.databinding.AttandanceListFragmentBindingImpl;
import com.garvetor.collectionapp.databinding.CaseListFragmentBindingImpl;
import com.garvetor.collectionapp.databinding.ItemAddImageBindingImpl;
import com.garvetor.collectionapp.databinding.ItemAttandanceBindingImpl;
import com.garvetor.collectionapp.databinding.ItemImageBindingImpl;
import com.garvetor.collectionapp.databinding.ItemUserCasesBindingImpl;
import com.garvetor.collectionapp.databinding.LoginFragmentBindingImpl;
import com.garvetor.collectionapp.databinding.MainActivityBindingImpl;
import com.garvetor.collectionapp.databinding.PhotoUploadFragmentBindingImpl;
import com.garvetor.collectionapp.databinding.ResidanceFragmentBindingImpl;
import com.garvetor.collectionapp.databinding.SplashFragmentBindingImpl;
import com.garvetor.collectionapp.databinding.SyncCaseFragmentBindingImpl;

/**
 * Maps each bound layout to its binding class. The root view's tag must name the layout, so a
 * view from another layout is refused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Picks the binding from layoutId alone and uses the tag only to confirm that the view came
     * from that layout. The component is passed unchanged to each binding's constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Read once before the switch. A view with no tag gives null, which fails every equals
        // test below, so a known layout then throws with "Received: null".
        Object tag = view.getTag();
        // The cases are resource ids from R.layout. An id that is not one of the twelve skips the
        // switch entirely.
        switch (layoutId) {
            case R.layout.main_activity:
                // The string literal is the receiver of equals, so a null tag cannot cause a
                // NullPointerException here. The match must be exact, so a tag that differs in any
                // character fails.
                if ("layout/main_activity_0".equals(tag)) {
                    return new MainActivityBindingImpl(component, view);
                }
                // Fails at once instead of falling through: a known layout with the wrong root
                // view is an error, and the message shows the tag that was actually found.
                throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
            case R.layout.splash_fragment:
                if ("layout/splash_fragment_0".equals(tag)) {
                    return new SplashFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
            case R.layout.login_fragment:
                if ("layout/login_fragment_0".equals(tag)) {
                    return new LoginFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
            case R.layout.sync_case_fragment:
                if ("layout/sync_case_fragment_0".equals(tag)) {
                    return new SyncCaseFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sync_case_fragment is invalid. Received: " + tag);
            case R.layout.case_list_fragment:
                if ("layout/case_list_fragment_0".equals(tag)) {
                    return new CaseListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for case_list_fragment is invalid. Received: " + tag);
            case R.layout.item_user_cases:
                if ("layout/item_user_cases_0".equals(tag)) {
                    return new ItemUserCasesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_cases is invalid. Received: " + tag);
            case R.layout.residance_fragment:
                if ("layout/residance_fragment_0".equals(tag)) {
                    return new ResidanceFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for residance_fragment is invalid. Received: " + tag);
            case R.layout.photo_upload_fragment:
                if ("layout/photo_upload_fragment_0".equals(tag)) {
                    return new PhotoUploadFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_upload_fragment is invalid. Received: " + tag);
            case R.layout.item_image:
                if ("layout/item_image_0".equals(tag)) {
                    return new ItemImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
            case R.layout.item_add_image:
                if ("layout/item_add_image_0".equals(tag)) {
                    return new ItemAddImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_image is invalid. Received: " + tag);
            case R.layout.attandance_list_fragment:
                if ("layout/attandance_list_fragment_0".equals(tag)) {
                    return new AttandanceListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for attandance_list_fragment is invalid. Received: " + tag);
            case R.layout.item_attandance:
                if ("layout/item_attandance_0".equals(tag)) {
                    return new ItemAttandanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attandance is invalid. Received: " + tag);
        }
        // Only ids outside the switch reach this line. The null tells the caller that this mapper
        // has no binding for that layout.
        return null;
    }
}
