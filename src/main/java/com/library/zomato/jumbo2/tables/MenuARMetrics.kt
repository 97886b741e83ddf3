/*
 * Holds one menu AR metrics event as an immutable Builder value. Every field except eventName is
 * nullable and starts as null. Five nested enums type the source, tap, model source, popup action
 * and source flow fields.
 */
package com.library.zomato.jumbo2.tables

internal class MenuARMetrics {
    /**
     * Being a data class, two builders are equal when all fields match, and copy(...) returns a
     * changed variant. eventName is the only field that can never be null.
     */
    data class Builder(
        val eventName: EventName = EventName.EVENT_NAME_UNSPECIFIED,
        val resID: Int? = null,
        val catalogueID: String? = null,
        val categoryName: String? = null,
        val subCategoryName: String? = null,
        val loadTime: Int? = null,
        val categoryCount: Int? = null,
        val itemCount: Int? = null,
        val subcategoryCount: Int? = null,
        val arSource: Source? = null,
        val tapType: TapType? = null,
        val itemRank: Int? = null,
        val categoryRank: Int? = null,
        val modelSource: ARModelSource? = null,
        val popupActionType: PopupActionType? = null,
        val errorMessage: String? = null,
        val buttonText: String? = null,
        val batteryLevel: Int? = null,
        val deviceDetails: String? = null,
        val sourceFlowType: SourceFlowType? = null
    )

    // This table's own enums, unset until a builder names a value.
    enum class Source {
        /**
         * Each enum here has just one constant, so a non-null arSource, tapType, modelSource,
         * popupActionType or sourceFlowType can only be its UNSPECIFIED value.
         */
        SOURCE_UNSPECIFIED
    }

    enum class TapType {
        TAP_TYPE_UNSPECIFIED
    }

    enum class ARModelSource {
        AR_MODEL_SOURCE_UNSPECIFIED
    }

    enum class PopupActionType {
        POPUP_ACTION_TYPE_UNSPECIFIED
    }

    enum class SourceFlowType {
        SOURCE_FLOW_TYPE_UNSPECIFIED
    }
}
