/*
 * Wraps a nullable UserCompact as a recycler item for the user snippet and exposes display values
 * that fall back to an empty string, zero or false when the user or one of its fields is null.
 * Layout flags and margins are plain mutable fields with resource-based defaults, while the
 * user-derived values are getters that read the current user each time.
 */
package com.zomato.ui.android.nitro.snippets.user.data

import com.application.zomato.district.R
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.userModals.UserCompact

class UserSnippetData(
    var user: UserCompact?
) : UniversalRvData {

    var addBackground: Boolean = true

    var textContainerBottomMargin: Int = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_padding_8)

    var bottomSeparatorType: Int = 1

    // Kotlin callers set showBottomSeparator; Java bindings read isShowBottomSeparator().
    @get:JvmName("isShowBottomSeparator")
    var showBottomSeparator: Boolean = false

    /**
     * Computed once at construction: the follow button is hidden only when this user's id equals
     * the id stored in BasePreferencesManager, and a later change to user does not update it.
     */
    var showFollowButton: Boolean = !(user?.getId() == BasePreferencesManager.getUserId())

    var bottomSeparatorStartMargin: Int = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding)

    val followButtonText: String? = ResourceUtils.getString(R.string.user_follow)

    var showTopSeparator: Boolean = false

    var topSeparatorType: Int = 1

    val isVerified: Boolean
        get() = user?.isVerifiedUser ?: false

    val userName: String
        get() = user?.get_name() ?: ""

    val userImageUrl: String
        get() = user?.get_thumb_image() ?: ""

    val userFollowersReviewsString: String
        get() {
            val reviewCount = user?.getReviewsCount() ?: 0
            val followersCount = user?.getFollowersCount() ?: 0
            val blogsCount = user?.getBlogsCount() ?: 0
            // The blog count is shown only when it exceeds the review count; with 3 blogs, 5
            // reviews and 10 followers the reviews string gets 5 and 10, and a tie also uses the
            // reviews string.
            return if (blogsCount > reviewCount) {
                ResourceUtils.getFormattedString(R.string.blogs_followers_string, blogsCount, followersCount)
            } else {
                ResourceUtils.getFormattedString(R.string.reviews_followers_string, reviewCount, followersCount)
            }
        }

    val uid: Int
        get() = user?.getId() ?: 0

    val isUserFollowingBack: Boolean
        get() = user?.followedByBrowser ?: false

    companion object {
        /**
         * Static factory so Java callers can write UserSnippetData.get(user).
         */
        @JvmStatic
        fun get(user: UserCompact?): UserSnippetData = UserSnippetData(user)
    }
}
