/*
 * Looks up the country chooser layout's child views once from the root, in the constructor, and
 * keeps them in public final fields. The presenter switches resultContainer and ncvContainer as a
 * pair and toggles the spinner inside the no-content area, while the search watcher switches
 * errorText against countryList when a query matches nothing.
 */
package com.zomato.ui.android.countrychooser;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.legacyViews.editText.SecondarySearchEditText;
import com.zomato.android.zcommons.nocontentview.NoContentView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

public class CountryChooserViews {
    public final View rootView;
    public final NitroTextView errorText;
    public final RecyclerView countryList;
    public final FrameLayout ncvContainer;
    public final NoContentView noContentView;
    public final ZProgressView progressView;
    public final LinearLayout resultContainer;
    public final SecondarySearchEditText searchEditText;

    /**
     * Each lookup searches under the given root; an id missing there gives null, and a view of
     * another class makes the cast throw ClassCastException.
     */
    public CountryChooserViews(View view) {
        this.rootView = view;
        this.errorText = (NitroTextView) view.findViewById(R.id.error);
        this.searchEditText = (SecondarySearchEditText) view.findViewById(R.id.sset_country);
        this.countryList = (RecyclerView) view.findViewById(R.id.rv_country);
        this.resultContainer = (LinearLayout) view.findViewById(R.id.country_result_container);
        this.ncvContainer = (FrameLayout) view.findViewById(R.id.country_ncv_container);
        this.noContentView = (NoContentView) view.findViewById(R.id.country_ncv);
        this.progressView = (ZProgressView) view.findViewById(R.id.country_progress_view);
    }
}
