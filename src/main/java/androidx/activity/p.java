package androidx.activity;

import android.view.Window;
import android.view.inspector.PropertyMapper;

import com.application.zomato.district.R;

public final class p {

    /**
     * Maps contentInsetRight for the view inspector and returns the property id used to read it.
     */
    public static int a(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetRight", R.attr.contentInsetRight);
    }

    /**
     * Stops the system from enforcing contrast behind the status bar.
     * @param window
     */
    public static void e(Window window) {
        // Needs API 29 or later, where this method was added.
        window.setStatusBarContrastEnforced(false);
    }

}
