/*
 * Loads the experience page from the data source. Request parameters merge the init model's map
 * with the caller's map. The HTTP result becomes a success Resource only for a successful response
 * with a non-null body. Every other outcome, thrown exceptions included, becomes an error Resource
 * with the generic message.
 */
package com.zomato.dining.experiences

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.logMessage

class ExperiencePageRepoImpl(
    private var initModel: ExperiencePageInitModel?,
    private val dataSource: ExperienceDataSource
) : ExperiencePageRepository {

    /**
     * Delegates to fetchExperiencePage, which accepts any Map.
     */
    override suspend fun fetchPage(map: HashMap<String, String>): Resource<ExperiencePageResponse> =
        fetchExperiencePage(map)


    suspend fun fetchExperiencePage(map:Map<String,String>): Resource<ExperiencePageResponse> {
        // The caller's entries are added last, so they win on shared keys: init map {"id":"1"}
        // plus map {"id":"2"} sends id=2.
        val params = HashMap<String, String>().apply {
            initModel?.map?.let { putAll(it) }
            putAll(map)
        }
        return try {
            val result = dataSource.fetchPage(params)
            val body = result.body()
            if (result.isSuccessful && body != null) {
                Resource.success(body)
            } else {
                logMessage("Experience page request failed: ${result.code()}")
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        } catch (ex: Exception) {
            // The exception's message is only logged, and the returned error always carries the
            // generic string.
            val message = ex.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
            logMessage(message)
            Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }
}
