/*
 * Empty interface the adapter implements and passes to each CountryViewHolder.
 */
package com.zomato.ui.android.countrychooser.recyclerview;

public interface CountryItemListener {
}
