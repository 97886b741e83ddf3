/*
 * A named Gson TypeToken that captures PostOrderReviewActionData, which EdActionTypeProvider
 * returns for "post_order_review" actions.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.PostOrderReviewActionData

class PostOrderReviewTypeToken : TypeToken<PostOrderReviewActionData>()
