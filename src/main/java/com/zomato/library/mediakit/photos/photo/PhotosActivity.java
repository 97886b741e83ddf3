/*
 * Shows a restaurant's photos inside a PhotosParentFragment under a custom header. The header has
 * a back arrow, a "Photos" title, the restaurant name as subtitle, and an add action. Both the
 * subtitle and the fragment's arguments come from the intent extras, so extras must be present.
 * The add action passes those same extras to the fragment's addPhoto.
 */
package com.zomato.library.mediakit.photos.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.application.edition.commons.bottomsheet.alert.ToStringHelper;
import com.application.zomato.district.R;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.library.mediakit.photos.photo.fragments.PhotosParentFragment;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.utils.ColorTokenResolver;

public class PhotosActivity extends ZToolBarActivity {

    public final static int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        setupSingleTitleToolbar("", 0, null);

        final Bundle extras = getIntent().getExtras();

        // The stock action bar and the default photos header are hidden so that only the orp
        // header is visible.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        View custom = findViewById(R.id.photos_page_header);
        custom.setVisibility(View.GONE);

        View orpHeader = findViewById(R.id.orp_page_header);
        orpHeader.setVisibility(View.VISIBLE);

        ZIconFontTextView iconFontTextView = findViewById(R.id.toolbar_arrow_back);
        iconFontTextView.setTextColor(ColorTokenResolver.resolveColor(this,
                ColorToken.COLOR_ICON_DEFAULT));
        // The back arrow closes the activity.
        iconFontTextView.setOnClickListener(v -> finish());

        ZTextView titleTV = findViewById(R.id.pageTitle);
        titleTV.setText(getResources().getString(R.string.Photos));

        ZTextView subTitleTV = findViewById(R.id.pageSubTitle);
        // Falls back to an empty subtitle when res_name is absent.
        subTitleTV.setText(extras.getString("res_name", ""));

        ZIconFontTextView rightButtonIcon = findViewById(R.id.right_action_icon);
        rightButtonIcon.setText(getResources().getString(R.string.icon_font_camera_add));

        ZTextView rightButtonText = findViewById(R.id.right_action_text);
        rightButtonText.setText(getResources().getString(R.string.add));

        LinearLayout linearLayout = findViewById(R.id.right_action_container);
        // Looks up the fragment at click time in rootLayout, where it is added below. The cast
        // expects that fragment to be a PhotosParentFragment.
        linearLayout.setOnClickListener(v -> ((PhotosParentFragment)getSupportFragmentManager()
                .findFragmentById(R.id.rootLayout)).addPhoto(extras));

        // attach the Photos fragment
        Fragment photosFragment = new PhotosParentFragment();
        // The fragment receives the activity's own extras as its arguments, so it sees the same
        // keys.
        photosFragment.setArguments(extras);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = ToStringHelper.createFragmentAdapter(fm, fm);
        transaction.add(R.id.rootLayout, photosFragment, null);
        // commitAllowingStateLoss commits even after the activity state has been saved. The add
        // can then be lost if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

}
