/*
 * Declares the suspending contract that turns a page data request into either page content or an
 * error.
 */
package com.zomato.library.locations.newuser.repo.newuserlocation

import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.library.locations.newuser.repo.newuserlocation.models.PageDataRequest

interface NewUserLocationRepo {
    suspend fun getPageData(pageDataRequest: PageDataRequest): GetPageDataResponse
}
