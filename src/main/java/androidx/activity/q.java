/*
 * Registers contentInsetStart with a PropertyMapper as an int property tied to
 * R.attr.contentInsetStart and returns the id that the mapper assigns.
 */
package androidx.activity;

import android.view.inspector.PropertyMapper;

import com.application.zomato.district.R;

public final class q {

    public static int b(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStart", R.attr.contentInsetStart);
    }

}
