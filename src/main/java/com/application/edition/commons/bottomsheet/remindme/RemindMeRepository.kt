package com.application.edition.commons.bottomsheet.remindme

import javax.inject.Inject

/**
 * Only wraps the API service; callers reach requests through service.
 */
class RemindMeRepository @Inject constructor(
    val service: RemindMeService
)
