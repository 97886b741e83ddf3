/*
 * Resolves colours, dimensions, strings, floats and drawables from two static context sources:
 * most lookups read appContext directly, while the colour, theme and drawable lookups prefer the
 * live context in BaseLifeCycleHandler.contextRef and fall back to appContext. Failures in the
 * deprecated colour paths are reported through NetworkConfigHolder.communicator and yield 0 or a
 * retry. Most methods are extra names that delegate to a few core lookups, so changing a core
 * method changes every alias that calls it.
 */
package com.zomato.commons.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.application.zomato.district.R;
import com.zomato.commons.network.NetworkConfigHolder;

public class ResourceUtils {
    /**
     * Null until outside code assigns it; the methods that read it directly then throw a
     * NullPointerException.
     */
    public static Context appContext;

    // The same application context under the name the initializer and some callers use; both are
    // set together in NetworkInitializer.
    public static Context context;

    /**
     * Returns 0 when neither source is set; otherwise it prefers the live contextRef context and
     * falls back to appContext.
     */
    @Deprecated
    public static int getColor(int i) {
        if (appContext == null && BaseLifeCycleHandler.contextRef == null) {
            return 0;
        }
        try {
            // If contextRef is set but its context was collected and appContext is null, the
            // appContext call throws, the catch reports it and 0 is returned.
            return (BaseLifeCycleHandler.contextRef == null || BaseLifeCycleHandler.contextRef.get() == null) ? appContext.getResources().getColor(i) : BaseLifeCycleHandler.contextRef.get().getResources().getColor(i);
        } catch (Throwable th) {
            NetworkConfigHolder.communicator.onError();
            return 0;
        }
    }

    // Callers that hold a view pass its context first; it resolves like getColorCompat.
    public static int getColor(Context context, int i) {
        return getColorCompat(context, i);
    }

    /**
     * Tries ContextCompat with the given context; a null context or any exception falls back to
     * the context-free getColor(int), whose own failures become 0.
     */
    public static int getColorCompat(Context context, int i) {
        try {
            if (context != null) {
                return ContextCompat.getColor(context, i);
            }
            return getColor(i);
        } catch (Exception unused) {
            return getColor(i);
        }
    }

    /**
     * Reads a colour attribute from the preferred context's theme; if that throws, the error is
     * reported and the read is retried once on appContext.
     */
    @Deprecated
    public static int getThemeColor(int i) {
        TypedArray obtainStyledAttributes;
        try {
            if (BaseLifeCycleHandler.contextRef == null || BaseLifeCycleHandler.contextRef.get() == null) {
                obtainStyledAttributes = appContext.obtainStyledAttributes(new int[]{i});
            } else {
                obtainStyledAttributes = BaseLifeCycleHandler.contextRef.get().obtainStyledAttributes(new int[]{i});
            }
        } catch (Throwable th) {
            NetworkConfigHolder.communicator.onError();
            obtainStyledAttributes = appContext.obtainStyledAttributes(new int[]{i});
        }
        // The default for an unset attribute is android black, itself resolved through
        // getColor(int), so it becomes 0 when no context exists.
        int color = obtainStyledAttributes.getColor(0, getColor(android.R.color.black));
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * f scales to an alpha byte: 0.5 gives (int) 127.5 = 127; an f outside 0 to 1 gives alpha
     * outside 0 to 255, which setAlphaComponent rejects with an exception.
     */
    public static int getColorWithAlpha(float f) {
        return ColorUtils.setAlphaComponent(appContext.getResources().getColor(R.color.sushi_black), (int) (f * 255.0f));
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getActiveContext() {
        // While contextRef still holds a context that one is returned, else appContext; with both
        // unset the result is null.
        return (BaseLifeCycleHandler.contextRef == null || BaseLifeCycleHandler.contextRef.get() == null) ? appContext : BaseLifeCycleHandler.contextRef.get();
    }

    public static float getDimension(int i) {
        return appContext.getResources().getDimension(i);
    }

    /**
     * Truncates the pixel value: a dimension of 1.6 px gives 1, while getDimensionPixelSize rounds
     * it to 2 and never returns 0 for a non-zero size.
     */
    public static int getDimensionPixelOffset(int i) {
        return appContext.getResources().getDimensionPixelOffset(i);
    }

    public static int getDimensionPixelSize(int i) {
        return appContext.getResources().getDimensionPixelSize(i);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return appContext.getResources().getDisplayMetrics();
    }

    public static float getFloatValue(int i) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows resource references to the final value; getFloat then reads the
        // data bits as a float, which only makes sense for float-typed resources.
        appContext.getResources().getValue(i, typedValue, true);
        return typedValue.getFloat();
    }

    public static String getString(int i) {
        return appContext.getResources().getString(i);
    }

    /** The formatted form most callers use (the platform's getString(id, args)). */
    public static String getString(int i, Object... formatArgs) {
        return getFormattedString(i, formatArgs);
    }

    /**
     * Boxes i2 as the single format argument, the same as getFormattedString(i, i2).
     */
    public static String getStringWithInt(int i, int i2) {
        return appContext.getResources().getString(i, Integer.valueOf(i2));
    }

    public static String getFormattedString(int i, Object... objArr) {
        return appContext.getResources().getString(i, objArr);
    }

    // Short names and other spellings that callers use for the lookups above.
    public static int a(int i) {
        return getColor(i);
    }

    public static int b(Context context, int i) {
        return getColorCompat(context, i);
    }

    public static float g(int i) {
        return getDimension(i);
    }

    public static int h(int i) {
        return getDimensionPixelOffset(i);
    }

    public static int i(int i) {
        return getDimensionPixelSize(i);
    }

    public static DisplayMetrics j() {
        return getDisplayMetrics();
    }

    public static String l(int i) {
        return getString(i);
    }

    public static int getColor2(int i) {
        return getColor(i);
    }

    public static int getColorFromResource(int i) {
        return getColor(i);
    }

    public static int resolveColor(int i) {
        return getColor(i);
    }

    public static int getContextColor(Context context, int i) {
        return getColorCompat(context, i);
    }

    public static int getColorFromContext(Context context, int i) {
        return getColorCompat(context, i);
    }

    public static int getBlackColorWithAlpha(float f) {
        return getColorWithAlpha(f);
    }

    /**
     * Reads a colour attribute from the current theme; 0 when the attribute is not set.
     */
    public static int getColorFromAttr(int attr) {
        TypedValue typedValue = new TypedValue();
        if (getActiveContext().getTheme().resolveAttribute(attr, typedValue, true)) {
            // A reference to a colour resource has a non-zero resourceId and is loaded through
            // getColorCompat; a literal such as #FF0000 has resourceId 0 and its colour sits in
            // data.
            return typedValue.resourceId != 0 ? getColorCompat(getActiveContext(), typedValue.resourceId) : typedValue.data;
        }
        return 0;
    }

    public static int getAttrColor(int attr) {
        return getColorFromAttr(attr);
    }

    public static int getThemeAttrColor(int attr) {
        return getColorFromAttr(attr);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getCurrentContext() {
        return getActiveContext();
    }

    public static Context getCurrentActivityContext() {
        return getActiveContext();
    }

    public static android.graphics.drawable.Drawable getDrawable(int i) {
        // Uses getActiveContext, so theme attributes in the drawable resolve against the live
        // contextRef context when one exists.
        return ContextCompat.getDrawable(getActiveContext(), i);
    }

    public static float getDimension3(int i) {
        return getDimension(i);
    }

    public static float dimen(int i) {
        return getDimension(i);
    }

    public static int getDimen(int i) {
        return getDimensionPixelOffset(i);
    }

    public static int getDimensionOffset(int i) {
        return getDimensionPixelOffset(i);
    }

    public static int getDimensionPixelOffset2(int i) {
        return getDimensionPixelOffset(i);
    }

    /**
     * Takes a dimension resource id, not a dp count, and returns its pixel offset exactly as
     * getDimensionPixelOffset does.
     */
    public static int dpToPx(int i) {
        return getDimensionPixelOffset(i);
    }

    public static int resToPx(int i) {
        return getDimensionPixelOffset(i);
    }

    public static int getDimenPixels(int i) {
        return getDimensionPixelSize(i);
    }

    public static int getDimenPixelSize(int i) {
        return getDimensionPixelSize(i);
    }

    public static int getDimenPx(int i) {
        return getDimensionPixelSize(i);
    }

    public static int getDimensionPixelSize2(int i) {
        return getDimensionPixelSize(i);
    }

    public static int getTextSize(int i) {
        return getDimensionPixelSize(i);
    }

    // A fraction of the base spacing, for paddings that scale with an icon.
    public static int scaleDimension(float f) {
        // The product is truncated: if the base spacing resolves to 10 px, f = 0.25 gives (int)
        // 2.5 = 2.
        return (int) (getDimension(R.dimen.sushi_spacing_base) * f);
    }

    public static float getFloat(int i) {
        return getFloatValue(i);
    }

    public static float getFloatDimension(int i) {
        return getFloatValue(i);
    }

    public static float getFloatFromDimen(int i) {
        return getFloatValue(i);
    }

    public static String getString3(int i) {
        return getString(i);
    }

    public static String getStringById(int i) {
        return getString(i);
    }
}
