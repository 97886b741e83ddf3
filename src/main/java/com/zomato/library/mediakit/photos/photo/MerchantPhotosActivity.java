/*
 * Reads restaurant details and a PhotoAlbum from the intent extras into a MerchantPhotosState. It
 * then hosts a PhotoFragment built from those values. If res_id is missing or res_name is empty,
 * the activity finishes and shows nothing. The state keeps a reference back to this activity, set
 * in onCreate and cleared in onDestroy.
 */
package com.zomato.library.mediakit.photos.photo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.library.mediakit.photos.photo.fragments.PhotoFragment;
import com.zomato.ui.android.utils.ActivityUtils;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;

public class MerchantPhotosActivity extends ZToolBarActivity {

    public MerchantPhotosState state;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_photos);

        setupSingleTitleToolbar("", 0, null);

        findViewById(R.id.merchant_photos_root);

        state = new MerchantPhotosState();
        // Must be set before init, because init reaches the activity and its state through
        // state.activity.
        state.activity = this;

        // A missing intent passes null extras, which sends init to its finish branch.
        init(getIntent() != null ? getIntent().getExtras() : null);
    }

    @Override
    public final void onDestroy() {
        // Clears the back-reference so the state no longer holds the destroyed activity.
        state.activity = null;
        super.onDestroy();
    }

    private void init(Bundle extras) {

        // Checks both that the res_id key exists and that res_name is non-empty. Either one
        // missing closes the screen.
        MerchantPhotosState state = this.state;

        //extras contain everything needed for the photo fragment to work.
        //1- the set of photos
        //2- the res_id, res_name, res_locality_verbose, res_thumb_image as extras
        if (extras != null && extras.containsKey("res_id") && !TextUtils.isEmpty(extras.getString("res_name"))) {
            state.resId = extras.getInt("res_id");
            state.resName = extras.getString("res_name");
            state.resLocality = extras.getString("res_locality_verbose");
            state.resThumbUrl = extras.getString("res_thumb_image");
            state.photoAlbum = (PhotoAlbum) extras.getSerializable("photo_album");

            MerchantPhotosActivity activity = state.activity;

            PhotoAlbum photoAlbum = activity.state.photoAlbum;
            // The fragment's arguments reuse the same restaurant keys. The album goes under
            // photo_fragment_data along with its total count, and MERCHANT_PHOTO is the source.
            Bundle extras2 = new Bundle();
            extras2.putSerializable("photo_fragment_data", photoAlbum);
            extras2.putInt("total_photo_count", photoAlbum.getTotalPhotoCount());
            extras2.putInt("res_id", activity.state.resId);
            extras2.putString("res_name", activity.state.resName);
            extras2.putString("res_locality_verbose", activity.state.resLocality);
            extras2.putString("res_thumb_image", activity.state.resThumbUrl);
            extras2.putSerializable("photo_fragment_source", PhotoConstants.Source.MERCHANT_PHOTO);

            Fragment fragment = new PhotoFragment();
            fragment.setArguments(extras2);
            // Adds the fragment into merchant_photo_fragment_container with the activity name as
            // its tag.
            ActivityUtils.addFragment(fragment, R.id.merchant_photo_fragment_container, activity.getSupportFragmentManager(), "MerchantPhotosActivity");
        } else {
            // Ends the activity when the extras are incomplete.
            state.activity.finish();
        }
    }
}
