/*
 * Handles a click by reading DiningSearchV14Fragment's companion object; nothing else happens on
 * click.
 */
package com.zomato.dining.search.view;

import android.view.View;

public final class DiningSearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DiningSearchV14Fragment.Companion companion = DiningSearchV14Fragment.Companion;
    }
}
