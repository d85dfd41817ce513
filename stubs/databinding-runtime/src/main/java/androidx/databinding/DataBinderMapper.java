// Stand-in for androidx.databinding's runtime (not served): DataBinderMapper, which maps a layout id to its binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** Returns the binding for a view inflated from layoutId, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
