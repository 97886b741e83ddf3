package com.zomato.dining.experiences

/**
 * Repository contract in which callers receive a Resource rather than a raw Retrofit Response.
 */
interface ExperiencePageDataSource {
    suspend fun fetchExperiencePage(map : HashMap<String,String>): Resource<ExperiencePageResponse>
}
