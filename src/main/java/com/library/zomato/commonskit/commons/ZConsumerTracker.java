/*
 * Builds location-tagged tracking events and hands them off: Jumbo events go to Jumbo.trackEvent,
 * which queues them, and two methods send a CleverTapEvent made by buildLocationEvent through
 * CleverTapEventSender. buildBaseEvent fills custom fields 1 to 3 with the permission flag, the
 * location-service flag and the saved "lat,lon". buildLocationBaseEvent adds fields 5 to 12 from
 * the app's current place and location. Each Jumbo tracker takes a fresh builder, names the event,
 * puts a session key or the location session id in field 4 and its own values after it. Location
 * state, the session id and saved preferences are only read, and nothing persists between calls.
 */
package com.library.zomato.commonskit.commons;

import android.text.TextUtils;


import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.pref.JumboPreferenceManager;
import com.library.zomato.jumbo2.tables.CustomEventData;
import com.zomato.android.locationkit.data.Place;
import com.zomato.android.locationkit.data.ZomatoLocation;
import com.zomato.android.locationkit.utils.LocationHelper;
import com.zomato.android.locationkit.utils.LocationSessionHandler;
import com.zomato.android.zcommons.tracking.ZCommonsTracker;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.CollectionHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Static helpers that build location-tagged tracking events and send them to Jumbo, and in one
 * case also to CleverTap (CleverTapEventSender).
 */
public class ZConsumerTracker extends ZCommonsTracker {
    /**
     * Country_ID falls back to 0 when there is no country. Country_Name is empty unless both a
     * place and a country are known, so a country with no place gives its id but an empty name.
     * Place name and place id are null, not empty, when there is no place.
     */
    public static CleverTapEvent buildLocationEvent(String eventName) {
        LocationHelper.Companion.getClass();
        CleverTapEvent locationEvent = new CleverTapEvent(eventName, LocationHelper.Companion.getLatitude(), LocationHelper.Companion.getLongitude(), LocationHelper.Companion.getCityId());
        locationEvent.setPlace(LocationHelper.Companion.getPlace() != null ? LocationHelper.Companion.getPlace().getPlaceName() : null, LocationHelper.Companion.getPlace() != null ? LocationHelper.Companion.getPlace().getPlaceId() : null);
        locationEvent.addProperty(LocationHelper.Companion.getCountry() != null ? LocationHelper.Companion.getCountry().getCountryId() : 0, "Country_ID");
        locationEvent.addProperty((LocationHelper.Companion.getPlace() == null || LocationHelper.Companion.getCountry() == null) ? "" : LocationHelper.Companion.getCountry().getCountryName(), "Country_Name");
        locationEvent.addProperty(BasePreferencesManager.getDeviceId(), "Device_ID");
        return locationEvent;
    }

    // A blank "jevent" builder; callers fill the name and the value slots.
    public static CustomEventData.TrackingEventBuilder newEventBuilder() {
        return CustomEventData.builder();
    }

    /**
     * Fields 1 and 2 hold "1" or "0". For example, permission granted, service off and no saved
     * coordinates give "1", "0" and "". Field 4 and above are left to the caller.
     */
    public static CustomEventData.TrackingEventBuilder buildBaseEvent() {
        CustomEventData.TrackingEventBuilder builder = CustomEventData.builder();
        LocationHelper.Companion.getClass();
        builder.customField1 = String.valueOf(LocationHelper.Companion.isLocationPermissionGranted() ? 1 : 0);
        builder.customField2 = String.valueOf(LocationHelper.Companion.isLocationServiceEnabled() ? 1 : 0);
        builder.customField3 = getLatLonString();
        return builder;
    }

    /**
     * Starts from buildBaseEvent, so fields 1 to 3 are set too. With no place, fields 5 to 7
     * become "" but field 12 becomes null; with no current location, fields 9 to 11 become "".
     * Field 8 is the address id as text whether or not a place is known.
     */
    public static CustomEventData.TrackingEventBuilder buildLocationBaseEvent() {
        LocationHelper.Companion.getClass();
        Place place = LocationHelper.Companion.getPlace();
        ZomatoLocation zomatoLocation = LocationHelper.Companion.getCurrentLocation();
        CustomEventData.TrackingEventBuilder builder = buildBaseEvent();
        builder.customField5 = place != null ? place.getPlaceId() : "";
        builder.customField6 = place != null ? place.getPlaceType() : "";
        builder.setCustomField(7, place != null ? place.getPlaceCellId() : "");
        builder.setCustomField(8, String.valueOf(LocationHelper.Companion.getAddressId()));
        builder.setCustomField(9, zomatoLocation != null ? String.valueOf(zomatoLocation.getLocationId()) : "");
        builder.setCustomField(10, zomatoLocation != null ? String.valueOf(zomatoLocation.getEntityId()) : "");
        builder.setCustomField(11, zomatoLocation != null ? zomatoLocation.getEntityType() : "");
        builder.setCustomField(12, place != null ? String.valueOf(place.isO2Serviceablity() ? 1 : 0) : null);
        return builder;
    }

    /**
     * Reads the saved "lat1" and "lon1" preferences and joins them only when both are non-empty:
     * "12.97" and "77.59" give "12.97,77.59", while either one missing gives "".
     */
    public static String getLatLonString() {
        String latStr = BasePreferencesManager.getString("lat1", "");
        String lonStr = BasePreferencesManager.getString("lon1", "");
        return !TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lonStr) ? latStr + "," + lonStr : "";
    }

    /**
     * Field 12 is set after buildLocationBaseEvent, so the action replaces the place's
     * serviceability flag there; field 13 carries the location session id and field 4 the caller's
     * session key.
     */
    public static void trackPreciseLocationClicked(int action, String sessionKey) {
        CustomEventData.TrackingEventBuilder builder = buildLocationBaseEvent();
        builder.eventName = "HomeSetPreciseLocationActionClicked";
        builder.customField4 = sessionKey;
        builder.setCustomField(12, String.valueOf(action));
        LocationSessionHandler.INSTANCE.getClass();
        builder.setCustomField(13, CollectionHelper.asString(LocationSessionHandler.sessionId));
        Jumbo.trackEvent(builder.build());
    }

    public static void trackPreciseLocationImpression(String sessionKey) {
        CustomEventData.TrackingEventBuilder builder = buildLocationBaseEvent();
        builder.eventName = "HomeSetPreciseLocationImpression";
        builder.customField4 = sessionKey;
        LocationSessionHandler.INSTANCE.getClass();
        builder.setCustomField(13, CollectionHelper.asString(LocationSessionHandler.sessionId));
        Jumbo.trackEvent(builder.build());
    }

    /**
     * Sends two separate events: one to Jumbo and one to CleverTap.
     */
    public static void trackSearchLocationTapped(String key, String sessionKey) {
        // The Jumbo event uses only the base fields plus the session key and the page key, while
        // the CleverTap event built after it carries the place, country and device id from
        // buildLocationEvent.
        CustomEventData.TrackingEventBuilder builder = buildBaseEvent();
        builder.eventName = "SearchLocationTapped";
        builder.customField4 = sessionKey;
        builder.customField5 = key;
        Jumbo.trackEvent(builder.build());

        String username = CleverTapEventSender.userName;
        CleverTapEvent feedbackFlagEvent = buildLocationEvent("Location_Button_Tapped");
        feedbackFlagEvent.addProperty(key, "Page");
        LocationHelper.Companion.getClass();
        // Saved_Address is true only for an address id above 0.
        feedbackFlagEvent.addProperty(LocationHelper.Companion.getAddressId() > 0, "Saved_Address");
        CleverTapEventSender.sendEvent(feedbackFlagEvent);

    }

    /**
     * Fields 5 to 8 take the four page values exactly as passed, nulls included; field 4 is the
     * location session id rather than a caller's key.
     */
    public static void trackLocationHomePromptTapped(String updatePageSourceId, String updatePageIndex, String updatePageType, String updatePagePlaceIdPresent) {
        CustomEventData.TrackingEventBuilder builder = buildBaseEvent();
        builder.eventName = "LocationHomePromptTapped";
        LocationSessionHandler.INSTANCE.getClass();
        builder.customField4 = CollectionHelper.asString(LocationSessionHandler.sessionId);
        builder.customField5 = updatePageSourceId;
        builder.customField6 = updatePageIndex;
        builder.setCustomField(7, updatePageType);
        builder.setCustomField(8, updatePagePlaceIdPresent);
        Jumbo.trackEvent(builder.build());
    }

    public static void trackSavedAddressDelete(@NotNull ZomatoLocation zomatoLocation, String sessionKey, String savedAddressObj) {
        // The id sent in field 9 is the location id unless it is null or 0, in which case it is
        // the address id: location id 7 gives "7", while location id null with address id 42 gives
        // "42".
        int entityId = (zomatoLocation.getLocationId() == null || zomatoLocation.getLocationId().intValue() == 0) ? zomatoLocation.getAddressId() : zomatoLocation.getLocationId().intValue();
        CustomEventData.TrackingEventBuilder eventData = buildBaseEvent();
        Place place = zomatoLocation.getPlace();
        // A non-zero address id marks a saved address, otherwise a saved location. Fields 5 to 8
        // describe the location's own place, not the app's current one, and field 8 is null when
        // there is no place.
        eventData.eventName = zomatoLocation.getAddressId() != 0 ? "SavedAddressDeleteTapped" : "SavedLocationDeleteTapped";
        eventData.customField4 = sessionKey;
        eventData.customField5 = place != null ? place.getPlaceId() : "";
        eventData.customField6 = place != null ? place.getPlaceType() : "";
        eventData.setCustomField(7, place != null ? place.getPlaceCellId() : "");
        eventData.setCustomField(8, place != null ? String.valueOf(place.isO2Serviceablity() ? 1 : 0) : null);
        eventData.setCustomField(9, String.valueOf(entityId));
        eventData.setCustomField(10, String.valueOf(zomatoLocation.getEntityId()));
        eventData.setCustomField(11, zomatoLocation.getEntityType());
        eventData.setCustomField(12, savedAddressObj);
        Jumbo.trackEvent(eventData.build());
    }

    public static void trackSavedAddressEdit(@NotNull ZomatoLocation zomatoLocation, String sessionKey, String savedAddressObj) {
        // Same id fallback and field layout as trackSavedAddressDelete; only the event names
        // differ, so the two are meant to change together.
        int entityId = (zomatoLocation.getLocationId() == null || zomatoLocation.getLocationId().intValue() == 0) ? zomatoLocation.getAddressId() : zomatoLocation.getLocationId().intValue();
        CustomEventData.TrackingEventBuilder eventData = buildBaseEvent();
        Place place = zomatoLocation.getPlace();
        eventData.eventName = zomatoLocation.getAddressId() != 0 ? "SavedAddressEditTapped" : "SavedLocationEditTapped";
        eventData.customField4 = sessionKey;
        eventData.customField5 = place != null ? place.getPlaceId() : "";
        eventData.customField6 = place != null ? place.getPlaceType() : "";
        eventData.setCustomField(7, place != null ? place.getPlaceCellId() : "");
        eventData.setCustomField(8, place != null ? String.valueOf(place.isO2Serviceablity() ? 1 : 0) : null);
        eventData.setCustomField(9, String.valueOf(entityId));
        eventData.setCustomField(10, String.valueOf(zomatoLocation.getEntityId()));
        eventData.setCustomField(11, zomatoLocation.getEntityType());
        eventData.setCustomField(12, savedAddressObj);
        Jumbo.trackEvent(eventData.build());
    }

    public static void trackShareAddressTapped(String key, String type) {
        CustomEventData.TrackingEventBuilder builder = buildBaseEvent();
        builder.eventName = "ShareAddressTapped";
        LocationSessionHandler.INSTANCE.getClass();
        // Field 4 is the location session id; the other share events use the same layout for
        // fields 4 to 6.
        builder.customField4 = CollectionHelper.asString(LocationSessionHandler.sessionId);
        builder.customField5 = key;
        builder.customField6 = type;
        Jumbo.trackEvent(builder.build());
    }

    public static void trackShareAddressResult(String key, String type, String result) {
        CustomEventData.TrackingEventBuilder builder = buildBaseEvent();
        builder.eventName = "ShareAddressTappedResult";
        LocationSessionHandler.INSTANCE.getClass();
        builder.customField4 = CollectionHelper.asString(LocationSessionHandler.sessionId);
        builder.customField5 = key;
        builder.customField6 = type;
        // Field 7 carries the outcome; trackShareAddress passes "success" here when there was no
        // error.
        builder.setCustomField(7, result);
        Jumbo.trackEvent(builder.build());
    }

    public static void trackSharedAddressSave(String key, String type, String addressId, String source) {
        CustomEventData.TrackingEventBuilder builder = buildBaseEvent();
        builder.eventName = "SharedAddressSaveTapped";
        LocationSessionHandler.INSTANCE.getClass();
        builder.customField4 = CollectionHelper.asString(LocationSessionHandler.sessionId);
        builder.customField5 = key;
        builder.customField6 = type;
        // Fields 7 and 8 take the saved address id and the source exactly as passed.
        builder.setCustomField(7, addressId);
        builder.setCustomField(8, source);
        Jumbo.trackEvent(builder.build());
    }

    // The Jumbo session the app's events go under; empty until Jumbo has started one.
    public static String getTrackingSessionId() {
        return JumboPreferenceManager.sessionId();
    }

    // A blank builder for callers that fill every value slot of their event themselves.
    public static CustomEventData.TrackingEventBuilder createConsumerTrackingData() {
        return CustomEventData.builder();
    }

    // A location prompt shown on home: field 4 the location session, field 5 the prompt type.
    public static void trackPromptImpression(String type) {
        // The type may be null when called directly; trackPromptType turns null into "" before
        // calling this.
        CustomEventData.TrackingEventBuilder builder = buildBaseEvent();
        builder.eventName = "LocationHomePromptImpression";
        LocationSessionHandler.INSTANCE.getClass();
        builder.customField4 = CollectionHelper.asString(LocationSessionHandler.sessionId);
        builder.customField5 = type;
        Jumbo.trackEvent(builder.build());
    }

    // Same impression, for callers holding a nullable prompt type.
    public static void trackPromptType(String type) {
        trackPromptImpression(type != null ? type : "");
    }

    // A location prompt's button tapped: action 1 is the primary button, 0 the secondary one.
    public static void trackPromptAction(int action, String type) {
        CustomEventData.TrackingEventBuilder builder = buildBaseEvent();
        builder.eventName = "LocationHomePromptActionTapped";
        LocationSessionHandler.INSTANCE.getClass();
        builder.customField4 = CollectionHelper.asString(LocationSessionHandler.sessionId);
        builder.customField5 = type;
        // The action is sent as text, so 1 and 0 arrive as "1" and "0".
        builder.customField6 = String.valueOf(action);
        Jumbo.trackEvent(builder.build());
    }

    public static void trackLocationPromptAction(int action, String type) {
        // A second name for the same call; it sends exactly the event trackPromptAction does.
        trackPromptAction(action, type);
    }

    /**
     * The feedback-side counterpart of a prompt's Jumbo event: prompt type, what was clicked and two
     * free values, sent with the user's location.
     */
    public static void trackPromptEvent(String promptType, String clickId, String value3, String value4) {
        // Unlike the other prompt methods, this sends nothing to Jumbo. buildLocationEvent
        // supplies location, place, country and device id, and the four values are added as named
        // properties.
        CleverTapEvent event = buildLocationEvent("Location_Prompt");
        event.addProperty(promptType, "Prompt_Type");
        event.addProperty(clickId, "Click_ID");
        event.addProperty(value3, "Value_3");
        event.addProperty(value4, "Value_4");
        CleverTapEventSender.sendEvent(event);
    }

    // The outcome of sharing a saved address: a null error means it was shared.
    public static void trackShareAddress(String key, String type, String error) {
        // Any non-null error text is sent unchanged in field 7, for example "timeout".
        trackShareAddressResult(key, type, error == null ? "success" : error);
    }

    /**
     * The app location changed from a sheet listing addresses: field 5 the sheet type, 6 the action,
     * 7 the chosen address id, 8 its 1-based position in the list.
     */
    public static void trackLocationChange(String sheetType, String action, String addressId, String position) {
        CustomEventData.TrackingEventBuilder builder = buildBaseEvent();
        builder.eventName = "LocationChangeTapped";
        LocationSessionHandler.INSTANCE.getClass();
        builder.customField4 = CollectionHelper.asString(LocationSessionHandler.sessionId);
        builder.customField5 = sheetType;
        builder.customField6 = action;
        builder.setCustomField(7, addressId);
        builder.setCustomField(8, position);
        Jumbo.trackEvent(builder.build());
    }
}
