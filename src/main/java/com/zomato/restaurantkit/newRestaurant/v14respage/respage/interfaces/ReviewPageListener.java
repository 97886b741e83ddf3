/*
 * Callback contract for a review page. It merges data-kit, section-header click, restaurant and
 * deeplink interactions with review-specific events: review and tag taps, rating choice, text taps
 * and generic view clicks. One implementer can then handle every event the page raises.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces;

import android.view.View;

import androidx.annotation.NonNull;

import com.zomato.ui.android.nitro.header.mvvm.viewmodel.SectionHeaderRvVM;
import com.zomato.zdatakit.interfaces.DataKitInteraction;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ReviewTag;
import com.zomato.restaurantkit.newRestaurant.listeners.RestaurantInteractionListener;
import com.zomato.ui.lib.organisms.snippets.interactions.DeeplinkInteraction;

public interface ReviewPageListener
    extends DataKitInteraction,
            SectionHeaderRvVM.ItemClickListener,
            RestaurantInteractionListener,
            DeeplinkInteraction {
  void onReviewClicked(@NonNull Review review);

  /**
   * Receives the deeplink string tied to the tapped text, not the displayed text.
   */
  void onTextTapped(String deepLink);

  void onRatingSelected(String id, double rating);

  void onViewClicked(View view);

  void onReviewTagClicked(ReviewTag reviewTag);

  // "View more" under the review highlights.
  void onViewMoreClicked(View view);
}
