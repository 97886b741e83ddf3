package com.application.zomato.gooutandroid.profile.support

import javax.inject.Inject

/**
 * Only holds the injected service and declares no members of its own.
 */
class FnfRepository @Inject constructor(private val service: FnfService)
