package com.application.edition.commons.details.ui

/** Which kind of details page a generic details screen opens; it picks the page's endpoint. */
enum class GenericDetailsPageType {
    EXPERIENCE
}
