/*
 * Two helpers: a maps contentInsetEnd as an int inspector property to R.attr.contentInsetEnd and
 * returns its id, and c sets a RenderNode's vertical translation.
 */
package androidx.appcompat.widget;

import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

import com.application.zomato.district.R;

public final class I1 {

    public static int a(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetEnd", R.attr.contentInsetEnd);
    }

    public static void c(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }

}
