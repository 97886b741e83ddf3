package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row of the restaurant page's icon-and-label list (cuisines, facilities); spacing keys on its type. */
class IconLabelData(
    val icon: IconData? = null,
    val label: TextData? = null
) : UniversalRvData
