package android.viewbinding;

import android.view.View;

/**
 * Stand-in for com.android.databinding:viewbinding, which no served registry holds:
 * ViewDataBinding implements this one-method interface.
 */
public interface ViewBinding {
    View getRoot();
}
