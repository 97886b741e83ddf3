package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.gooutandroid.home.service.HomeService
import javax.inject.Inject

/**
 * Injected with HomeService; declares no members of its own.
 */
class HomeListRepository @Inject constructor(
    internal val service: HomeService
) {
}
