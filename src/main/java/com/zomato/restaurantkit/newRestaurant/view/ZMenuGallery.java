/*
 * A full-screen photo gallery activity that takes its photo URLs, titles and display options from
 * the launch intent extras. It then either shows an empty state or fills a NoSwipeViewPager with a
 * GalleryAdapter. onCreate inflates the layout, parses the extras into the public fields, wires
 * the action button and a page-change listener, and finally calls setupGallery, or showEmptyState
 * when no photo array arrived; reload makes that same choice again after a retry. Touches on the
 * pager reach a GestureDetector through onItemTouched, and GalleryTapListener toggles the toolbar
 * and bottom bar on each confirmed single tap. The counter text, title and prev/next arrows are
 * recomputed from the current pager item in three places with matching rules, so a change to one
 * should be mirrored in the others.
 */
package com.zomato.restaurantkit.newRestaurant.view;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.application.edition.login.ui.fragment.AccordionExpandListener;
import com.application.edition.login.ui.fragment.AccordionRightButtonListener;
import com.application.edition.login.ui.fragment.BottomContainerClickListener;
import com.application.edition.login.ui.fragment.ButtonClickListener;
import com.application.edition.login.ui.fragment.SkipLoginClickListener;
import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NoSwipeViewPager;
import com.zomato.android.zcommons.permissions.PermissionDialogHelper;
import com.zomato.android.zcommons.permissions.PermissionRequest2;
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity;
import com.zomato.android.zmediakit.photos.photos.view.ViewClickListener;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.logging.AppLogger;
import com.zomato.restaurantkit.newRestaurant.adapters.GalleryAdapter;
import com.zomato.restaurantkit.newRestaurant.data.RedData;
import com.zomato.restaurantkit.newRestaurant.models.ZListButtonData;
import com.zomato.ui.android.gallery.ParallaxTransformer;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.atom.ZUKButton;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.lib.molecules.toolbar.ZToolBar;

/**
 * Subclasses supply showEmptyState and handleBottomButton. onCreate, back, home, touch and
 * permission-result handling are all final here, so subclasses cannot reorder the setup done in
 * onCreate.
 */
public abstract class ZMenuGallery extends BaseAppCompactActivity implements NoSwipeViewPager.OnItemTouchedListener {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until the "photos" extra is read. A null array selects the empty state in onCreate and
     * reload, and its length is the total shown in the page counter.
     */
    public String[] photoUrls;
    /**
     * Per-page toolbar titles, indexed like photoUrls. The array may be null or shorter than
     * photoUrls; every read checks its length against the page index first and otherwise leaves
     * the previous title in place.
     */
    public String titles[];
    /**
     * Display width in pixels, read in onCreate. It sizes the retry box, the no-data text padding
     * and the menu arrows' padding, and it is passed to the adapter.
     */
    public int screenWidth;
    /**
     * Empty means no contact action. onCreate only overwrites it with a non-null extra, and the
     * toolbar's second action is shown when it is non-empty, except that the tap handler also
     * hides it when recommendedDishesId is positive.
     */
    public String resPhone = "";
    public String triggerIdentifier = "";
    public String screenTitle = "";
    public NoSwipeViewPager viewPager;
    /**
     * The page shown first, from the "position" extra. setupGallery uses it for setCurrentItem,
     * the first title and the initial counter; for example, position 2 of 5 photos passes 3 and 5
     * to the counter format.
     */
    public int startPosition = 0;
    /**
     * Zero unless its extra is present. Any positive value makes the tap handler hide the contact
     * action.
     */
    public int recommendedDishesId;
    /**
     * Lets setupGallery force the bars into their initial visibility only on its first run. A
     * later reload keeps whatever visibility the taps left.
     */
    public boolean firstLoad = true;
    /**
     * The value "menu" turns on the bottom bar, the arrow padding and the arrow click listeners.
     * Any other value, including the empty default, hides the bottom bar.
     */
    public String galleryType = "";
    /**
     * When true, back and home finish the screen even if launchSource would otherwise make them be
     * ignored.
     */
    public boolean fromNotification = false;
    /**
     * The default is a single space, which matches neither ignored source, so back finishes by
     * default. onCreate only stores a non-null "source", so the equals calls in the back and home
     * handlers never run on null.
     */
    public String launchSource = " ";
    /**
     * Created in onCreate, before setupGallery registers this activity as the pager's touch
     * listener, so it exists by the time onItemTouched forwards events to it.
     */
    public GestureDetector gestureDetector;
    /**
     * Comes from the "EXTRA_BOTTOM_BUTTON" extra. When it is null, setupGallery hides
     * multiLineButton instead of filling it.
     */
    public ButtonData bottomButtonData;
    public ZMultiLineButton multiLineButton;
    public int restaurantId;
    public int screenHeight;
    /**
     * Read from "action_button_bundle_key" without a containsKey check, so it is null when that
     * extra is absent. In that case the action button keeps its layout state.
     */
    public ZListButtonData actionButtonData;

    // The action button and restaurant under the names the gallery's click listener reads them.
    public final ZListButtonData getMenuButtonData() {
        return actionButtonData;
    }

    /**
     * Returns the int id as text; with no "res_id" extra this is "0".
     */
    public final String getResId() {
        return String.valueOf(restaurantId);
    }

    @Override
    public final void onItemTouched(MotionEvent ev) {
        // Every touch the pager reports is forwarded, so the detector can tell a confirmed single
        // tap apart from a double tap or a scroll.
        gestureDetector.onTouchEvent(ev);
    }

    /**
     * Called from onCreate and reload when photoUrls is null, while the progress container is
     * still visible.
     */
    public abstract void showEmptyState();

    /**
     * Looks the toolbar up on every call rather than caching it.
     */
    public final ZToolBar getToolbar() {
        return ((ZToolBar) findViewById(R.id.menu_gallery_toolbar));
    }

    /**
     * An inner class, so each tap reads the activity's current fields rather than values captured
     * when the listener was created.
     */
    public final class GalleryTapListener extends GestureDetector.SimpleOnGestureListener {
        public GalleryTapListener() {
        }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent e) {
            // A GONE toolbar counts as the hidden state. The tap shows both bars and refreshes the
            // title, counter and arrows from the current item; otherwise it hides both bars.
            // Failures such as a missing view are logged rather than thrown.
            try {
                ZToolBar actionBar = getToolbar();
                View bottomBar = findViewById(R.id.menu_bottom_bar);
                // When should_hide_toolbar is set, setToolbarVisibility keeps the toolbar GONE.
                // Every tap then takes this branch, so the bars are never toggled off.
                if (actionBar.getVisibility() == TextView.GONE) {

                    setToolbarVisibility(actionBar, TextView.VISIBLE);
                    // Made visible here and then set again below from galleryType, so for
                    // galleries that are not menus it ends up GONE.
                    bottomBar.setVisibility(TextView.VISIBLE);

                    if (titles != null && titles.length > viewPager.getCurrentItem()) {
                        final String currentTitle = titles[viewPager.getCurrentItem()];
                        actionBar.setTitleString(currentTitle);

                    }

                    // For the menu type, show the bottom bar; otherwise hide it
                    if (galleryType != null && galleryType.equals("menu")) {
                        findViewById(R.id.menu_bottom_bar).setVisibility(TextView.VISIBLE);
                    } else {
                        findViewById(R.id.menu_bottom_bar).setVisibility(TextView.GONE);
                    }

                    // Show the contact action when a phone number is present
                    if (resPhone != null && !resPhone.isEmpty()) {
                        actionBar.setSecondActionVisibility(TextView.VISIBLE);
                    } else {
                        actionBar.setSecondActionVisibility(TextView.GONE);
                    }

                    // Do Not Show Contact Button to Recommended Dishes Page
                    if (recommendedDishesId > 0) {
                        actionBar.setSecondActionVisibility(TextView.GONE);
                    }

                    // Update the image number display
                    TextView menuImageNumberDisplayText = (TextView) bottomBar.findViewById(R.id.menu_image_no);
                    // The format receives a 1-based page number and the total; for example, item 0
                    // of 4 photos passes 1 and 4.
                    menuImageNumberDisplayText.setText(String.format(getResources().getString(R.string.menu_image_current_no), viewPager.getCurrentItem() + 1, photoUrls.length));

                    // Show next and previous buttons for specfic position
                    if (photoUrls.length == 1) {
                        findViewById(R.id.menu_image_prev).setVisibility(TextView.GONE);
                        findViewById(R.id.menu_image_next).setVisibility(TextView.GONE);
                    } else if (viewPager.getCurrentItem() == 0) {
                        findViewById(R.id.menu_image_prev).setVisibility(TextView.GONE);
                        findViewById(R.id.menu_image_next).setVisibility(TextView.VISIBLE);
                    } else if (viewPager.getCurrentItem() == photoUrls.length - 1) {
                        findViewById(R.id.menu_image_next).setVisibility(TextView.GONE);
                        findViewById(R.id.menu_image_prev).setVisibility(TextView.VISIBLE);
                    } else {
                        findViewById(R.id.menu_image_prev).setVisibility(TextView.VISIBLE);
                        findViewById(R.id.menu_image_next).setVisibility(TextView.VISIBLE);
                    }

                } else {
                    // The bottom bar becomes INVISIBLE while the toolbar becomes GONE. Only the
                    // toolbar's state decides what the next tap does.
                    setToolbarVisibility(actionBar, TextView.GONE);
                    bottomBar.setVisibility(TextView.INVISIBLE);
                }
            } catch (Exception exception) {

                AppLogger.logException(exception);
            }
            return false;
        }

    }

    /**
     * The no-data retry. The photos come only from the launch extras, so they are read again and
     * the gallery is set up from them, or the empty state is shown again.
     */
    public final void reload() {
        findViewById(R.id.no_data_container).setVisibility(View.GONE);
        findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
        Bundle data = getIntent().getExtras();
        if (data != null && data.containsKey("photos")) {
            photoUrls = data.getStringArray("photos");
        }
        if (photoUrls == null) {
            showEmptyState();
        } else {
            setupGallery();
        }
    }

    /**
     * Builds the visible gallery from the fields parsed in onCreate. Both callers reach it only
     * with a non-null photoUrls, which the adapter and the counter rely on, and each reload
     * creates a new adapter.
     */
    public final void setupGallery() {
        // The bottom button is filled and shown only when the extra supplied data; otherwise it is
        // removed from layout.
        if (bottomButtonData != null) {
            multiLineButton.setVisibility(ZMultiLineButton.VISIBLE);
            multiLineButton.setMultiLineButtonData(bottomButtonData);
            multiLineButton.setOnClickListener(new AccordionExpandListener(this, 1));
        } else {
            multiLineButton.setVisibility(ZMultiLineButton.GONE);
        }
        // Reverses the loading state that onCreate and reload leave behind: progress and no-data
        // are hidden and the pager is revealed.
        findViewById(R.id.progress_container).setVisibility(View.GONE);
        findViewById(R.id.no_data_container).setVisibility(View.GONE);
        findViewById(R.id.view_pager_container).setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        viewPager.setSwipeable(true);

        GalleryAdapter adapter = new GalleryAdapter(this, photoUrls, resPhone, screenWidth, screenHeight);
        viewPager.setAdapter(adapter);

        ZToolBar toolbar = getToolbar();
        toolbar.setBackgroundColor(ResourceUtils.getColor(this, R.color.color_black_with_alpha));

        viewPager.setPageTransformer(false, new ParallaxTransformer(0.5f, 0.5f, R.id.menu_image));
        // Called after setAdapter so the pager already has pages to move to.
        viewPager.setCurrentItem(startPosition);
        if (resPhone != null && !resPhone.isEmpty()) {
            toolbar.setSecondActionVisibility(TextView.VISIBLE);
        } else {
            toolbar.setSecondActionVisibility(TextView.GONE);
        }
        // Attach the gesture listener
        viewPager.setItemTouchedListener(this);

        // The first title is shown only when titles has an entry at startPosition.
        if (titles != null && titles.length > startPosition) {
            toolbar.setTitleString(titles[startPosition]);
        }

        // Unlike the tap and scroll handlers, this block only hides arrows and never makes one
        // visible. It relies on the layout's initial arrow visibility for the first page.
        if (photoUrls != null) {
            ((TextView) findViewById(R.id.menu_image_no)).setTextColor(ResourceUtils.getColor(this, R.color.sushi_white));
            ((TextView) findViewById(R.id.menu_image_no)).setText(String.format(getResources().getString(R.string.menu_image_current_no), startPosition + 1, photoUrls.length));

            if (photoUrls.length == 1) {
                findViewById(R.id.menu_image_prev).setVisibility(TextView.GONE);
                findViewById(R.id.menu_image_next).setVisibility(TextView.GONE);
            } else if (startPosition == 0) {
                findViewById(R.id.menu_image_prev).setVisibility(TextView.GONE);
            } else if (startPosition == photoUrls.length - 1) {
                findViewById(R.id.menu_image_next).setVisibility(TextView.GONE);
            }
        }
        // Raised above the pager so the toolbar draws over the photos.
        toolbar.bringToFront();
        toolbar.invalidate();
		/*Explicitly invalidating the view to trigger onDraw*/

        if (galleryType != null && galleryType.equals("menu")) {
            // Implementing Padding Dynamically
            findViewById(R.id.menu_image_prev).setPadding(screenWidth / 5, screenWidth / 40, screenWidth / 20, screenWidth / 40);
            // Both arrows get a fifth of the width on their outer side and a twentieth on the
            // inner side. For example, a width of 1080 gives prev 216 left, 54 right and 27 top
            // and bottom, so the touch area widens toward the screen edges.
            findViewById(R.id.menu_image_next).setPadding(screenWidth / 20, screenWidth / 40, screenWidth / 5, screenWidth / 40);

            // Ensure that the bottom bar is on top of the pager.
            findViewById(R.id.menu_bottom_bar).bringToFront();
            findViewById(R.id.menu_bottom_bar).invalidate();
		/*Explicitly invalidating the view to trigger onDraw*/
        }

        // Handle the toolbar selection
        toolbar.setOnLeftIconClickListener(new ButtonClickListener(this, 2));

        // Set the Click listener for ImageNext
        if (galleryType != null && galleryType.equals("menu")) {
            // Arrow clicks are wired only for menu galleries; for other types no arrow listener is
            // set here.
            findViewById(R.id.menu_image_next).setOnClickListener(new BottomContainerClickListener(this, 3));

            // Set the Click listener for ImagePrevious
            findViewById(R.id.menu_image_prev).setOnClickListener(new SkipLoginClickListener(this, 2));
        }

        // Runs once per activity instance. firstLoad is cleared afterwards, so a reload does not
        // reset the bars a tap has hidden.
        if (firstLoad) {
            setToolbarVisibility(toolbar, TextView.VISIBLE);
            if (galleryType != null && galleryType.equals("menu")) {
                findViewById(R.id.menu_bottom_bar).setVisibility(TextView.VISIBLE);
            } else {
                findViewById(R.id.menu_bottom_bar).setVisibility(TextView.GONE);
            }
            firstLoad = false;
        }

        // Placed after the sushi_white color above, so this extra overrides it.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("should_enforce_white_bottom_color", false)) {
            ((TextView) findViewById(R.id.menu_image_no)).setTextColor(Color.WHITE);
        }

        // Overrides any toolbar visibility set earlier in this method, including the firstLoad
        // branch.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("should_hide_toolbar", false)) {
            getToolbar().setVisibility(View.GONE);
        }
    }

    /**
     * Every toolbar show or hide goes through here, so the should_hide_toolbar extra wins over the
     * requested visibility. The extras are read again on each call.
     */
    public final void setToolbarVisibility(ZToolBar toolbar, int visibility) {
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("should_hide_toolbar", false)) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(visibility);
        }
    }

    @Override
    public final void onBackPressed() {
        // fromNotification is tested first, so a notification launch finishes the screen even when
        // the source is a push or a deep link.
        if (fromNotification) {
            finish();
        } else if (launchSource.equals("zpush") || launchSource.equals("DeepLinkRouter")) {
            // Back press is ignored when launched from a push or a deep link
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The display size in pixels, needed before the retry box is sized below.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        Bundle data = getIntent().getExtras();

        // A failed inflation is logged and tried once more; a second failure is only logged.
        try {
            setContentView(R.layout.parallax_photo_gallery_page);

        } catch (Exception|Error e) {

            AppLogger.logException(e);
            try {
                setContentView(R.layout.parallax_photo_gallery_page);
            } catch (Exception|Error t) {
                AppLogger.logException(t);
            }
        }
        try {
            // The retry box is 3/20 of the width high and 1/4 wide, with 1/20 padding on the text.
            // For example, a width of 1080 gives a box of 162 by 270 pixels and 54 pixels of
            // padding.
            findViewById(R.id.no_data_retry_container).getLayoutParams().height = screenWidth * 3 / 20;
            findViewById(R.id.no_data_retry_container).getLayoutParams().width = screenWidth / 4;
            findViewById(R.id.no_data_text).setPadding(screenWidth / 20, screenWidth / 20, screenWidth / 20, screenWidth / 20);

        } catch (Exception e) {
            AppLogger.logException(e);
        }

        // Must exist before setupGallery attaches this activity as the pager's touch listener.
        gestureDetector = new GestureDetector(this, new GalleryTapListener());


        viewPager = (NoSwipeViewPager) findViewById(R.id.view_pager);
        multiLineButton = (ZMultiLineButton) findViewById(R.id.multiLineButton);
        // Keeps two pages on each side of the current one attached, so neighbouring photos are
        // already laid out when the user swipes.
        viewPager.setOffscreenPageLimit(2);
        // Starts in the loading state, which setupGallery or showEmptyState replaces at the end of
        // onCreate.
        viewPager.setVisibility(ViewPager.GONE);
        findViewById(R.id.view_pager_container).setVisibility(View.GONE);
        findViewById(R.id.no_data_container).setVisibility(View.GONE);
        findViewById(R.id.progress_container).setVisibility(View.VISIBLE);

        // Each key is read only when present, so an absent key keeps the field's default. The
        // res_phone, type and source extras also ignore a null string.
        if (data != null) {

            if (data.containsKey("photos"))
                photoUrls = data.getStringArray("photos");
            if (data.containsKey("menu_recommended_dishes_id"))
                recommendedDishesId = data.getInt("menu_recommended_dishes_id");
            RedData redData = null;
            if (data.containsKey("menu_red_data"))
                redData = (RedData) data.getSerializable("menu_red_data");

            // Without EXTRA_TITLE the toolbar falls back to the Menu string.
            if (data.containsKey("EXTRA_TITLE")) {
                screenTitle = data.getString("EXTRA_TITLE");
            } else {
                screenTitle = ResourceUtils.getString(R.string.Menu);
            }

            if (data.containsKey("position"))
                startPosition = data.getInt("position");

            if (data.containsKey("EXTRA_BOTTOM_BUTTON")) {
                bottomButtonData = (ButtonData) data.getSerializable("EXTRA_BOTTOM_BUTTON");
            }

            if (data.containsKey("res_id"))
                restaurantId = data.getInt("res_id");

            if (data.containsKey("trigger_identifier"))
                triggerIdentifier = data.getString("trigger_identifier");

            if (data.containsKey("res_phone")) {
                if (data.getString("res_phone") != null)
                    resPhone = data.getString("res_phone");
            }
            if (data.containsKey("title")) {
                titles = data.getStringArray("title");
            }

            if (data.containsKey("type")) {
                if (data.getString("type") != null) {
                    galleryType = data.getString("type");
                }
            }

            if (data.containsKey("fromShowNotification")) {
                fromNotification = data.getBoolean("fromShowNotification");
            }

            if (data.containsKey("source")) {
                // Like phone and type, a null "source" keeps the default value.
                if (data.getString("source") != null)
                    launchSource = data.getString("source");
            }
            if (data.containsKey("subzone_id")) {
                int subzoneId = data.getInt("subzone_id");
            }
            if (data.containsKey("vendor_id")) {
                int vendorId = data.getInt("vendor_id");
            }
            actionButtonData = (ZListButtonData) data.getSerializable("action_button_bundle_key");

        }
        // The button is configured and shown only when action data arrived. A type of "disabled"
        // disables it, and the type also picks its gradient colors.
        if (actionButtonData != null) {
            ZUKButton buttonView = (ZUKButton) findViewById(R.id.action_button);
            buttonView.setButtonPrimaryText(actionButtonData.getButtonTitle());
            buttonView.setButtonSubText(actionButtonData.getButtonSubTitle());
            buttonView.setGradientColor(ViewUtils.getGradientColorForType(actionButtonData.getButtonType()));
            buttonView.setEnabled(!actionButtonData.getButtonType().equals("disabled"));
            buttonView.refreshViews();
            buttonView.setOnClickListener(new ViewClickListener(this, 1));
            buttonView.setVisibility(View.VISIBLE);
        }

        // The toolbar starts with screenTitle; setupGallery replaces it with the per-page title
        // when titles has an entry for startPosition.
        getToolbar().setTitleString(screenTitle);

        // All refresh work happens in onPageScrollStateChanged; onPageScrolled and onPageSelected
        // do nothing.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public final void onPageScrollStateChanged(int state) {
                // Only the idle and settling scroll states refresh the counter, title and arrows,
                // so the labels settle on the page the pager lands on rather than flickering
                // during a drag.
                if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_SETTLING) {
                    try {
                        // Update the image number display
                        TextView menuImageNumberDisplayText = (TextView) findViewById(R.id.menu_image_no);
                        menuImageNumberDisplayText.setText(String.format(getResources().getString(R.string.menu_image_current_no), viewPager.getCurrentItem() + 1, photoUrls.length));
                        if (titles != null && titles.length > viewPager.getCurrentItem()) {
                            final String currentTitle = titles[viewPager.getCurrentItem()];
                            ZToolBar actionBar = getToolbar();
                            if (actionBar != null)
                                actionBar.setTitleString(currentTitle);
                        }

                        // Unlike the tap handler, a page change also shows the toolbar again for
                        // menu galleries, so a swipe brings back bars that a tap hid. Other
                        // gallery types leave the toolbar as it was.
                        if (galleryType != null && galleryType.equals("menu")) {
                            findViewById(R.id.menu_bottom_bar).setVisibility(TextView.VISIBLE);
                            setToolbarVisibility(getToolbar(), TextView.VISIBLE);
                        } else {
                            findViewById(R.id.menu_bottom_bar).setVisibility(TextView.GONE);
                        }

                        // Same arrow rules as the tap handler: one photo hides both, the first
                        // page hides prev, the last page hides next.
                        if (photoUrls.length == 1) {
                            findViewById(R.id.menu_image_prev).setVisibility(TextView.GONE);
                            findViewById(R.id.menu_image_next).setVisibility(TextView.GONE);
                        } else if (viewPager.getCurrentItem() == 0) {
                            findViewById(R.id.menu_image_prev).setVisibility(TextView.GONE);
                            findViewById(R.id.menu_image_next).setVisibility(TextView.VISIBLE);
                        } else if (viewPager.getCurrentItem() == photoUrls.length - 1) {
                            findViewById(R.id.menu_image_next).setVisibility(TextView.GONE);
                            findViewById(R.id.menu_image_prev).setVisibility(TextView.VISIBLE);
                        } else {
                            findViewById(R.id.menu_image_prev).setVisibility(TextView.VISIBLE);
                            findViewById(R.id.menu_image_next).setVisibility(TextView.VISIBLE);
                        }
                    } catch (Exception exception) {
                        AppLogger.logException(exception);
                    }
                }
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public final void onPageSelected(int position) {

            }
        });

        // Chosen only after every field and listener above is set, because setupGallery reads
        // them.
        if (photoUrls == null) {
            showEmptyState();
        } else {
            setupGallery();
        }
        // The retry listener is attached in both outcomes, so a later reload can still be
        // triggered from the no-data view.
        findViewById(R.id.no_data_retry_container).setOnClickListener(new AccordionRightButtonListener(this, 4));
    }

    public abstract void handleBottomButton(ButtonData buttonData);

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home follows the same rules as back: it calls onBackPressed unless the launch came from
        // a push or a deep link without the notification flag. Either way the item is reported as
        // handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (fromNotification) {
                    onBackPressed();
                } else if (launchSource.equals("zpush") || launchSource.equals("DeepLinkRouter")) {
                    // Home is ignored when launched from a push or a deep link
                } else {
                    onBackPressed();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 6 is handled, and an empty grant array counts as a denial. On denial
        // the dialog helper gets the first permission name; nothing happens if the permissions
        // array is also empty.
        if (requestCode == 6) {
            // If request is cancelled, the result arrays are empty.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // permission was not granted
                if (permissions.length > 0) {
                    PermissionDialogHelper.INSTANCE.showPermissionDialog(requestCode, this, new PermissionRequest2(permissions[0], this));
                }

            }
        }
    }
}
