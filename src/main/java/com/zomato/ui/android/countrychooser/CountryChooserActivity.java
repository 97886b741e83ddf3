/*
 * Hosts the country picker screen. onCreate binds the layout's child views into
 * CountryChooserViews, rounds the search field's background and sets a retry handler on the
 * no-content view, then creates the presenter and starts the first load. The presenter and the
 * search watcher reach back into the public adapter, presenter and views fields, so views must be
 * bound before loadCountries runs.
 */
package com.zomato.ui.android.countrychooser;

import android.os.Bundle;
import android.view.View;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.imagetext.type8.ClickDispatcher;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.countrychooser.recyclerview.CountryChooserAdapter;
import com.zomato.ui.android.utils.ViewUtils;

public class CountryChooserActivity extends ZToolBarActivity implements CountryChooserView {
    /**
     * Stays null until the presenter's first successful load creates it; the search watcher is
     * attached in that same step, so it never sees a null adapter.
     */
    public CountryChooserAdapter adapter;
    public CountryChooserPresenter presenter;
    public CountryChooserViews views;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_country_chooser);
        setupSingleTitleToolbar("", 0, new ClickDispatcher(this, 7));
        this.views = new CountryChooserViews(findViewById(R.id.root));
        ViewUtils.setRoundedBackground(getResources().getDimensionPixelSize(R.dimen.corner_radius), ResourceUtils.getColorCompat(this.views.searchEditText.getContext(), R.color.color_background_new), this.views.searchEditText);
        // Retry repeats the full load, which resets the screen to the spinner state before the new
        // request.
        this.views.noContentView.setOnRefreshListener(new View.OnClickListener() {
            public final void onClick(View view) {
                CountryChooserActivity.this.presenter.loadCountries();
            }
        });
        this.presenter = new CountryChooserPresenter(this);
        getIntent().getExtras();
        this.presenter.loadCountries();
    }
}
