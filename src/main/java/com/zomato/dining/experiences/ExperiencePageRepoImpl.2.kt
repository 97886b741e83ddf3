package com.zomato.dining.experiences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExperiencePageRepoImpl(
    private val initModel: ExperiencePageInitModel?,
    private val fetcher: ExperienceDataSource
) : ExperiencePageDataSource {

    /**
     * Runs the fetch on Dispatchers.IO, so callers may suspend from the main thread.
     * fetchExperiencePageBlock produces the Resource result.
     */
    override suspend fun fetchExperiencePage(map: HashMap<String, String>) =
        withContext(Dispatchers.IO) {
            fetchExperiencePageBlock(fetcher = fetcher, map)
        }
}
