/*
 * Process-wide upload manager for photo batches and reviews, reached through getInstance. When an
 * upload starts, its id is recorded as in progress, listeners are told and a progress aero bar is
 * posted. When it finishes, the id is cleared, listeners get the result and a success or failure
 * bar is posted under the same id. A failure bar routes its retry and delete taps to the matching
 * listener class. Those listeners check the in-progress id lists to refuse deleting a running
 * upload. The class also keeps bookmark callbacks and two static address helpers.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.manager;

import android.os.AsyncTask;

import com.application.zomato.district.R;
import com.zomato.android.locationkit.data.Place;
import com.zomato.android.locationkit.utils.LineOfBusinessHelper;
import com.zomato.android.locationkit.utils.LocationFlow;
import com.zomato.android.zcommons.aerobar.AeroBarActionAdapter;
import com.zomato.android.zcommons.aerobar.AeroBarData;
import com.zomato.android.zcommons.aerobar.AeroBarHelper;
import com.zomato.android.zcommons.aerobar.AeroBarManager;
import com.zomato.android.zcommons.bookmark.BookmarkCallback;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.restaurantkit.newRestaurant.uploadManager.data.UploadObjectWrapper;
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.async.UploadCountAsyncTask;
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db.DraftDBWrapper;
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.UploadObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UploadManagerHolder extends BaseUploadManager {
    /**
     * Created lazily by the first getInstance call, with no locking.
     */
    public static UploadManagerHolder instance;
    /**
     * Raw list of Integer upload ids. Removal must pass an Integer object, because remove(int)
     * would remove by index instead.
     */
    public final ArrayList photoUploadIds = new ArrayList();
    public final ArrayList reviewUploadIds = new ArrayList();
    // Screens that show bookmark toggles register here to hear of bookmark changes uploaded
    // through this manager; copy-on-write so a callback may unregister while being told.
    public final CopyOnWriteArrayList<BookmarkCallback> bookmarkCallbacks = new CopyOnWriteArrayList<>();

    public final void addCallback(BookmarkCallback callback) {
        // Null and already-registered callbacks are ignored, so each callback appears at most
        // once.
        if (callback != null && !bookmarkCallbacks.contains(callback)) {
            bookmarkCallbacks.add(callback);
        }
    }

    public final void removeCallback(BookmarkCallback callback) {
        bookmarkCallbacks.remove(callback);
    }

    public static void deleteAddress(int addressId) {
        // A stored preference picks the gateway route and defaults to off when unset.
        if (BasePreferencesManager.getBoolean("is_delete_address_through_gateway", false)) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("address_id", Integer.valueOf(addressId));
            NetworkUtils.getLocaleParams();
            throw null;
        }
        NetworkUtils.getLocaleParams();
        throw null;
    }

    public static UploadManagerHolder getInstance() {
        if (instance == null) {
            instance = new UploadManagerHolder();
        }
        return instance;
    }

    public static void upsertAddress(int addressId, String lineOfBusiness, Place place, LocationFlow locationFlow, AddressEndpointConfig addressEndpointConfig) {
        boolean throughGateway;
        // FORCE_GATEWAY always uses the gateway. DONT_FORCE follows the preference, which defaults
        // to false. Any other config never uses it.
        switch (addressEndpointConfig) {
            case FORCE_GATEWAY:
                throughGateway = true;
                break;
            case DONT_FORCE:
                throughGateway = BasePreferencesManager.getBoolean("is_upsert_address_through_gateway", false);
                break;
            default:
                throughGateway = false;
                break;
        }
        if (throughGateway) {
            // An addressId of 0 takes a separate branch from any other id.
            if (addressId == 0) {
                locationFlow.getLocationFlow();
                LineOfBusinessHelper.lineOfBusinessFor(lineOfBusiness);
                throw null;
            }
            locationFlow.getLocationFlow();
            LineOfBusinessHelper.lineOfBusinessFor(lineOfBusiness);
            throw null;
        }
        // A null place falls back to an empty map instead of the place's parameters.
        if (place != null) {
            place.getPlaceParams();
        } else {
            new HashMap<>();
        }
        String.valueOf(addressId);
        locationFlow.getLocationFlow();
        LineOfBusinessHelper.lineOfBusinessFor(lineOfBusiness);
        throw null;
    }

    public final void onPhotoUploadStarted(UploadObjectWrapper uploadObjectWrapper) {
        // The id is recorded before listeners are told, so a delete tap during the upload already
        // sees it as in progress.
        this.photoUploadIds.add(Integer.valueOf(uploadObjectWrapper.getUploadId()));
        // The uid preference falls back to 0 when it is unset.
        notifyUploadEvent(200, BasePreferencesManager.getInt("uid", 0), "", uploadObjectWrapper);
        // A wrapper with no upload objects posts no bar, although its id is still recorded and
        // listeners are still told.
        if (!ListUtils.isNullOrEmpty(uploadObjectWrapper.getUploadObjects())) {
            // The first object's image becomes the bar thumbnail.
            UploadObject uploadObject = uploadObjectWrapper.getUploadObjects().get(0);
            String uploadId = String.valueOf(uploadObjectWrapper.getUploadId());
            String restaurantName = uploadObjectWrapper.getRestaurantName();
            String imageUri = uploadObject.getImageUri();
            int totalPhotosToUpload = uploadObjectWrapper.getTotalPhotosToUpload();
            AeroBarData aeroBarData = new AeroBarData(2);
            aeroBarData.setTitle(restaurantName);
            // The count is totalPhotosToUpload, which is the list size when it was set through
            // setUploadObjects.
            aeroBarData.setSubtitle(ResourceUtils.getStringWithInt(R.string.aerobar_photo_subtitle_uploading, totalPhotosToUpload));
            AeroBarManager aeroBarManager = AeroBarManager.INSTANCE;
            aeroBarManager.getClass();
            aeroBarData.setImageUrl(imageUri);
            aeroBarData.setPhotosCount(totalPhotosToUpload);
            aeroBarData.setShowProgress(true);
            // The bar id is the upload id as a string; onPhotosUploaded posts under the same id.
            aeroBarData.setId(uploadId);
            aeroBarManager.addAeroBarData(aeroBarData);
        }
    }

    public final void onReviewUploadStarted(UploadObject uploadObject) {
        // Unlike the photo path, a bar is posted for every review upload, and the listeners hear
        // the object's own requestCode.
        this.reviewUploadIds.add(Integer.valueOf(uploadObject.uploadId));
        notifyUploadEvent(uploadObject.requestCode, BasePreferencesManager.getInt("uid", 0), "", uploadObject);
        String uploadId = String.valueOf(uploadObject.uploadId);
        String resName = uploadObject.resName;
        String imageUri = uploadObject.getImageUri();
        AeroBarData aeroBarData = new AeroBarData(1);
        aeroBarData.setTitle(resName);
        aeroBarData.setSubtitle(ResourceUtils.getString(R.string.aerobar_review_subtext_uploading));
        aeroBarData.setShowProgress(true);
        aeroBarData.setId(uploadId);
        AeroBarManager aeroBarManager = AeroBarManager.INSTANCE;
        aeroBarManager.getClass();
        aeroBarData.setImageUrl(imageUri);
        aeroBarManager.addAeroBarData(aeroBarData);
    }

    public final void onPhotosUploaded(UploadObjectWrapper uploadObjectWrapper, ArrayList<ZPhotoDetails> photos, Boolean success) {
        ArrayList<Integer> uploadIds = this.photoUploadIds;
        // The Integer object is removed by value; an id that is not listed is skipped.
        if (uploadIds.contains(Integer.valueOf(uploadObjectWrapper.getUploadId()))) {
            uploadIds.remove(Integer.valueOf(uploadObjectWrapper.getUploadId()));
        }
        // success must be non-null, since it is unboxed. Listeners receive the returned photo list
        // as the data.
        notifyStateChanged(200, BasePreferencesManager.getInt("uid", 0), uploadObjectWrapper.getRestaurantId(), photos, uploadObjectWrapper.getUploadId(), success.booleanValue(), "", null);
        ArrayList photoIds = new ArrayList();
        // A null photo list leaves photoIds empty.
        if (photos != null) {
            Iterator<ZPhotoDetails> it = photos.iterator();
            while (it.hasNext()) {
                photoIds.add(it.next().getId());
            }
        }
        boolean booleanValue = success.booleanValue();
        String restaurantName = uploadObjectWrapper.getRestaurantName();
        String uploadId = String.valueOf(uploadObjectWrapper.getUploadId());
        PhotoUploadAeroBarListener photoUploadAeroBarListener = new PhotoUploadAeroBarListener(this, uploadObjectWrapper);
        // On success with photos, the first photo's thumbnail is used. Otherwise it is the first
        // upload object's image, or "" when there are no objects. E.g. a failed batch of 3 shows
        // the first local image.
        String imageUri = success.booleanValue() && !ListUtils.isNullOrEmpty(photos) ? photos.get(0).getThumbUrl() : ListUtils.isNullOrEmpty(uploadObjectWrapper.getUploadObjects()) ? "" : uploadObjectWrapper.getUploadObjects().get(0).getImageUri();
        int totalPhotosToUpload = uploadObjectWrapper.getTotalPhotosToUpload();
        AeroBarData aeroBarData = new AeroBarData(2);
        AeroBarManager aeroBarManager = AeroBarManager.INSTANCE;
        aeroBarManager.getClass();
        aeroBarData.setImageUrl(imageUri);
        aeroBarData.setPhotosCount(totalPhotosToUpload);
        aeroBarData.setTitle(restaurantName);
        aeroBarData.setShowProgress(false);
        aeroBarData.setId(uploadId);
        aeroBarData.setShowRightIconAction(true);
        if (booleanValue) {
            aeroBarData.setShowLeftIconAction(false);
            // The singular text needs exactly one returned photo id. A success that returns zero
            // photos gets the plural text.
            if (photoIds.size() == 1) {
                aeroBarData.setSubtitle(ResourceUtils.getString(R.string.aerobar_photo_uploaded_singular));
            } else {
                aeroBarData.setSubtitle(ResourceUtils.getString(R.string.aerobar_photo_uploaded_multiple));
            }
            aeroBarData.setLeftActionText(ResourceUtils.getString(R.string.aerobar_action_text_view));
            aeroBarData.setRightActionText(AeroBarHelper.getCrossIconFont());
            // A success bar gets an AeroBarActionAdapter instead of the retry listener.
            aeroBarData.setAeroBarClickListener(new AeroBarActionAdapter(0));
        } else {
            aeroBarData.setShowLeftIconAction(false);
            // Failure wording uses the requested count rather than the returned photos; e.g. 1
            // selects the singular text.
            if (totalPhotosToUpload == 1) {
                aeroBarData.setSubtitle(ResourceUtils.getStringWithInt(R.string.aerobar_photo_subtitle_singular_failed, totalPhotosToUpload));
            } else {
                aeroBarData.setSubtitle(ResourceUtils.getStringWithInt(R.string.aerobar_photo_subtitle_multiple_failed, totalPhotosToUpload));
            }
            aeroBarData.setShowFailureContainer(true);
            aeroBarData.setLeftActionText(ResourceUtils.getString(R.string.aerobar_retry));
            aeroBarData.setRightActionText(AeroBarHelper.getCrossIconFont());
            // Only a failure bar gets the retry and delete handler, which holds this wrapper.
            aeroBarData.setAeroBarClickListener(photoUploadAeroBarListener);
        }
        aeroBarManager.addAeroBarData(aeroBarData);
    }

    public final void onReviewUploaded(UploadObject uploadObject, Object result, Boolean success) {
        if (success.booleanValue()) {
            // Runs on the shared AsyncTask thread pool, off the caller's thread.
            new UploadCountAsyncTask(null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, Integer.valueOf(uploadObject.resId), 1);
            String userId = String.valueOf(BasePreferencesManager.getUserId());
            int resId = uploadObject.resId;
            String experience = uploadObject.getExperience();
            // The manager's own context is set only by a retry; the app's context serves every upload.
            DraftDBWrapper draftDBWrapper = new DraftDBWrapper(ResourceUtils.appContext);
            // The draft is deleted only for a positive resId and a non-null experience.
            if (resId > 0 && experience != null) {
                // The user id is turned into a string and parsed back into an Integer for the
                // draft lookup.
                draftDBWrapper.deleteDraft(resId, Integer.valueOf(userId), experience, new DraftDeleteCallback(this, userId, resId));
            }
        }
        ArrayList<Integer> uploadIds = this.reviewUploadIds;
        if (uploadIds.contains(Integer.valueOf(uploadObject.uploadId))) {
            uploadIds.remove(Integer.valueOf(uploadObject.uploadId));
        }
        // Listeners hear the result after the id is cleared, so they see the upload as no longer
        // in progress.
        notifyStateChanged(uploadObject.requestCode, BasePreferencesManager.getInt("uid", 0), uploadObject.resId, result, uploadObject.uploadId, success.booleanValue(), "", null);
        boolean booleanValue = success.booleanValue();
        String uploadId = String.valueOf(uploadObject.uploadId);
        String resName = uploadObject.resName;
        // result must be a non-null Review even on failure; otherwise this line throws.
        int reviewId = ((Review) result).getReviewId();
        String imageUri = uploadObject.getImageUri();
        ReviewUploadAeroBarListener reviewUploadAeroBarListener = new ReviewUploadAeroBarListener(this, uploadObject);
        AeroBarData aeroBarData = new AeroBarData(1);
        aeroBarData.setTitle(resName);
        aeroBarData.setShowProgress(false);
        aeroBarData.setId(uploadId);
        AeroBarManager aeroBarManager = AeroBarManager.INSTANCE;
        aeroBarManager.getClass();
        aeroBarData.setImageUrl(imageUri);
        aeroBarData.setShowRightIconAction(true);
        if (booleanValue) {
            aeroBarData.setShowLeftIconAction(false);
            aeroBarData.setSubtitle(ResourceUtils.getString(R.string.aerobar_review_subtext_uploaded));
            aeroBarData.setLeftActionText(ResourceUtils.getString(R.string.aerobar_action_text_view));
            aeroBarData.setRightActionText(AeroBarHelper.getCrossIconFont());
            // The success bar's adapter gets the review id, whereas the photo success bar passes
            // 0.
            aeroBarData.setAeroBarClickListener(new AeroBarActionAdapter(reviewId));
        } else {
            aeroBarData.setShowLeftIconAction(false);
            aeroBarData.setSubtitle(ResourceUtils.getString(R.string.aerobar_review_subtext_failed));
            aeroBarData.setLeftActionText(ResourceUtils.getString(R.string.aerobar_retry));
            aeroBarData.setRightActionText(AeroBarHelper.getCrossIconFont());
            // Only a failure bar gets the retry and delete handler, which holds this upload
            // object.
            aeroBarData.setAeroBarClickListener(reviewUploadAeroBarListener);
        }
        aeroBarManager.addAeroBarData(aeroBarData);
    }
}
