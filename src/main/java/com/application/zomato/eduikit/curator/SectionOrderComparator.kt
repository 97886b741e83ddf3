/*
 * Sorts snippet items into the order of a given section list by matching each carousel item's
 * identification id against the section ids.
 */
package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.Section
import com.zomato.ui.atomiclib.data.CarouselDataItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SectionOrderComparator<T>(private val sections: List<Section>) : Comparator<UniversalRvData> {

    override fun compare(o: UniversalRvData?, o1: UniversalRvData?): Int {
        // indexOfFirst returns -1 for non-carousel or unmatched items, so they sort before every
        // matched one.
        val index1 = sections.indexOfFirst { section -> o is CarouselDataItem && o.identificationData?.id == section.id }
        val index2 = sections.indexOfFirst { section -> o1 is CarouselDataItem && o1.identificationData?.id == section.id }

        return index1.compareTo(index2)
    }
}
