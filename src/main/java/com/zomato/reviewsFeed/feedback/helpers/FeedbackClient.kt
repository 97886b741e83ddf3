package com.zomato.reviewsFeed.feedback.helpers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// What the feedback screens share in setting up their list
object FeedbackClient {

    // The feedback snippets stack in one vertical column
    @JvmStatic
    fun getLayoutManager(context: Context?): RecyclerView.LayoutManager = LinearLayoutManager(context)
}
