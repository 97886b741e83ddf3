/*
 * Reads the "init_model" entry of a Bundle, typed as DTSelectorBottomSheetData.
 */
package com.application.zomato.eduikit.textfieldsnippet.common;

import android.os.Bundle;

import java.io.Serializable;

public final class TextFieldBundleUtils {
    public static Serializable getInitModel(Bundle bundle) {
        // This typed getSerializable overload exists from API 33; it returns null when the key is
        // absent or holds another class.
        return bundle.getSerializable("init_model", DTSelectorBottomSheetData.class);
    }
}
