/*
 * Network source for the experience page: request params in, raw Retrofit Response out.
 */
package com.zomato.dining.experiences

import retrofit2.Response

interface ExperienceDataSource {
    suspend fun fetchPage(map : HashMap<String,String>): Response<ExperiencePageResponse?>
}
