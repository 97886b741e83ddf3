package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData
import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatuikit.data.CustomBottomBannerSnippetData
import com.zomato.chatsdk.chatuikit.data.QuestionsAndTagsData

// Curation of the parts of a chat session that the main window shows as banners.

/** The questions of a CSAT rating, as the rating view shows them. */
fun curateFeedbackQuestions(questions: List<QuestionsAndTags>?): ArrayList<QuestionsAndTagsData> =
    FeedbackMapper.toQuestionsAndTagsDataList(questions)

/** The custom bottom banner in its current state, or its end state once the selection is over. */
fun curateCustomBottomBannerData(data: CustomBottomBannerData?, isSelectionEnd: Boolean): CustomBottomBannerSnippetData =
    BubbleDataFactory.buildBottomBannerSnippet(data, isSelectionEnd)
