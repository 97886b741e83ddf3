package com.amazon.android.apay.commonlibrary;

/**
 * BuildConfig for amazon pay commonlibrary.
 */
public final class BuildConfig {

}
