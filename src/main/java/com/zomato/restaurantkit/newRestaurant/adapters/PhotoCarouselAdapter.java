/*
 * Supplies the pages of a restaurant photo carousel to a ViewPager. The page count is totalCount,
 * which can exceed the number of loaded items. A position with no item yet gets a placeholder
 * photo page, and that page starts a PhotoLoadTask. The task writes the fetched photos back into
 * items, notifies the pager and binds the waiting holder through bindPhoto. Loaded entries are
 * built by type: photo pages for "clickable_photo" and "FAKE_REVIEW_BANNER", an inline player or a
 * thumbnail for "media", a media snippet view for "media_type_2", and an empty view otherwise. One
 * RestaurantVideoViewModel is shared by the inline players, and videoPage records which page holds
 * it so that destroyItem can release it.
 */
package com.zomato.restaurantkit.newRestaurant.adapters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.PagerAdapter;

import com.application.zomato.district.R;
import com.library.zomato.commonskit.EditionServices;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.logging.AppLogger;
import com.zomato.restaurantkit.newRestaurant.photos.PhotoService;
import com.zomato.restaurantkit.newRestaurant.utils.CustomisationUtils;
import com.zomato.restaurantkit.newRestaurant.viewmodel.PhotoCarouselItemViewModel;
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.image.ScaleType;
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.PagerIndicatorAdapter;
import com.zomato.ui.atomiclib.utils.ColorTokenResolver;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo;
import com.zomato.ui.lib.data.video.NetworkVideoData;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM;
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM;
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteractionWrapper;
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data;
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zimageloader.ZImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public class PhotoCarouselAdapter extends PagerAdapter implements PagerIndicatorAdapter {
    /**
     * While true, pages other than the first are loaded with a different ZImageLoader load type
     * (see loadImage).
     */
    public boolean autoScroll = true;
    /**
     * When true, photos without an explicit scaleType go through CustomisationUtils instead of
     * loadImage.
     */
    public final boolean customizationEnabled;
    public boolean inlineVideoEnabled = false;
    /**
     * Holds the loaded carousel entries. It can be shorter than totalCount, and PhotoLoadTask
     * fills or extends it as pages arrive.
     */
    public final ArrayList<CarouselViewEntity> items;
    public PhotoCarouselListener listener;
    // The carousel's own view model, and the tracking extras its data hands on.
    public com.zomato.ui.android.restaurantCarousel.RestaurantCarouselContract carouselListener;
    public java.util.HashMap<String, String> extras;
    /**
     * Handed to every PhotoLoadTask as its second constructor argument.
     */
    public int pageSize;
    /**
     * When true, photo pages take the photo's own width and height instead of matching the parent.
     */
    public final boolean sizeFromData;
    /**
     * Passed as showProgress to loadImage, so it decides whether the progress bar shows while a
     * photo loads.
     */
    public boolean showLoader = true;
    /**
     * Passed to each PhotoLoadTask as its sortOrder.
     */
    public final String source;
    public int totalCount;
    /**
     * Told when page 0's photo becomes visible, after either a success or a failure. Photo padding
     * is applied only while it is set.
     */
    public PhotoCarouselItemViewModel viewModel;
    /**
     * Its presence gates the extra work in PhotoClickListener and VideoClickListener.
     */
    public PhotoCarouselItemViewModel videoViewModel;
    /**
     * Created lazily by the first inline "media" page and shared by every later one.
     */
    public RestaurantVideoViewModel videoAdapter;
    // The page view that videoAdapter is currently bound to.
    private View videoPage;

    /**
     * Finds the image view and progress bar of an inflated photo page layout. root keeps the page
     * view for its context.
     */
    public final class PhotoViewHolder {
        public final ImageView image;
        public final ProgressBar progressBar;
        public final View root;

        public PhotoViewHolder(View view) {
            this.root = view;
            this.image = (ImageView) view.findViewById(R.id.item_restaurant_page_image_view);
            this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_restaurant_header_pager_item);
            ZIconFontTextView videoButton = (ZIconFontTextView) view.findViewById(R.id.item_restaurant_page_video_view_button);
            ViewStub viewStub = (ViewStub) view.findViewById(R.id.video_viewstub);
        }
    }

    @Override // com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.PagerIndicatorAdapter
    public final int getIndicatorType(int position) {
        ArrayList<CarouselViewEntity> arrayList = this.items;
        int size = arrayList.size();
        int indicatorType = 0;
        if (position < size) {
            indicatorType = arrayList.get(position).getCustomIndicatorType();
        }
        return indicatorType;
    }

    /**
     * Receives the pager position of a tapped photo page. Both click listeners forward it
     * unchanged.
     */
    public interface PhotoCarouselListener {
        void onPhotoClick(int position);
    }

    // Removes the page view and releases the inline video player.
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // The player is shared, so it is released only when the page it is bound to is removed.
        viewGroup.removeView((View) obj);
        BaseVideoVM videoVM = this.videoAdapter;
        if (videoVM != null && obj == this.videoPage) {
            videoVM.release();
            // Clearing the binding stops a later destroy from releasing the player again, until
            // instantiateItem binds it to a new page.
            this.videoPage = null;
        }
    }

    // Number of pages in the carousel.
    @Override
    public final int getCount() {
        // totalCount is used instead of items.size(), so the pager can offer pages that have not
        // been fetched yet. instantiateItem builds loading placeholders for them.
        return this.totalCount;
    }

    /**
     * Copies the given entries into a new list, so later set and add calls by PhotoLoadTask do not
     * touch the caller's list. Entries beyond totalCount are never shown.
     */
    public PhotoCarouselAdapter(List<CarouselViewEntity> list, int totalCount, int pageSize, String source, boolean customizationEnabled, boolean sizeFromData, boolean showLoader, boolean inlineVideoEnabled) {
        ArrayList<CarouselViewEntity> arrayList = new ArrayList<>(totalCount);
        this.items = arrayList;
        arrayList.addAll(list);
        this.totalCount = totalCount;
        this.pageSize = pageSize;
        this.source = source;
        this.customizationEnabled = customizationEnabled;
        this.sizeFromData = sizeFromData;
        this.showLoader = showLoader;
        this.inlineVideoEnabled = inlineVideoEnabled;
    }

    // Whether the given page view belongs to the given key object.
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as its key, so identity is enough.
        return view == obj;
    }

    /**
     * Converts a pager position into a request for photos only, because the server side counts
     * photos while the pager also counts media entries.
     */
    public final void loadPhotosPage(int position, PhotoViewHolder photoViewHolder) {
        int mediaCount = 0;
        // Counts "media" entries among the loaded items before position. Null entries and null
        // types are not counted.
        for (int index = 0; index < position && index < this.items.size(); index++) {
            try {
                ArrayList<CarouselViewEntity> arrayList = this.items;
                if (arrayList != null && arrayList.get(index) != null && this.items.get(index).getType() != null && "media".equals(this.items.get(index).getType())) {
                    mediaCount++;
                }
            } catch (RejectedExecutionException e) {
                AppLogger.logException(e);
                return;
            }
        }
        // Example: position 5 with media at indices 0 and 2 gives mediaCount 2 and offset 3.
        int offset = position - mediaCount;
        if (offset < 0) {
            offset = 0;
        }
        // At most 4 photos are requested per page. With totalCount 7 and position 5, limit is 2.
        // Pager positions are below totalCount, so limit is at least 1.
        int limit = this.totalCount - position;
        if (limit > 4) {
            limit = 4;
        }
        try {
            // mediaCount becomes the task's baseIndex, so that the results are written back at the
            // carousel index rather than at the photo index.
            new PhotoLoadTask(this, this.pageSize, offset, limit, this.source, mediaCount, photoViewHolder).loadPhotos();
        } catch (RejectedExecutionException e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Loads url into the holder's image and shows or hides its progress bar. The callback reports
     * page 0 as visible and sets the image padding.
     */
    public final void loadImage(PhotoViewHolder photoViewHolder, String url, int position, boolean showProgress, boolean addPadding) {
        int loadType = 6;
        if (photoViewHolder.image != null) {
            ZImageLoader.LoadCallback imageLoadListener = new ZImageLoader.LoadCallback() {
                @Override
                public final void onFailure(Exception exc, List list) {
                    PhotoCarouselItemViewModel photoCarouselItemViewModel = PhotoCarouselAdapter.this.viewModel;
                    if (photoCarouselItemViewModel != null) {
                        // Page 0 is reported visible even when its load fails, so anything waiting
                        // on the first photo is not left waiting.
                        if (position == 0) {
                            photoCarouselItemViewModel.setPhotoVisible(true);
                        }
                    }
                }

                @Override
                public final void onResourceReady(View view, Bitmap bitmap) {
                    PhotoCarouselItemViewModel photoCarouselItemViewModel = PhotoCarouselAdapter.this.viewModel;
                    if (photoCarouselItemViewModel != null) {
                        if (position == 0) {
                            photoCarouselItemViewModel.setPhotoVisible(true);
                        }
                        // With addPadding, sushi_spacing_base is applied on two sides. Otherwise
                        // all four padding resources are cleared, so a recycled image does not
                        // keep padding from an earlier load.
                        if (addPadding) {
                            ViewUtils2.setPaddingFromResources(photoViewHolder.image, null, R.dimen.sushi_spacing_base, null, R.dimen.sushi_spacing_base);
                        } else {
                            ViewUtils2.setPaddingFromResources(photoViewHolder.image, null, null, null, null);
                        }
                    }
                }

                @Override
                public final void onStart() {
                }
            };
            // The load type changes from 6 to 2 only for pages after the first while autoScroll is
            // on.
            if (this.autoScroll && position != 0) {
                loadType = 2;
            }
            ZImageLoader.loadImageWithCallback(photoViewHolder.image, photoViewHolder.progressBar, url, loadType, imageLoadListener, null, null);
            ProgressBar progressBar = photoViewHolder.progressBar;
            // Visibility is set after the load starts.
            if (showProgress) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills a photo page holder for the entry at position, or starts a fetch when that entry is
     * not a photo yet. It is called from instantiateItem and again by PhotoLoadTask after a fetch.
     */
    public final void bindPhoto(int position, PhotoViewHolder photoViewHolder) {
        ArrayList<CarouselViewEntity> arrayList = this.items;
        // A null entry, a null type or any other type means the photo is not loaded, so a page
        // fetch is started instead.
        if (arrayList.get(position) == null || arrayList.get(position).getType() == null || (!"clickable_photo".equals(arrayList.get(position).getType()) && !"FAKE_REVIEW_BANNER".equals(arrayList.get(position).getType()))) {
            loadPhotosPage(position, photoViewHolder);
            return;
        }
        ZPhotoDetails photo = arrayList.get(position).getPhoto();
        // A photo needs a non-empty id, except for the banner type, which needs only a non-null
        // photo.
        if (photo != null && (!TextUtils.isEmpty(photo.getId()) || "FAKE_REVIEW_BANNER".equals(arrayList.get(position).getType()))) {
            if (TextUtils.isEmpty(photo.getUrl())) {
                photo.getId();
                PhotoService photoService = EditionServices.createService(PhotoService.class);
                BasePreferencesManager.getUserId();
                throw null;
            }
            String url = photo.getUrl();
            // Without customisation, or when the photo sets its own scaleType, the plain loader is
            // used with padding.
            if (!this.customizationEnabled || photo.scaleType != null) {
                loadImage(photoViewHolder, url, position, this.showLoader, true);
                return;
            }
            String url2 = photo.getUrl();
            // The customised path has no progress handling of its own, so the bar is hidden and
            // the image shown before the customisation starts.
            photoViewHolder.progressBar.setVisibility(View.GONE);
            photoViewHolder.image.setVisibility(View.VISIBLE);
            if (photo.isShouldZoomEnabled() != null) {
                photo.isShouldZoomEnabled().getClass();
            }
            try {
                // If customisation throws synchronously, the plain loader takes over without
                // padding. ImageLoadCallback covers failures that arrive later.
                CustomisationUtils.applyCustomisation(photoViewHolder.image, photo, new ImageLoadCallback(this, photoViewHolder, position, url2), photoViewHolder.root.getContext());
            } catch (Exception e) {
                loadImage(photoViewHolder, url2, position, this.showLoader, false);
                AppLogger.logMessage("Customisation carousel throws exception");
                AppLogger.logException(e);
            }
            // Marked after either the customisation or its fallback has been started.
            photo.setThumbLoaded(true);
        }
    }

    // Creates the page view for the given position and adds it to the container.
    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        // Chooses the page layout from the entry type. Positions past the loaded items get a
        // placeholder that fetches its photos.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ArrayList<CarouselViewEntity> arrayList = this.items;
        View view;
        if (position < arrayList.size()) {
            CarouselViewEntity carouselViewEntity = arrayList.get(position);
            if (carouselViewEntity != null && carouselViewEntity.getType() != null
                    && (carouselViewEntity.getType().equals("clickable_photo") || carouselViewEntity.getType().equals("FAKE_REVIEW_BANNER"))) {
                view = inflater.inflate(R.layout.item_restaurant_photos_pager, null);
                PhotoViewHolder photoViewHolder = new PhotoViewHolder(view);
                ImageView imageView = photoViewHolder.image;
                ZPhotoDetails photo = carouselViewEntity.getPhoto();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // With sizeFromData the photo's own pixel size is used. Otherwise it matches the
                // parent on both axes.
                if (this.sizeFromData && photo != null) {
                    layoutParams.height = photo.getPhotoHeight();
                    layoutParams.width = photo.getPhotoWidth();
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                imageView.setLayoutParams(layoutParams);
                // A "grayscale" filter sets saturation to 0. Any other filter type leaves an
                // identity matrix, and with no filter the color filter is cleared.
                if (carouselViewEntity.getPhoto() != null && carouselViewEntity.getPhoto().getImageFilter() != null) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    String filterType = carouselViewEntity.getPhoto().getImageFilter().getType();
                    filterType.getClass();
                    if (filterType.equals("grayscale")) {
                        colorMatrix.setSaturation(0.0f);
                    }
                    imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                } else {
                    imageView.setColorFilter(null);
                }
                // Both branches use a white background. Only CENTER_INSIDE keeps the whole photo
                // visible, and every other case crops to fill.
                if (photo != null && photo.scaleType == ScaleType.CENTER_INSIDE) {
                    imageView.setBackgroundColor(ColorTokenResolver.getColor(imageView.getContext(), ColorToken.COLOR_BASE_WHITE));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    imageView.setBackgroundColor(ColorTokenResolver.getColor(imageView.getContext(), ColorToken.COLOR_BASE_WHITE));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // The tap carries this pager position, which ShowPhotosListener later maps to a
                // photo-only index.
                imageView.setOnClickListener(new PhotoClickListener(this, photo, position));
                bindPhoto(position, photoViewHolder);
            } else if (carouselViewEntity != null && carouselViewEntity.getType() != null && carouselViewEntity.getType().equals("media")) {
                view = inflater.inflate(R.layout.item_restaurant_photos_pager_video_item, null);
                View playButton = view.findViewById(R.id.item_restaurant_page_video_view_button);
                ViewUtils2.setCircleBackground(ResourceUtils.getColorCompat(view.getContext(), R.color.color_black_alpha_fifty), playButton,
                        ResourceUtils.getColorCompat(view.getContext(), R.color.sushi_white),
                        view.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_stoke_width_small));
                ImageView thumbnailView = (ImageView) view.findViewById(R.id.item_restaurant_page_image_view);
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_restaurant_header_pager_item);
                ZIconFontTextView videoButton = (ZIconFontTextView) view.findViewById(R.id.item_restaurant_page_video_view_button);
                ViewStub videoStub = (ViewStub) view.findViewById(R.id.video_viewstub);
                NetworkVideoData video = arrayList.get(position).getVideo();
                if (video != null) {
                    // Inline playback replaces the thumbnail and play button with the inflated
                    // player container.
                    if (this.inlineVideoEnabled) {
                        videoStub.inflate();
                        ((ZPlayerViewContainer) view.findViewById(R.id.video)).setVisibility(View.VISIBLE);
                        videoButton.setVisibility(View.GONE);
                        thumbnailView.setVisibility(View.GONE);
                        // Because the view model is shared, binding a second media page moves
                        // videoPage to that page, and destroying the earlier page then no longer
                        // releases the player.
                        if (this.videoAdapter == null) {
                            this.videoAdapter = new RestaurantVideoViewModel(null);
                        }
                        if (this.videoAdapter != null) {
                            ZPlayerViewContainer playerContainer = (ZPlayerViewContainer) view.findViewById(R.id.video);
                            PlayerView playerView = (PlayerView) playerContainer.findViewById(R.id.playerView);
                            // The container's own interaction is wrapped when it has one.
                            // Otherwise a PlayerViewVMInteraction is used.
                            if (playerContainer.getVideoViewVMInteraction() != null) {
                                this.videoAdapter.setViewCallback(new VideoViewVMInteractionWrapper(playerContainer.getVideoViewVMInteraction()));
                            } else {
                                this.videoAdapter.setViewCallback(new PlayerViewVMInteraction());
                            }
                            playerContainer.setViewModelInteraction(this.videoAdapter);
                            playerView.setResizeMode(3);
                            this.videoAdapter.bindVideo(playerView, new VideoAllControlsType1Data(video), new PlaybackInfo());
                            // Recorded so that destroyItem releases the player only when this page
                            // is removed.
                            this.videoPage = view;
                            this.videoAdapter.setItem(new VideoAllControlsType1Data(video));
                            playerContainer.setData(new VideoAllControlsType1Data(video));
                        }
                    } else {
                        // One VideoClickListener serves both the thumbnail and the play button.
                        videoButton.setVisibility(View.VISIBLE);
                        thumbnailView.setVisibility(View.VISIBLE);
                        VideoClickListener videoClickListener = new VideoClickListener(this, carouselViewEntity, video);
                        thumbnailView.setOnClickListener(videoClickListener);
                        videoButton.setOnClickListener(videoClickListener);
                        ImageData thumbnail = video.getThumbnail();
                        if (thumbnail != null) {
                            // The thumbnail fades in only when its data carries a cross-fade
                            // config.
                            if (thumbnail.getCrossFadeConfig() != null) {
                                ZImageLoader.loadImage(thumbnailView, thumbnail.getUrl(),
                                        thumbnail.getCrossFadeConfig().toImageLoaderCrossFadeConfig());
                            } else {
                                ZImageLoader.loadImage(thumbnailView, thumbnail.getUrl(), null);
                            }
                        }
                    }
                }
            } else if (carouselViewEntity != null && carouselViewEntity.getType() != null && carouselViewEntity.getType().equals("media_type_2")) {
                // These pages are built in code around their own MediaSnippetType1VideoVM, and
                // destroyItem does not release them.
                NetworkVideoData video = arrayList.get(position).getVideo();
                MediaSnippetType1VideoData videoData = new MediaSnippetType1VideoData();
                videoData.setFrom(video);
                MediaSnippetType1VideoView videoView = new MediaSnippetType1VideoView(viewGroup.getContext());
                videoView.setupView();
                MediaSnippetType1VideoVM videoVM = new MediaSnippetType1VideoVM(videoView, videoData, null);
                videoVM.setItem(videoData);
                videoView.setupVideoVMInteraction(videoVM);
                videoView.setData(videoData);
                view = videoView;
            } else {
                // An unknown type, or a null entry or type, gets an empty view, so the pager still
                // has a page at this position.
                view = new View(viewGroup.getContext());
            }
        } else {
            // A placeholder for a photo not fetched yet. Its tap sends only the position, because
            // no photo exists for it.
            view = inflater.inflate(R.layout.item_restaurant_photos_pager, null);
            PhotoViewHolder photoViewHolder = new PhotoViewHolder(view);
            photoViewHolder.image.setOnClickListener(new PhotoIndexClickListener(this, position));
            loadPhotosPage(position, photoViewHolder);
        }
        // Every page fills the pager. The view itself is returned as the key that isViewFromObject
        // compares.
        viewGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
