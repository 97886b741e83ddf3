/*
 * Activity that shows a toolbar with an empty title over a layout containing a recycler view, a
 * progress view and a no-content view. ToolbarClickListener, built with this activity, handles the
 * toolbar's clicks.
 */
package com.zomato.ui.android.nitro.helper;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.nocontentview.NoContentView;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

public class NitroRecyclerViewActivity extends ZToolBarActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls, which look up their views inside this layout.
        setContentView(R.layout.nitro_recylcerview_activity);
        setupSingleTitleToolbar("", 0, new ToolbarClickListener(this));

        RecyclerView rvMain = findViewById(R.id.root_recyclerview);
        ZProgressView zProgressView = findViewById(R.id.root_progressview);
        NoContentView noContentView = findViewById(R.id.root_nocontent);
    }
}
