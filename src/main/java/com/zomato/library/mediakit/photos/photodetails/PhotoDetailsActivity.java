/*
 * Full-screen photo pager activity: onCreate looks up the layout's views into a holder, creates
 * the presenter and hands it the saved state, and setupViews builds the pager adapter from the
 * presenter's loaded URLs. Each selected page calls bindPhotoDetails, which fills the header with
 * the uploader image and a relative-time caption from the photo's timestamp. Raw touches on the
 * pager reach a gesture detector whose single taps toggle the header, and headerVisible keeps that
 * choice across page changes. Batch data lives in PhotoDetailsData, whose static instance is
 * cleared when the activity is destroyed.
 */
package com.zomato.library.mediakit.photos.photodetails;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NoSwipeViewPager;
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.gallery.GalleryPageTransformer;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zimageloader.ZImageLoader;

import java.util.ArrayList;

public class PhotoDetailsActivity extends BaseAppCompactActivity implements NoSwipeViewPager.OnItemTouchedListener {
    /**
     * Holder for the views looked up in onCreate; listeners and the presenter reach the screen
     * through it.
     */
    public PhotoDetailsViews views;
    public PhotoDetailsPresenter presenter;
    /**
     * Current pager adapter; setupViews creates it, and PhotoDetailsData replaces its URL list
     * after a pager-triggered fetch.
     */
    public PhotoDetailsPagerAdapter adapter;
    /**
     * True while the header shows; flipped by single taps and reapplied at the end of every
     * bindPhotoDetails call.
     */
    public boolean headerVisible;

    /**
     * Created at the end of onCreate and fed every touch the pager reports through onItemTouched.
     */
    public GestureDetector gestureDetector;

    @Override
    public final void onItemTouched(MotionEvent motionEvent) {
        // The boolean the detector returns is ignored here.
        gestureDetector.onTouchEvent(motionEvent);
    }

    public final void setupViews() {
        // Switches from any empty state to the pager with its header shown.
        views.noDataContainer.setVisibility(View.GONE);
        views.viewPager.setVisibility(View.VISIBLE);
        views.header.setVisibility(View.VISIBLE);
        PhotoDetailsPresenter presenter = this.presenter;
        ArrayList<String> arrayList = presenter.data.photoUrls;
        // True when fewer URLs are held than the total count, for example 24 URLs of 60 photos, in
        // which case a placeholder page is appended.
        boolean z = arrayList.size() < presenter.data.totalPhotoCount;
        PhotoDetailsPagerAdapter photoDetailsPagerAdapter = new PhotoDetailsPagerAdapter();
        // The adapter gets its own list, so later changes to the presenter's URL list do not reach
        // it until the list is rebuilt.
        photoDetailsPagerAdapter.photoUrls = new ArrayList<>();
        photoDetailsPagerAdapter.photoUrls.addAll(arrayList);
        if (z) {
            // placeholder page that triggers loading of the next batch
            photoDetailsPagerAdapter.photoUrls.add("dummy_url");
        }
        photoDetailsPagerAdapter.activity = this;
        this.adapter = photoDetailsPagerAdapter;
        views.viewPager.setAdapter(photoDetailsPagerAdapter);
        views.viewPager.setItemTouchedListener(this);
        // Keeps two pages on each side of the current one built, so neighbouring photos are ready
        // before a swipe.
        views.viewPager.setOffscreenPageLimit(2);
        views.viewPager.setPageTransformer(true, new GalleryPageTransformer(0.5f, 0.5f, R.id.photo_details_image_view));
        views.viewPager.addOnPageChangeListener(new PhotoPageChangeListener(this));
        views.viewPager.setSwipeable(true);
        // Posting runs the jump to the saved position on a later pass of the UI queue, after the
        // adapter set above.
        views.viewPager.post(new InitialPositionRunnable(this));
        views.leftIcon.setOnClickListener(new LeftIconClickListener(this));
        // The retry button is made square at a seventh of the screen width, e.g. 1080 px gives 154
        // px.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int i = width / 7;
        views.noInternetRetry.getLayoutParams().height = i;
        views.noInternetRetry.getLayoutParams().width = i;
    }

    /**
     * Shows a verified uploader: the circular avatar is loaded from the given URL and the verified
     * badge, sized from the screen width, is made visible.
     */
    public final void showUploaderImage(String str) {
        // The badge is a 25th of the screen width, e.g. 43 px on a 1080 px screen.
        views.verifiedUserIcon.getLayoutParams().width = getWindowManager().getDefaultDisplay().getWidth() / 25;
        views.verifiedUserIcon.getLayoutParams().height = getWindowManager().getDefaultDisplay().getWidth() / 25;
        views.uploaderImage.setImageViewType(ZImageView.ZImageViewType.USER_CIRCULAR);
        ZImageLoader.loadImage(views.uploaderImage, str, 5, null);
        views.verifiedUserIcon.setVisibility(View.VISIBLE);
    }

    /**
     * z true shows the empty state and hides the pager and header; false does the reverse. The
     * progress bar is hidden either way, and the retry button is wired to rerun initialize with
     * the given Bundle.
     */
    public final void showNoDataState(Bundle bundle, boolean z) {
        views.noDataContainer.setVisibility(z ? View.VISIBLE : View.GONE);
        views.viewPager.setVisibility(z ? View.GONE : View.VISIBLE);
        views.header.setVisibility(z ? View.GONE : View.VISIBLE);
        views.progressBarContainer.setVisibility(View.GONE);
        views.noInternetRetry.setOnClickListener(new RetryClickListener(this, bundle));
    }

    /**
     * Fills the header for page i from the presenter's data. When data is not loaded yet or i is
     * not below the photo count, as for a trailing placeholder page, it skips straight to the
     * header visibility step.
     */
    public final void bindPhotoDetails(int i) {
        PhotoDetailsPresenter photoDetailsPresenter = this.presenter;
        String str = "";
        if (photoDetailsPresenter.dataLoaded && i < photoDetailsPresenter.data.photos.size()) {
            ZPhotoDetails photoDetails = photoDetailsPresenter.data.photos.get(i).getPhotoDetails();
            if (photoDetails != null) {
                // i2 and str2 are the restaurant id and name and str3 the locality, all taken from
                // the batch data.
                int i2 = photoDetailsPresenter.data.resId;
                String str2 = photoDetailsPresenter.data.resName;
                String str3 = photoDetailsPresenter.data.localityVerbose;
                long timestamp = photoDetails.getTimestamp();
                // A zero timestamp leaves the time text empty; otherwise the elapsed seconds pick
                // the first matching bucket below.
                if (timestamp != 0) {
                    // Despite its name this holds seconds: now in seconds minus the photo's
                    // timestamp. A future timestamp gives a negative value and lands in the first
                    // bucket.
                    long currentTimeMillis = (System.currentTimeMillis() / 1000) - timestamp;
                    if (currentTimeMillis < 60) {
                        // Any value under 60, negative included, gives the now string.
                        str = currentTimeMillis < 60 ? ResourceUtils.getString3(R.string.order_now) : ResourceUtils.getFormattedString(R.string.order_x_seconds, currentTimeMillis);
                    } else if (currentTimeMillis < 120) {
                        str = ResourceUtils.getString3(R.string.order_one_minute);
                    } else if (currentTimeMillis < 3600) {
                        // Integer division runs before floor, so 3000 seconds gives 50 minutes.
                        str = ResourceUtils.getStringWithInt(R.string.order_x_minutes, (int) Math.floor((double) (currentTimeMillis / 60)));
                    } else if (currentTimeMillis < 7200) {
                        str = ResourceUtils.getString3(R.string.order_one_hour);
                    } else if (currentTimeMillis < 86400) {
                        // For example 10000 seconds gives 10000 / 3600 = 2 hours.
                        str = ResourceUtils.getStringWithInt(R.string.order_x_hours, (int) Math.floor((double) (currentTimeMillis / 3600)));
                    } else if (currentTimeMillis < 172800) {
                        str = ResourceUtils.getString3(R.string.order_one_day);
                    } else if (currentTimeMillis < 604800) {
                        str = ResourceUtils.getStringWithInt(R.string.order_x_days, (int) Math.floor((double) (currentTimeMillis / 86400)));
                    } else if (currentTimeMillis < 2592000) {
                        // Under 14 days shows one week; from 14 days on whole weeks are counted,
                        // e.g. 20 days gives 20 / 7 = 2 weeks.
                        if (currentTimeMillis < 1209600) {
                            str = ResourceUtils.getString3(R.string.order_one_week);
                        } else {
                            str = ResourceUtils.getStringWithInt(R.string.order_x_weeks, (int) Math.floor((double) ((currentTimeMillis / 86400) / 7)));
                        }
                    } else if (currentTimeMillis < 31104000) {
                        // Whole 30-day months: from 30 to 59 days this is 1 and shows one month,
                        // and 90 days gives 3 months.
                        int floor = (int) Math.floor((double) ((currentTimeMillis / 86400) / 30));
                        if (floor <= 1) {
                            str = ResourceUtils.getString3(R.string.order_one_month);
                        } else {
                            str = ResourceUtils.getStringWithInt(R.string.order_x_months, floor);
                        }
                    } else {
                        // Years are 12 months of 30 days, so 800 days gives 800 / 30 = 26 months
                        // and 26 / 12 = 2 years; anything from 360 to 719 days shows one year.
                        int floor2 = (int) Math.floor((double) (((currentTimeMillis / 86400) / 30) / 12));
                        if (floor2 <= 1) {
                            str = ResourceUtils.getString3(R.string.order_one_year);
                        } else {
                            str = ResourceUtils.getStringWithInt(R.string.order_x_years, floor2);
                        }
                    }
                }
                // Instagram photos: the avatar is the uploader's thumbnail when there is one, with
                // the verified badge only for verified users; with no user or no thumbnail the
                // bundled Instagram icon is shown instead.
                if (photoDetails.isInstagramUpload()) {
                    if (photoDetails.getUser() == null || TextUtils.isEmpty(photoDetails.getUser().get_thumb_image())) {
                        photoDetailsPresenter.activity.views.verifiedUserIcon.setVisibility(View.GONE);
                        photoDetailsPresenter.activity.views.uploaderImage.setImageViewType(ZImageView.ZImageViewType.USER_CIRCULAR);
                        photoDetailsPresenter.activity.views.uploaderImage.setImageDrawable(ResourceUtils.appContext.getDrawable(R.drawable.insta));
                    } else if (photoDetails.getUser().isVerifiedUser()) {
                        photoDetailsPresenter.activity.showUploaderImage(photoDetails.getUser().get_thumb_image());
                    } else {
                        String thumbImage = photoDetails.getUser().get_thumb_image();
                        photoDetailsPresenter.activity.views.verifiedUserIcon.setVisibility(View.GONE);
                        photoDetailsPresenter.activity.views.uploaderImage.setImageViewType(ZImageView.ZImageViewType.USER_CIRCULAR);
                        ZImageLoader.loadImage(photoDetailsPresenter.activity.views.uploaderImage, thumbImage, 5, null);
                    }
                    // A blank restaurant name or a missing user name leaves only locality and
                    // relative time in the caption.
                    if (TextUtils.isEmpty(str2) || photoDetailsPresenter.data.resName.trim().length() == 0 || TextUtils.isEmpty(photoDetails.getUserName())) {
                        photoDetailsPresenter.activity.views.imageInfo.setText(ResourceUtils.getFormattedString(R.string.order_photo_details_location_time_only, str3, str));
                    } else {
                        String caption = ResourceUtils.getFormattedString(R.string.order_photo_details_caption_with_at, photoDetails.getUserName(), str2, str3, str);
                        new SpannableStringBuilder(caption);
                        throw null;
                    }
                } else if (photoDetails.isZomatoPhoto()) {
                    photoDetailsPresenter.activity.views.verifiedUserIcon.setVisibility(View.GONE);
                    photoDetailsPresenter.activity.views.uploaderImage.setImageViewType(ZImageView.ZImageViewType.RESTAURANT_NORMAL);
                    ZImageView uploaderImage = photoDetailsPresenter.activity.views.uploaderImage;
                    throw null;
                } else if (photoDetails.isOwnerUpload()) {
                    if (!TextUtils.isEmpty(photoDetailsPresenter.data.resThumbImage)) {
                        String resThumbImage = photoDetailsPresenter.data.resThumbImage;
                        photoDetailsPresenter.activity.views.verifiedUserIcon.setVisibility(View.GONE);
                        photoDetailsPresenter.activity.views.uploaderImage.setImageViewType(ZImageView.ZImageViewType.RESTAURANT_NORMAL);
                        ZImageLoader.loadImage(photoDetailsPresenter.activity.views.uploaderImage, resThumbImage, 5, null);
                    }
                    if (i2 <= 0 || TextUtils.isEmpty(str2)) {
                        photoDetailsPresenter.activity.views.imageInfo.setText(ResourceUtils.getFormattedString(R.string.order_photo_details_location_time_only, str3, str));
                    } else {
                        String byUserText;
                        if (!TextUtils.isEmpty(str2)) {
                            byUserText = ResourceUtils.getFormattedString(R.string.order_photo_details_by_user, str2, str3, str);
                        } else {
                            byUserText = "";
                        }
                        if (!TextUtils.isEmpty(byUserText)) {
                            new SpannableString(byUserText);
                            throw null;
                        }
                        photoDetailsPresenter.activity.views.imageInfo.setText("");
                    }
                } else if (photoDetails.getUser() != null) {
                    if (!TextUtils.isEmpty(photoDetails.getUser().get_thumb_image())) {
                        if (photoDetails.getUser().isVerifiedUser()) {
                            photoDetailsPresenter.activity.showUploaderImage(photoDetails.getUser().get_thumb_image());
                        } else {
                            String thumbImage = photoDetails.getUser().get_thumb_image();
                            photoDetailsPresenter.activity.views.verifiedUserIcon.setVisibility(View.GONE);
                            photoDetailsPresenter.activity.views.uploaderImage.setImageViewType(ZImageView.ZImageViewType.USER_CIRCULAR);
                            ZImageLoader.loadImage(photoDetailsPresenter.activity.views.uploaderImage, thumbImage, 5, null);
                        }
                    }
                    if (photoDetails.getTagWithMap() != null && !photoDetails.getTagWithMap().isEmpty() && i2 > 0
                            && !TextUtils.isEmpty(str2) && photoDetailsPresenter.data.resName.trim().length() > 0) {
                        String userName = photoDetails.getUser().get_name();
                        photoDetails.getUser().getId();
                        new SpannableString(userName);
                        throw null;
                    }
                    if (photoDetails.getTagWithMap() != null && !photoDetails.getTagWithMap().isEmpty()) {
                        String userName = photoDetails.getUser().get_name();
                        photoDetails.getUser().getId();
                        new SpannableString(userName);
                        throw null;
                    }
                    if (i2 > 0 && !TextUtils.isEmpty(str2) && str2.trim().length() > 0) {
                        String userName = photoDetails.getUser().get_name();
                        photoDetails.getUser().getId();
                        new SpannableString(userName);
                        throw null;
                    }
                    String userName = photoDetails.getUser().get_name();
                    photoDetails.getUser().getId();
                    new SpannableString(userName);
                    throw null;
                }
            }
        }
        // INVISIBLE rather than GONE keeps the header's layout space, so the pager does not
        // shift when it is toggled.
        if (this.headerVisible) {
            // Reapplies the tap-toggled state so that binding a new page never brings back a
            // header the user hid.
            views.header.setVisibility(View.VISIBLE);
        } else {
            views.header.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_photo_details);
        View findViewById = findViewById(R.id.photo_details_root);
        // Each view is looked up under the root once and kept in the holder, so later code does
        // not search the layout again.
        PhotoDetailsViews photoDetailsViews = new PhotoDetailsViews();
        photoDetailsViews.viewPager = (NoSwipeViewPager) findViewById.findViewById(R.id.photo_details_view_pager);
        photoDetailsViews.header = (LinearLayout) findViewById.findViewById(R.id.photo_details_header);
        photoDetailsViews.leftIcon = (IconFont) findViewById.findViewById(R.id.photo_details_left_icon);
        photoDetailsViews.uploaderImage = (ZImageView) findViewById.findViewById(R.id.photo_details_uploader_image);
        photoDetailsViews.verifiedUserIcon = (IconFont) findViewById.findViewById(R.id.photo_details_verified_user_icon);
        photoDetailsViews.imageInfo = (ZTextView) findViewById.findViewById(R.id.photo_details_image_info);
        photoDetailsViews.noDataContainer = (LinearLayout) findViewById.findViewById(R.id.photo_details_no_data_container);
        ZTextView zTextView = (ZTextView) findViewById.findViewById(R.id.photo_details_empty_text);
        photoDetailsViews.noInternetRetry = (LinearLayout) findViewById.findViewById(R.id.photo_details_no_internet_retry);
        photoDetailsViews.progressBarContainer = (LinearLayout) findViewById.findViewById(R.id.photo_details_full_progress_bar_container);
        this.views = photoDetailsViews;
        // The presenter gets its back-reference before initialize, which receives the saved-state
        // Bundle, null on a fresh start.
        PhotoDetailsPresenter photoDetailsPresenter = new PhotoDetailsPresenter();
        photoDetailsPresenter.activity = this;
        this.presenter = photoDetailsPresenter;
        photoDetailsPresenter.initialize(bundle);
        // The header starts visible each time the activity is created; the toggle state is not
        // written to the saved Bundle.
        this.headerVisible = true;
        this.gestureDetector = new GestureDetector(this, new SingleTapListener());
    }

    @Override
    public final void onDestroy() {
        // Clearing the static instance stops later loads from copying their results into it, and
        // loaded goes back to false.
        PhotoDetailsData.instance = null;
        PhotoDetailsData.loaded = false;
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Only identifiers and the position are saved; this Bundle reaches initialize in the next
        // onCreate, and the photo and URL lists are not stored in it.
        bundle.putString("source", this.presenter.data.source);
        bundle.putInt("res_id", this.presenter.data.resId);
        bundle.putString("res_name", this.presenter.data.resName);
        bundle.putString("category_id", this.presenter.data.categoryId);
        bundle.putInt("position", this.presenter.data.position);
        bundle.putString("res_thumb_image", this.presenter.data.resThumbImage);
        bundle.putString("res_locality_verbose", this.presenter.data.localityVerbose);
        super.onSaveInstanceState(bundle);
    }

    public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // XOR with true flips the flag; the same visibility rule as in bindPhotoDetails then
            // applies.
            PhotoDetailsActivity.this.headerVisible = true ^ PhotoDetailsActivity.this.headerVisible;
            if (PhotoDetailsActivity.this.headerVisible) {
                PhotoDetailsActivity.this.views.header.setVisibility(View.VISIBLE);
            } else {
                PhotoDetailsActivity.this.views.header.setVisibility(View.INVISIBLE);
            }
            // The value returned is of no effect here, since onItemTouched ignores the detector's
            // result.
            return false;
        }
    }
}
