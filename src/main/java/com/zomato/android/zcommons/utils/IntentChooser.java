/*
 * Wraps Intent.createChooser with a null IntentSender, so no chosen-target callback is delivered.
 */
package com.zomato.android.zcommons.utils;

import android.content.Intent;

public final class IntentChooser {

    public static Intent createChooser(Intent intent, String title) {
        return Intent.createChooser(intent, title, null);
    }
}
