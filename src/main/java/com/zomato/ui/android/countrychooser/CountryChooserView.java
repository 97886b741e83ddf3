/*
 * Marker interface with no methods; its holders cast it to CountryChooserActivity.
 */
package com.zomato.ui.android.countrychooser;

public interface CountryChooserView {
}
