/*
 * Holds the display state of a restaurant photo and video carousel and exposes it to data binding
 * through the carousel contract getters. setItem takes a RestaurantCarouselData and builds the
 * PhotoCarouselAdapter on the first call with entities, or refills the existing one on later
 * calls. It then copies titles, counts, banner and scroll position into the public fields and
 * recomputes the back and forward arrows with updateNavigation. Most getters derive text, colors,
 * visibility and the image URL from those fields, falling back to fixed defaults when a banner or
 * string is absent. Changes reach the view through notifyPropertyChanged ids and a final
 * notifyChange.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.application.zomato.district.R;
import com.library.zomato.jumbo2.tables.TrackingEvent;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.restaurantCarousel.BrandDataHolder;
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity;
import com.zomato.ui.android.restaurantCarousel.RestaurantCarouselContract;
import com.zomato.ui.android.restaurantCarousel.RestaurantCarouselData;
import com.zomato.ui.android.restaurantCarousel.RestaurantCarouselListener;
import com.zomato.ui.android.utils.CommonLib;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;
import com.zomato.ui.lib.data.video.NetworkVideoData;
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.restaurantkit.newRestaurant.adapters.PhotoCarouselAdapter;

import java.util.ArrayList;

public class PhotoCarouselItemViewModel extends ItemViewModel implements RestaurantCarouselContract, PhotoCarouselAdapter.PhotoCarouselListener {
    public PhotoCarouselAdapter adapter;
    public boolean canScrollForward = false;
    public boolean canScrollBack = false;
    public FakeReviewsHeaderBanner headerBanner;
    public String titleText;
    public String footerText;
    public String fallbackImageUrl = "";
    public BrandDataHolder brandData;
    /**
     * Upper width bound for the carousel, set once in the constructor to two thirds of the screen
     * width; a 1080 px screen gives 720.
     */
    public int maxWidth = 0;
    public boolean isSingleItem = false;
    public boolean showBadge = false;
    public boolean isGrouped = true;
    public boolean isLoading = false;
    public boolean isPhotoVisible = true;
    public int scrollDirection = 0;
    public int totalCount = 0;
    public String imageUrl = "";
    public String label = "";
    public Float aspectRatio = 0f;
    /**
     * Zero-based index of the shown item; getGalleryButtonText shows it plus one, and getImageUrl
     * uses the fallback image only while it is 0.
     */
    public int currentIndex = 0;
    public int photoCount;

    public PhotoCarouselItemViewModel(RestaurantCarouselListener listener) {
        // The listener argument is not stored, so only the screen width is read here.
        this.maxWidth = (int) (ViewUtils.getScreenWidth() / 1.5f);
    }

    @Override
    public final String getTitleText() {
        return titleText;
    }

    @Override
    public final String getFooterText() {
        return footerText;
    }

    @Override
    public final boolean isGrouped() {
        return isGrouped;
    }

    @Override
    public final int getPaddingValue() {
        // The brand holder exposes no title here, so the mini spacing is always used.
        return ResourceUtils.getDimensionPixelSize(brandData != null && !TextUtils.isEmpty(null) ? R.dimen.dimen_0 : R.dimen.sushi_spacing_mini);
    }

    @Override
    public final void setItem(Object item) {
        // A non-null item of another type throws ClassCastException here; a null item leaves every
        // field unchanged.
        RestaurantCarouselData data = (RestaurantCarouselData) item;
        if (data == null) {
            return;
        }

        int curScrollDirection;
        aspectRatio = 1f;
        label = null;
        brandData = data.brandData;
        fallbackImageUrl = data.fallbackImageUrl;

        // The adapter is built only once and only from a non-empty entity list; if the first data
        // has no entities it stays null and a later call tries again. Grouped data keeps all
        // entities and photoCount as total, otherwise only the first entity with a total of 1.
        if (adapter == null) {
            adapter = !ListUtils.isEmpty(data.entities) ? new PhotoCarouselAdapter(
                    (ArrayList<CarouselViewEntity>) (data.isGrouped ? new ArrayList(data.entities) : new ArrayList(data.entities.subList(0, 1))),
                    data.isGrouped ? data.photoCount : 1,
                    data.resId,
                    data.source,
                    data.autoPlayVideo,
                    data.loopVideo,
                    data.muteVideo,
                    false) : null;
            if (adapter != null) {
                adapter.extras = data.extras;
                adapter.carouselListener = this;
                adapter.listener = this;
                adapter.viewModel = this;
                // The first item's impression is logged only when the adapter is created; refills
                // in the else branch log nothing.
                trackPhotoImpression(0);
            }
            notifyPropertyChanged(48);
        } else {
            // Reuses the adapter by mutating its item list in place, so the view keeps the same
            // adapter and is refreshed with notifyDataSetChanged.
            adapter.totalCount = data.isGrouped ? data.photoCount : 1;
            adapter.pageSize = data.resId;
            adapter.items.clear();
            if (!ListUtils.isEmpty(data.entities)) {
                adapter.items.addAll(data.isGrouped ? data.entities : data.entities.subList(0, 1));
            }
            adapter.notifyDataSetChanged();
        }

        if (data.entities != null && data.entities.size() > 0) {
            CarouselViewEntity firstItem = data.entities.get(0);
            // The photo area stays visible only when the first entity has type "media";
            // setPhotoVisible(false) also clears both scroll flags.
            if (firstItem == null || firstItem.getType() == null || !firstItem.getType().equals("media")) {
                setPhotoVisible(false);
            } else {
                setPhotoVisible(true);
            }
        }
        notifyPropertyChanged(268);
        photoCount = data.photoCount;
        isGrouped = data.isGrouped;
        curScrollDirection = data.scrollPosition;
        scrollDirection = curScrollDirection;
        totalCount = data.totalCount;
        isSingleItem = data.isSingleItem;
        showBadge = data.showBadge;
        headerBanner = data.headerBanner;
        // Runs after setPhotoVisible, so the flags it sets are the final ones even when the photo
        // area was just hidden.
        updateNavigation(curScrollDirection);
        imageUrl = data.imageUrl;
        titleText = data.title != null ? data.title.getText() : null;
        footerText = data.subtitle != null ? data.subtitle.getText() : null;
        notifyChange();
    }

    /**
     * With totalCount 5, position 0 gives back off and forward on, position 4 gives back on and
     * forward off, and position 2 enables both; with totalCount 1 and position 0 both are off.
     * Nothing happens while the adapter is null.
     */
    public final void updateNavigation(int scrollPosition) {
        if (adapter != null) {
            if (scrollPosition == 0 || adapter.totalCount == 1) {
                setCanScrollBack(false);
            } else {
                setCanScrollBack(true);
            }

            if (scrollPosition == adapter.totalCount - 1) {
                setCanScrollForward(false);
            } else {
                setCanScrollForward(true);
            }
        }
    }

    /**
     * Notifies only when the value actually changes, so repeated updateNavigation calls cause no
     * extra rebinding.
     */
    public final void setCanScrollBack(boolean canScrollBack) {
        if (this.canScrollBack != canScrollBack) {
            this.canScrollBack = canScrollBack;
            notifyPropertyChanged(207);
        }
    }

    public final void setCanScrollForward(boolean canScrollForward) {
        if (this.canScrollForward != canScrollForward) {
            this.canScrollForward = canScrollForward;
            notifyPropertyChanged(208);
        }
    }

    /**
     * The position indexes adapter.items, so the adapter must exist and the position must be in
     * range.
     */
    public final void trackPhotoImpression(int position) {
        CarouselViewEntity viewEntity = adapter.items.get(position);
        if (viewEntity == null || viewEntity.isTracked()) {
            return;
        }
        // The entity is marked before the type check, so each entity is tracked at most once, and
        // types other than "clickable_photo" or "media" are marked without sending an event.
        viewEntity.setTracked(true);
        if (viewEntity.getType() != null && viewEntity.getType().equals("clickable_photo")) {
            ZPhotoDetails photoDetails = viewEntity.getPhoto();
            if (photoDetails != null) {
                String imageUrl = photoDetails.getUrl() != null ? photoDetails.getUrl() : "";
                // var1 carries the adapter's pageSize, which setItem fills from data.resId; for
                // position 2 on a photo the event holds that value, "image", "2" and the photo URL
                // or "".
                int resId = adapter.pageSize;
                TrackingEvent.Builder builder = TrackingEvent.builder();
                builder.eventName = "ResOBPImpression";
                builder.var1 = String.valueOf(resId);
                builder.var2 = "image";
                builder.var3 = String.valueOf(position);
                builder.var4 = imageUrl;
                builder.send();
            }
        } else if (viewEntity.getType() != null && viewEntity.getType().equals("media")) {
            NetworkVideoData videoObject = viewEntity.getVideo();
            if (videoObject != null) {
                String videoUrl = videoObject.getUrl() != null ? videoObject.getUrl() : "";
                int currentResId = adapter.pageSize;
                TrackingEvent.Builder builder = TrackingEvent.builder();
                builder.eventName = "ResOBPImpression";
                builder.var1 = String.valueOf(currentResId);
                builder.var2 = "video";
                builder.var3 = String.valueOf(position);
                builder.var4 = videoUrl;
                builder.send();
            }
        }
    }

    @Override
    public final void onPhotoClick(int position) {
        openPhotoViewer(position);
    }

    @Override
    public final void openPhotoViewer(int position) {
        // The bundle holds the tapped position and the adapter's current item list.
        Bundle args = new Bundle();
        args.putInt("Position", position);
        args.putSerializable("PhotosList", adapter.items);
        // No gallery is opened from here.
    }

    @Override
    public final String getGalleryButtonText() {
        // In single-item mode with photoCount 3 and currentIndex 1 the text is formatted with 2
        // and 3; a photoCount of 1 or less gives an empty string.
        if (isSingleItem) {
            int index = currentIndex + 1;
            return photoCount > 1 ? ResourceUtils.getFormattedString(R.string.order_multiple_photo, index, photoCount) : "";
        } else {
            return ResourceUtils.getString(R.string.view_gallery);
        }
    }

    @Override
    public final Integer getBadgeVisibility() {
        return showBadge ? View.VISIBLE : View.GONE;
    }

    @Override
    public final boolean isGalleryEnabled() {
        return !isSingleItem;
    }

    @Override
    public final int getContainerVisibility() {
        // Depends only on titleText and footerText, not on headerBanner.
        return getTitleVisibility() == View.VISIBLE || getSubtitleVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE;
    }

    @Override
    public final int getCornerRadiusValue() {
        return com.zomato.ui.atomiclib.utils.ViewUtils2.dpToPx(0.7f);
    }

    @Override
    public final String getSubtitleText() {
        return headerBanner != null && headerBanner.getSubtitle() != null ? headerBanner.getSubtitle() : "";
    }

    @Override
    public final int getSubtitleVisibility() {
        // Visibility follows footerText, while getSubtitleText reads the banner subtitle, so the
        // two can disagree.
        return !TextUtils.isEmpty(footerText) ? View.VISIBLE : View.GONE;
    }

    @Override
    public final int getTitleVisibility() {
        return !TextUtils.isEmpty(titleText) ? View.VISIBLE : View.GONE;
    }

    @Override
    public final int getButtonTextColor() {
        return ResourceUtils.getColor(R.color.sushi_white);
    }

    @Override
    public final int getSubtitleColor() {
        // Colors come from the banner's hex strings when a banner is set, otherwise from fixed
        // resource colors.
        return headerBanner != null ? CommonLib.parseHexColor(headerBanner.getSubtitleColor()) : ResourceUtils.getColor(R.color.sushi_color_white);
    }

    @Override
    public final String getHeaderImageUrl() {
        return headerBanner != null && headerBanner.getImage() != null ? headerBanner.getImage() : "";
    }

    @Override
    public final String getImageUrl() {
        // An empty imageUrl falls back to fallbackImageUrl only on the first item and when that
        // URL is non-empty; in every other empty case the fixed vector URI is returned.
        return TextUtils.isEmpty(imageUrl) ? (currentIndex == 0 && !TextUtils.isEmpty(fallbackImageUrl)) ? fallbackImageUrl : "vector://2131231244" : imageUrl;
    }

    @Override
    public final int getBackgroundColor() {
        return headerBanner != null ? CommonLib.parseHexColor(headerBanner.getBackgroundColor()) : ResourceUtils.getColor(R.color.sushi_color_red);
    }

    @Override
    public final int getTitleTextColor() {
        return headerBanner != null ? CommonLib.parseHexColor(headerBanner.getTitleColor()) : ResourceUtils.getColor(R.color.sushi_color_white);
    }

    @Override
    public final float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public final PhotoCarouselAdapter getAdapter() {
        return adapter;
    }

    @Override
    public final int getScrollDirection() {
        return scrollDirection;
    }

    @Override
    public final int getTotalCount() {
        return totalCount;
    }

    @Override
    public final String getHeaderTitle() {
        return headerBanner != null && headerBanner.getTitle() != null ? headerBanner.getTitle() : "";
    }

    @Override
    public final boolean isVisible() {
        return isPhotoVisible;
    }

    @Override
    public final boolean isLoadingState() {
        return isLoading;
    }

    public final void setPhotoVisible(boolean photoVisible) {
        isPhotoVisible = photoVisible;
        notifyPropertyChanged(294);
        // Hiding the photo area also disables both navigation arrows.
        if (!isPhotoVisible) {
            setCanScrollBack(false);
            setCanScrollForward(false);
        }
    }

    /**
     * Unlike showLoading, this sets isLoading to false, and it marks the scroll direction as -1
     * instead of 1.
     */
    @Override
    public final void hideLoading() {
        isLoading = false;
        notifyPropertyChanged(297);
        scrollDirection = -1;
        notifyPropertyChanged(188);
    }

    @Override
    public final void showLoading() {
        isLoading = true;
        notifyPropertyChanged(297);
        scrollDirection = 1;
        notifyPropertyChanged(188);
    }

    @Override
    public final int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public final String getBrandName() {
        return brandData != null ? null : "";
    }

    @Override
    public final void onEmptyClick() {
    }

    @Override
    public final void onRetryClick() {
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final PhotoItemViewModel createItemViewModel() {
        // Each created item view model gets this view model as its parent.
        return new PhotoItemViewModel(this);
    }
}
