/*
 * Adapts one wrapped object to three callback roles, and each role casts the target to its own
 * type only when it is invoked. As a Function it turns a restaurant-page Resource into a Resource
 * of list rows held by an ObpViewModel. As a Task Continuation it relays a finished task's outcome
 * into a TaskCompletionSource. As a click listener it asks a FeedbackRepoImpl to fetch data. Which
 * role can run depends entirely on what target was passed in.
 */
package com.application.zomato.gooutandroid.init.clevertap

import android.view.View
import androidx.arch.core.util.Function
import com.jalmevel.dining.reviews.repo.FeedbackRepoImpl
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantSectionItemsCurator
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.SectionClassifierHelper
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.reviewsFeed.obp.ObpViewModel
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A class which implements several callback interfaces so that it can
 * wrap any target; each callback casts the target to the type it expects.
 *
 * Note: The cast needs to be guaranteed to ensure [ClassCastException] isn't
 * raised.
 */
class TargetCallback(val target: Any) : ViewClickListener, Continuation<Any?, Any?>, Function<Any, Any> {
    /**
     * On SUCCESS with data, each section adds an optional header row and then renderer rows for
     * its items, all appended to the view model's rvDataList, which is returned wrapped in a
     * success Resource. The list is never cleared here, so a repeated call adds onto earlier rows.
     * SUCCESS with null data and ERROR both give an error with an empty message, and LOADING gives
     * loading.
     */
    override fun apply(it: Any?): Any {
        val resource = it as Resource<NewRestaurant>
        return (target as ObpViewModel).run {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.let { restaurant ->
                        restaurant.sections?.let {
                            for (model in it) {
                                model.header?.let { headerModel ->
                                    RestaurantSectionItemsCurator.createHeaderData(headerModel, model)?.let { headerData ->
                                        rvDataList.add(headerData)
                                    }
                                }
                                // Null items and items without a type are skipped, and the tab id
                                // falls back to an empty string when arguments are missing.
                                model.sectionItems?.forEachIndexed { index, item ->
                                    item?.let { itemData ->
                                        itemData.type?.let { type ->
                                            SectionClassifierHelper.createRendererData(
                                                    type,
                                                    itemData,
                                                    null,
                                                    null,
                                                    model,
                                                    // The helper writes rows of any kind; the list is the same object.
                                                    rvDataList as ArrayList<Any>,
                                                    null,
                                                    "CURATION_SOURCE_OBP",
                                                    arguments?.getString(ObpBaseFragment.TAB_ID_KEY, "") ?: ""
                                            )?.let { rendererData ->
                                                rvDataList.add(rendererData)
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        Resource.success(rvDataList)
                    } ?: Resource.error<ArrayList<UniversalRvData>>(null, "")
                }
                Resource.Status.ERROR -> Resource.error<ArrayList<UniversalRvData>>(null, "")
                Resource.Status.LOADING -> Resource.loading<ArrayList<UniversalRvData>>(null)
            }
        }
    }

    /**
     * A successful task passes its result, and a failed task with an exception passes that
     * exception. A task that is neither, such as one cancelled without an exception, leaves the
     * source unset. The continuation itself always returns null.
     */
    override fun then(it: Task<Any?>): Any? {
        target as TaskCompletionSource<Any?>
        if (it.isSuccessful) {
            target.setResult(it.result)
        } else if (it.exception != null) {
            target.setException(it.exception!!)
        }
        return null
    }

    /**
     * The clicked view is ignored.
     */
    override fun onClick(view: View?) {
        (target as FeedbackRepoImpl).fetchData()
    }
}
