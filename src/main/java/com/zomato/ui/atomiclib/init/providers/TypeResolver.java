package com.zomato.ui.atomiclib.init.providers;

import android.content.Context;

import com.google.gson.Gson;
import com.zomato.ui.atomiclib.data.BucketKind;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface;
import com.zomato.ui.atomiclib.init.AtomicInitFacade;

import java.lang.reflect.Type;
import java.util.List;

/**
 * What the app provides to the UI kit: its Gson, the data types behind layout and action type
 * names, deeplinks, click handling, image resizing and logging.
 * Java, so that Kotlin callers may read the Gson both as {@code gson} and as {@code getGson()}.
 */
public interface TypeResolver {

    Gson getGson();

    Type getLayoutDataType(String layoutType);

    Type getActionDataType(String actionType);

    /** The data type behind a type name sent by the server (an action or alert type). */
    default Type resolveType(String type) {
        return getActionDataType(type);
    }

    void openDeeplink(Context context, String link);

    void handleActionClick(Context context, ActionItemData data);

    void trackEvent(String ename, List<String> vars);

    String resizeImageUrl(String imageUrl, ImageDimensionInterface imageDimensionInterface);

    void logUrl(String url);

    void validateToken(Context context, BucketKind token);

    void logError(Throwable throwable);

    /** The tracker the app registered with the kit, for views that send their own events. */
    default UiTrackingListener getUiKitDataTrackerProvider() {
        return AtomicInitFacade.getTrackingProvider();
    }

    // The same tracker under the other names callers ask for it by.
    default UiTrackingListener getUiKitTrackerProvider() {
        return getUiKitDataTrackerProvider();
    }

    default UiTrackingListener getUiTrackingListener() {
        return getUiKitDataTrackerProvider();
    }

    default UiTrackingListener getUiKitDataTracker() {
        return getUiKitDataTrackerProvider();
    }

    default UiTrackingListener getTrackingProvider() {
        return getUiKitDataTrackerProvider();
    }

    default UiTrackingListener getTrackerProvider() {
        return getUiKitDataTrackerProvider();
    }

    default UiTrackingListener getDataTrackerProvider() {
        return getUiKitDataTrackerProvider();
    }

    default UiTrackingListener getZAtomicDataTracker() {
        return getUiKitDataTrackerProvider();
    }

    default UiTrackingListener getUiTrackingProvider() {
        return getUiKitDataTrackerProvider();
    }

    // Tap and impression tracking through the app's tracker, for callers that reach it from the provider.
    default void trackTapWithDefaults(com.zomato.ui.atomiclib.uitracking.UiTrackingData data) {
        UiTrackingListener tracker = getUiKitDataTrackerProvider();
        if (tracker != null) tracker.trackTapWithDefaults(data, null);
    }

    default void trackViewWithDefaults(com.zomato.ui.atomiclib.uitracking.UiTrackingData data) {
        UiTrackingListener tracker = getUiKitDataTrackerProvider();
        if (tracker != null) tracker.trackViewWithDefaults(data, null);
    }
}
