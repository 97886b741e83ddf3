/*
 * Binds a merchant event feed item to a feed card. setItem stores a FeedMerchantEventData and
 * calls notifyChange, and then the getters read title, timing, header data, share visibility and
 * separator values from it, falling back when the item or its zEvent is null. Unlike the
 * special-menu and promo models, the subtitle is a fixed label and isAnimating is always false.
 * clickListener ignores clicks.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel;

import android.view.View;

import com.application.edition.login.ui.fragment.ViewClickListener;
import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantEventData;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.FeedHeaderDataProvider;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.viewInterface.ViewStateObservable;

public class RespageViewModel extends RestaurantViewModel implements FeedHeaderDataProvider ,ViewStateObservable {

	public interface FeedMerchantEventHost extends FeedBaseHost, FeedHeaderSnippet.Interaction {
	}

	public FeedMerchantEventData merchantEvent;

	public final View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public final void onClick(View v) {
		}
	};

	/**
	 * Created once per instance during construction, with this model and the constant 6.
	 */
	public final ViewClickListener itemActionHelper = new ViewClickListener(this, 6);

	public RespageViewModel(FeedMerchantEventHost eventHost) {
		super(eventHost);
	}

	@Override
	public final boolean isTitleVisible() {
		return true;
	}

	@Override
	public final FeedHeaderSnippet.Data getFeedHeaderData() {
		return merchantEvent == null ? null : merchantEvent.feedHeaderSnippetData;
	}

	@Override
	public final int getImageTextCount() {
		// A null item gives View.GONE, so the inherited getImageTextPosition applies side padding.
		return merchantEvent == null ? View.GONE : merchantEvent.showShareButton() ? View.VISIBLE : View.GONE;
	}

	@Override
	public final int getWidthPx() {
		return merchantEvent == null ? 0 : merchantEvent.getBottomSeperatorType();
	}

	@Override
	public final int getHeightPx() {
		// Yields 0 only when the event asks for a bottom separator; a null item or no separator
		// gives View.GONE.
		return merchantEvent == null ? View.GONE : merchantEvent.isShowBottomSeparator() ? 0 : View.GONE;
	}

	@Override
	public final String getTitle() {
		return merchantEvent == null || merchantEvent.zEvent == null ? "" : merchantEvent.zEvent.getTitle();
	}

	@Override
	public final boolean isAnimating() {
		return false;
	}

	@Override
	public final String getSubtitle() {
		return "EVENT";
	}

	@Override
	public final void setItem(Object item) {
		merchantEvent = (FeedMerchantEventData) item;
		notifyChange();
	}

	@Override
	public final String getSubtitleText() {
		// Uses the event's friendly timing text instead of formatted start and end dates.
		return merchantEvent == null || merchantEvent.zEvent == null ? "" : merchantEvent.zEvent.getFriendlyTiming();
	}

}
