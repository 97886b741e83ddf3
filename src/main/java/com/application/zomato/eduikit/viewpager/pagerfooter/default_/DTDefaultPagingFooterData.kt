package com.application.zomato.eduikit.viewpager.pagerfooter.default_

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The plain pager footer: only a page indicator, so it carries no data of its own. */
class DTDefaultPagingFooterData : DTBaseSnippetData(), UniversalRvData, Serializable
