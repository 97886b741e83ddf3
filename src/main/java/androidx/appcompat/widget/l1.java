/*
 * Maps thumbTint as an object-typed inspector property tied to R.attr.thumbTint and returns the
 * property id that mapObject gives.
 */
package androidx.appcompat.widget;

import android.view.inspector.PropertyMapper;

import com.application.zomato.district.R;

public final class l1 {

    public static int a(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTint", R.attr.thumbTint);
    }

}
