package com.zomato.dining.experiences

import com.zomato.commons.network.Resource

/**
 * Repository contract in which callers receive a Resource rather than a raw Retrofit Response.
 */
interface ExperiencePageDataSource {
    suspend fun fetchExperiencePage(map : HashMap<String,String>): Resource<ExperiencePageResponse>
}

/** The page's repository as its view model holds it: the request params in, the page as a Resource out. */
interface ExperiencePageRepository {
    suspend fun fetchPage(map: HashMap<String, String>): Resource<ExperiencePageResponse>
}

// The fragment names the repository and the network source by these names.
typealias ExperiencePageRepo = ExperiencePageRepository

typealias ExperiencePageFetcher = ExperienceDataSource
