/*
 * Carries the outcome of one location fetch as an immutable record in which every field is
 * nullable. Callers fill the Builder's public fields, then build copies them by position into a
 * LocationMetrics. Nothing is checked or defaulted, so any field the caller never set reaches the
 * row writer as null. Three coordinate pairs (plain, user-defined and device) and three matching
 * accuracy values sit in the same record.
 */
package com.library.zomato.jumbo2.tables

/**
 * One location row (JumboHelper.locationMetricsToJson writes it, under app_location_metrics): how
 * a location fetch went, with the user-chosen and the device coordinates side by side.
 */
class LocationMetrics(
    val eventName: String?,
    val osVersion: String?,
    val deviceName: String?,
    val isUserLoggedIn: Boolean?,
    val endpointUrl: String?,
    val responseCode: Int?,
    val failureReason: String?,
    val failureExceptionStacktrace: String?,
    val failureExceptionType: String?,
    val executionFlowInfo: String?,
    val isLocationServicesEnabled: Boolean?,
    val isLocationPermissionGranted: Boolean?,
    val longitude: Double?,
    val latitude: Double?,
    val userDefinedLongitude: Double?,
    val userDefinedLatitude: Double?,
    val deviceLongitude: Double?,
    val deviceLatitude: Double?,
    val addressId: Long?,
    val locationSource: String?,
    val placeId: String?,
    val cityId: Int?,
    val locationAccuracy: Double?,
    val userDefinedLocationAccuracy: Double?,
    val deviceLocationAccuracy: Double?,
) {

    /**
     * build copies the builder's current values into vals, so changing the builder afterwards does
     * not alter a row that was already built.
     */
    class Builder {
        @JvmField var eventName: String? = null
        @JvmField var osVersion: String? = null
        @JvmField var deviceName: String? = null
        @JvmField var isUserLoggedIn: Boolean? = null
        @JvmField var endpointUrl: String? = null
        @JvmField var responseCode: Int? = null
        @JvmField var failureReason: String? = null
        @JvmField var failureExceptionStacktrace: String? = null
        @JvmField var failureExceptionType: String? = null
        @JvmField var executionFlowInfo: String? = null
        @JvmField var isLocationServicesEnabled: Boolean? = null
        @JvmField var isLocationPermissionGranted: Boolean? = null
        /**
         * The plain longitude/latitude pair is separate from the user-defined and device pairs. No
         * code here links them, so a caller may fill any subset.
         */
        @JvmField var longitude: Double? = null
        @JvmField var latitude: Double? = null
        @JvmField var userDefinedLongitude: Double? = null
        @JvmField var userDefinedLatitude: Double? = null
        @JvmField var deviceLongitude: Double? = null
        @JvmField var deviceLatitude: Double? = null
        @JvmField var addressId: Long? = null
        @JvmField var locationSource: String? = null
        @JvmField var placeId: String? = null
        @JvmField var cityId: Int? = null
        @JvmField var locationAccuracy: Double? = null
        @JvmField var userDefinedLocationAccuracy: Double? = null
        @JvmField var deviceLocationAccuracy: Double? = null

        /**
         * Arguments go by position, and many neighbours share a type: six Double coordinates,
         * three Double accuracies, and the String failure fields. Swapping two of them would
         * compile yet mislabel the row, so this list must follow the constructor's order.
         */
        fun build() = LocationMetrics(
            eventName, osVersion, deviceName, isUserLoggedIn, endpointUrl, responseCode,
            failureReason, failureExceptionStacktrace, failureExceptionType, executionFlowInfo,
            isLocationServicesEnabled, isLocationPermissionGranted, longitude, latitude,
            userDefinedLongitude, userDefinedLatitude, deviceLongitude, deviceLatitude, addressId,
            locationSource, placeId, cityId, locationAccuracy, userDefinedLocationAccuracy,
            deviceLocationAccuracy,
        )
    }
}
