/*
 * The type token for MediaSectionRestaurantModel, chosen for SIMILAR_RES_LIST sections.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.reflect.TypeToken

class MediaSectionRestaurantModelType: TypeToken<MediaSectionRestaurantModel>()
