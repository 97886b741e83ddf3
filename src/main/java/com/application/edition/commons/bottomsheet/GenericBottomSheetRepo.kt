package com.application.edition.commons.bottomsheet

import javax.inject.Inject

/**
 * Only wraps the API service; callers reach requests through service.
 */
class GenericBottomSheetRepo @Inject constructor(
    val service: BottomSheetApi
)
