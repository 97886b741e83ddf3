/*
 * Maps this module's data-bound layouts to their binding classes, in both directions. A layout
 * resource id is first turned into a local index from 1 to 40 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching binding around the given component and
 * view. getLayoutId goes the other way, from such a tag string to the resource id, through
 * InnerLayoutIdLookup.sKeys. Layouts not listed here yield null or 0, and collectDependencies
 * names the other mappers that may cover them.
 */
package com.zomato.restaurantkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.restaurantkit.databinding.ReviewHighlightsBinding;
import com.zomato.restaurantkit.databinding.ReviewSnippetBinding;
import com.zomato.restaurantkit.databinding.ItemResSectionHeaderBinding;
import com.zomato.restaurantkit.databinding.OpeningHoursBinding;
import com.zomato.restaurantkit.databinding.TrustworthyBinding;
import com.zomato.restaurantkit.databinding.ItemResTextBinding;
import com.zomato.restaurantkit.databinding.ItemResBannerBinding;
import com.zomato.restaurantkit.databinding.ReviewTagsPillBinding;
import com.zomato.restaurantkit.databinding.RestaurantHRVBinding;
import com.zomato.restaurantkit.databinding.ImageFrameBinding;
import com.zomato.restaurantkit.databinding.RespageHeaderBinding;
import com.zomato.restaurantkit.databinding.EventActionBinding;
import com.zomato.restaurantkit.databinding.FeedHeaderBinding;
import com.zomato.restaurantkit.databinding.CalendarCardBinding;
import com.zomato.restaurantkit.databinding.FeedDetailBinding;
import com.zomato.restaurantkit.databinding.FeedLayoutBinding;
import com.zomato.restaurantkit.databinding.FeedItemBinding;
import com.zomato.restaurantkit.databinding.FlexboxTagsBinding;
import com.zomato.restaurantkit.databinding.ImageTitleSubtitleBinding;
import com.zomato.restaurantkit.databinding.RestaurantImageGridBinding;
import com.zomato.restaurantkit.databinding.CircularImageTitleBinding;
import com.zomato.restaurantkit.databinding.TagTitleBinding;
import com.zomato.restaurantkit.databinding.HistogramBarBinding;
import com.zomato.restaurantkit.databinding.RoundedImageClickBinding;
import com.zomato.restaurantkit.databinding.InterstitialRatingBlockBindingImpl;
import com.zomato.restaurantkit.databinding.SectionHeaderWithImageBindingImpl;
import com.zomato.restaurantkit.databinding.MenuSectionHeaderBindingImpl;
import com.zomato.restaurantkit.databinding.MenuThumbBindingImpl;
import com.zomato.restaurantkit.databinding.SectionTagBindingImpl;
import com.zomato.restaurantkit.databinding.ReviewRatingBindingImpl;
import com.zomato.restaurantkit.databinding.LayoutTagEventListingBinding;
import com.zomato.restaurantkit.databinding.RatingHistogramBindingImpl;
import com.zomato.restaurantkit.databinding.RestaurantTimingBinding;
import com.zomato.restaurantkit.databinding.RatingStreakBinding2;
import com.zomato.restaurantkit.databinding.ParagraphItemBinding2;
import com.zomato.restaurantkit.databinding.RecommendedByItemBinding;
import com.zomato.restaurantkit.databinding.ShimmerLinesBinding;
import com.zomato.restaurantkit.databinding.TextProgressBinding;
import com.zomato.restaurantkit.databinding.ShimmerTitleBinding;
import com.zomato.restaurantkit.databinding.DailyMenuSectionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper that answers only for the 40 layouts registered below. Adding a layout means
 * adding, together, an index constant, a put in the static block, a switch case with its tag
 * literal, and an sKeys entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 40 without gaps, and each names one layout. They start at 1
   * because SparseIntArray.get reports a missing key as 0, which getDataBinder treats as "not
   * ours". A new index must be unique and positive, or its layout never reaches the switch.
   */
  private static final int LAYOUT_ITEMDAILYMENUSECTION = 1;

  private static final int LAYOUT_ITEMRESCOLLECTION = 2;

  private static final int LAYOUT_ITEMRESFEATURES = 3;

  private static final int LAYOUT_ITEMRESFEATURESOBP = 4;

  private static final int LAYOUT_ITEMRESHISTOGRAMBAR = 5;

  private static final int LAYOUT_ITEMRESINTERSTIALRATINGBLOCK = 6;

  private static final int LAYOUT_ITEMRESMENUSECTIONHEADER = 7;

  private static final int LAYOUT_ITEMRESMENUTHUMB = 8;

  private static final int LAYOUT_ITEMRESRATING = 9;

  private static final int LAYOUT_ITEMRESRATINGHISTOGRAM = 10;

  private static final int LAYOUT_ITEMRESRATINGSTREAK = 11;

  private static final int LAYOUT_ITEMRESRECOMMENDEDBYCARD = 12;

  private static final int LAYOUT_ITEMRESREVIEWHIGHLIGHTITEM = 13;

  private static final int LAYOUT_ITEMRESREVIEWHIGHLIGHTS = 14;

  private static final int LAYOUT_ITEMRESSECTIONHEADER = 15;

  private static final int LAYOUT_ITEMRESTIMINGPOPUP = 16;

  private static final int LAYOUT_ITEMRESTRUSTWORTHYLAYOUT = 17;

  private static final int LAYOUT_ITEMRESTV = 18;

  private static final int LAYOUT_ITEMRESUPDATEBANNER = 19;

  private static final int LAYOUT_ITEMRESTAURANTREVIEWTAGSPILLS = 20;

  private static final int LAYOUT_ITEMSPONSOREDRES = 21;

  /**
   * These values serve only as switch labels and as values in the lookup table inside this class.
   * They follow the layout names in alphabetical order, but the code relies only on each being
   * unique, not on their order.
   */
  private static final int LAYOUT_LAYOUTCTL = 22;

  private static final int LAYOUT_LAYOUTEVENTTIMING = 23;

  private static final int LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET = 24;

  private static final int LAYOUT_LAYOUTFEEDHEADER = 25;

  private static final int LAYOUT_LAYOUTFEEDMERCHANTEVENT = 26;

  private static final int LAYOUT_LAYOUTFEEDMERCHANTPROMO = 27;

  private static final int LAYOUT_LAYOUTFEEDSPECIALMENU = 28;

  private static final int LAYOUT_LAYOUTFLEXBOXTAGS = 29;

  private static final int LAYOUT_LAYOUTMENUTHUMBIMAGE = 30;

  private static final int LAYOUT_LAYOUTMERCHANTPOSTHEADER = 31;

  private static final int LAYOUT_LAYOUTROUNDEDIMAGE = 32;

  private static final int LAYOUT_LAYOUTSECTIONHEADERWITHIMAGE = 33;

  private static final int LAYOUT_LAYOUTTAG = 34;

  private static final int LAYOUT_LAYOUTTAGEVENTLISTING = 35;

  private static final int LAYOUT_OPENINGHOURSTIMINGLAYOUT = 36;

  private static final int LAYOUT_PARAGRAPHITEMLAYOUT = 37;

  private static final int LAYOUT_SHIMMERRESTAURANTFOOTERNEW = 38;

  private static final int LAYOUT_SHIMMERRESTAURANTHEADER = 39;

  /**
   * The highest index, 40, equals the number of entries and the capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_USERREVIEWSNIPPET = 40;

  // Maps a layout resource id to its local index in this module (0 when unknown).
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs an R.layout constant with its local index. SparseIntArray keeps its keys
    // sorted and searches them by binary search, so the order of the puts does not matter. A
    // layout left out of this block gets 0 from the lookup, so getDataBinder returns null for it
    // even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_menu_section, LAYOUT_ITEMDAILYMENUSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_collection, LAYOUT_ITEMRESCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_features, LAYOUT_ITEMRESFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_features_obp, LAYOUT_ITEMRESFEATURESOBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_histogram_bar, LAYOUT_ITEMRESHISTOGRAMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_interstial_rating_block, LAYOUT_ITEMRESINTERSTIALRATINGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_menu_section_header, LAYOUT_ITEMRESMENUSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_menu_thumb, LAYOUT_ITEMRESMENUTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_rating, LAYOUT_ITEMRESRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_rating_histogram, LAYOUT_ITEMRESRATINGHISTOGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_rating_streak, LAYOUT_ITEMRESRATINGSTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_recommended_by_card, LAYOUT_ITEMRESRECOMMENDEDBYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_review_highlight_item, LAYOUT_ITEMRESREVIEWHIGHLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_review_highlights, LAYOUT_ITEMRESREVIEWHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_section_header, LAYOUT_ITEMRESSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_timing_popup, LAYOUT_ITEMRESTIMINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_trustworthy_layout, LAYOUT_ITEMRESTRUSTWORTHYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_tv, LAYOUT_ITEMRESTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_update_banner, LAYOUT_ITEMRESUPDATEBANNER);
    // item_restaurant_review_tags_pills is stored under index 20, between the item_res_ entries
    // and item_sponsored_res. The index decides which case runs, not the position of this line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_review_tags_pills, LAYOUT_ITEMRESTAURANTREVIEWTAGSPILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsored_res, LAYOUT_ITEMSPONSOREDRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ctl, LAYOUT_LAYOUTCTL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_timing, LAYOUT_LAYOUTEVENTTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_event_action_snippet, LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_header, LAYOUT_LAYOUTFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_merchant_event, LAYOUT_LAYOUTFEEDMERCHANTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_merchant_promo, LAYOUT_LAYOUTFEEDMERCHANTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_special_menu, LAYOUT_LAYOUTFEEDSPECIALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flexbox_tags, LAYOUT_LAYOUTFLEXBOXTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_thumb_image, LAYOUT_LAYOUTMENUTHUMBIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_post_header, LAYOUT_LAYOUTMERCHANTPOSTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rounded_image, LAYOUT_LAYOUTROUNDEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_header_with_image, LAYOUT_LAYOUTSECTIONHEADERWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag, LAYOUT_LAYOUTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_event_listing, LAYOUT_LAYOUTTAGEVENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opening_hours_timing_layout, LAYOUT_OPENINGHOURSTIMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paragraph_item_layout, LAYOUT_PARAGRAPHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_restaurant_footer_new, LAYOUT_SHIMMERRESTAURANTFOOTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_restaurant_header, LAYOUT_SHIMMERRESTAURANTHEADER);
    // The block has exactly one put per index constant, 40 in all, so every case in
    // getDataBinder's switch can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_review_snippet, LAYOUT_USERREVIEWSNIPPET);
  }

  /**
   * Returns the five mappers for layouts that this mapper does not own. androidx data binding
   * merges them with this one, so a layout id unknown here can still be resolved by one of them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call. The capacity of 5 matches the
    // five adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper comes from the data binding library itself; the other four are the
    // mappers of the packages named in each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.library.mediakit.DataBinderMapperImpl());
    result.add(new com.zomato.ui.android.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    // The caller gets the only reference to this list; the method keeps none of it.
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The resource id picks the case, the root view's
   * tag must equal that layout's tag string, and the matching binding class is constructed from
   * component and view. Returns null when layoutId is not one of this module's layouts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_res_tv yields 18 and reaches the LAYOUT_ITEMRESTV case. An id
    // from another module yields the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes are handled. An index of 0 skips straight to the null return, so the
    // view's tag is never read for layouts this mapper does not own.
    if(localizedLayoutId > 0) {
      // The tag is read once, then used both for the null check and for the string comparison in
      // whichever case runs.
      final Object tag = view.getTag();
      // A null tag on a layout this mapper owns throws a RuntimeException rather than returning
      // null, so the caller gets an error instead of falling back to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal by calling equals on the literal. A tag that
      // is not a String therefore simply fails to match and reaches that case's throw, rather than
      // raising a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDAILYMENUSECTION: {
          // Trace: layoutId R.layout.item_daily_menu_section gives index 1. A view tagged
          // "layout/item_daily_menu_section_0" returns a new DailyMenuSectionBinding, and any
          // other tag falls through to the throw below.
          if("layout/item_daily_menu_section_0".equals(tag)) {
            return new DailyMenuSectionBinding(component, view);
          }
          // A known layout with the wrong tag throws an IllegalArgumentException that names the
          // expected layout and the tag received. Every case either returns a binding or throws,
          // so a layout id this mapper owns never produces null.
          throw new IllegalArgumentException("The tag for item_daily_menu_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESCOLLECTION: {
          if("layout/item_res_collection_0".equals(tag)) {
            // Only this case decides which binding class goes with which layout, and the names
            // differ: item_res_collection builds a FeedItemBinding. Renaming a layout means
            // updating this case's tag literal and the matching sKeys key together.
            return new FeedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESFEATURES: {
          if("layout/item_res_features_0".equals(tag)) {
            return new ImageTitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESFEATURESOBP: {
          if("layout/item_res_features_obp_0".equals(tag)) {
            return new CircularImageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_features_obp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESHISTOGRAMBAR: {
          if("layout/item_res_histogram_bar_0".equals(tag)) {
            return new HistogramBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_histogram_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESINTERSTIALRATINGBLOCK: {
          if("layout/item_res_interstial_rating_block_0".equals(tag)) {
            // Some cases construct a class ending in Impl, while others construct a binding type
            // directly. Either way, the class named here must have a constructor taking
            // (component, view).
            return new InterstitialRatingBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_interstial_rating_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESMENUSECTIONHEADER: {
          if("layout/item_res_menu_section_header_0".equals(tag)) {
            return new MenuSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_menu_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESMENUTHUMB: {
          if("layout/item_res_menu_thumb_0".equals(tag)) {
            return new MenuThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_menu_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESRATING: {
          if("layout/item_res_rating_0".equals(tag)) {
            return new ReviewRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESRATINGHISTOGRAM: {
          if("layout/item_res_rating_histogram_0".equals(tag)) {
            return new RatingHistogramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_rating_histogram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESRATINGSTREAK: {
          if("layout/item_res_rating_streak_0".equals(tag)) {
            return new RatingStreakBinding2(component, view);
          }
          // The message includes the actual tag, so a view tagged "layout/item_res_tv_0" that
          // arrives with item_res_rating_streak's id reports that received string.
          throw new IllegalArgumentException("The tag for item_res_rating_streak is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESRECOMMENDEDBYCARD: {
          if("layout/item_res_recommended_by_card_0".equals(tag)) {
            return new RecommendedByItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_recommended_by_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESREVIEWHIGHLIGHTITEM: {
          if("layout/item_res_review_highlight_item_0".equals(tag)) {
            return new TextProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_review_highlight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESREVIEWHIGHLIGHTS: {
          if("layout/item_res_review_highlights_0".equals(tag)) {
            return new ReviewHighlightsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_review_highlights is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESSECTIONHEADER: {
          if("layout/item_res_section_header_0".equals(tag)) {
            return new ItemResSectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTIMINGPOPUP: {
          if("layout/item_res_timing_popup_0".equals(tag)) {
            // item_res_timing_popup builds an OpeningHoursBinding, while
            // opening_hours_timing_layout further down builds a RestaurantTimingBinding. The
            // pairing crosses the names, so follow the case, not the name.
            return new OpeningHoursBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_timing_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTRUSTWORTHYLAYOUT: {
          if("layout/item_res_trustworthy_layout_0".equals(tag)) {
            return new TrustworthyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_trustworthy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTV: {
          if("layout/item_res_tv_0".equals(tag)) {
            return new ItemResTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUPDATEBANNER: {
          if("layout/item_res_update_banner_0".equals(tag)) {
            return new ItemResBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_update_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTAURANTREVIEWTAGSPILLS: {
          if("layout/item_restaurant_review_tags_pills_0".equals(tag)) {
            return new ReviewTagsPillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_restaurant_review_tags_pills is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSOREDRES: {
          if("layout/item_sponsored_res_0".equals(tag)) {
            // item_sponsored_res produces a RestaurantHRVBinding. As in the other cases, the
            // layout name alone does not tell which binding class comes back.
            return new RestaurantHRVBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsored_res is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCTL: {
          if("layout/layout_ctl_0".equals(tag)) {
            return new ImageFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ctl is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTTIMING: {
          if("layout/layout_event_timing_0".equals(tag)) {
            // layout_event_timing is bound with a RespageHeaderBinding, so code that casts the
            // result for this layout must cast to that class.
            return new RespageHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET: {
          if("layout/layout_feed_event_action_snippet_0".equals(tag)) {
            return new EventActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_event_action_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDHEADER: {
          if("layout/layout_feed_header_0".equals(tag)) {
            return new FeedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDMERCHANTEVENT: {
          if("layout/layout_feed_merchant_event_0".equals(tag)) {
            return new CalendarCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_merchant_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDMERCHANTPROMO: {
          if("layout/layout_feed_merchant_promo_0".equals(tag)) {
            return new FeedDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_merchant_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDSPECIALMENU: {
          if("layout/layout_feed_special_menu_0".equals(tag)) {
            return new FeedLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_special_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLEXBOXTAGS: {
          if("layout/layout_flexbox_tags_0".equals(tag)) {
            return new FlexboxTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flexbox_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUTHUMBIMAGE: {
          if("layout/layout_menu_thumb_image_0".equals(tag)) {
            return new RestaurantImageGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_thumb_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMERCHANTPOSTHEADER: {
          if("layout/layout_merchant_post_header_0".equals(tag)) {
            return new TagTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_post_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROUNDEDIMAGE: {
          if("layout/layout_rounded_image_0".equals(tag)) {
            return new RoundedImageClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rounded_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONHEADERWITHIMAGE: {
          if("layout/layout_section_header_with_image_0".equals(tag)) {
            return new SectionHeaderWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_header_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAG: {
          if("layout/layout_tag_0".equals(tag)) {
            return new SectionTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAGEVENTLISTING: {
          if("layout/layout_tag_event_listing_0".equals(tag)) {
            return new LayoutTagEventListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag_event_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENINGHOURSTIMINGLAYOUT: {
          if("layout/opening_hours_timing_layout_0".equals(tag)) {
            return new RestaurantTimingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for opening_hours_timing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAGRAPHITEMLAYOUT: {
          if("layout/paragraph_item_layout_0".equals(tag)) {
            return new ParagraphItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for paragraph_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERRESTAURANTFOOTERNEW: {
          if("layout/shimmer_restaurant_footer_new_0".equals(tag)) {
            // footer_new gives a ShimmerLinesBinding, and shimmer_restaurant_header, in the next
            // case, gives a ShimmerTitleBinding.
            return new ShimmerLinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_restaurant_footer_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERRESTAURANTHEADER: {
          if("layout/shimmer_restaurant_header_0".equals(tag)) {
            return new ShimmerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_restaurant_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERREVIEWSNIPPET: {
          if("layout/user_review_snippet_0".equals(tag)) {
            // This is the case for index 40, the last one. The switch needs no default branch,
            // because every index the lookup can return, 1 through 40, has a case.
            return new ReviewSnippetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_review_snippet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. The null result tells
    // the merging mapper to try the dependency mappers instead.
    return null;
  }

  /**
   * Version of getDataBinder for a layout with several root views. It returns null in every case
   * once its checks pass; the checks can only end the call early by throwing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // This is the same id-to-index lookup as in the single-view method, where 0 means the layout
    // belongs to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other root views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on a layout this mapper owns throws the same RuntimeException as the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Any int is accepted. Every value other than 0 yields null; for example, 5 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Only the shared "_all" id (0) has a name here; restaurantkit declares no BR ids of its own.
    return localId == 0 ? "_all" : null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it turns a tag string into a layout resource
   * id, and returns 0 both for null and for tags not in sKeys.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if(tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. Testing for that before unboxing avoids a
    // NullPointerException, so a tag such as "layout/unknown_0" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps a binding tag such as "layout/<name>_0" back to its layout resource id.
  public static final class InnerLayoutIdLookup {
    /**
     * Created with a capacity of 40, which HashMap rounds up to a 64-slot table with a resize
     * threshold of 48 at the default 0.75 load factor, so the 40 entries fit without rehashing.
     * The nested class, and so this map, is initialized when sKeys is first read, which happens on
     * the first non-null getLayoutId call.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key must be exactly the literal checked in the matching getDataBinder case. Each
      // value must be the R.layout constant whose index leads to that case. Together they keep the
      // round trip tag, then id, then index, then case consistent.
      sKeys.put("layout/item_daily_menu_section_0", R.layout.item_daily_menu_section);
      sKeys.put("layout/item_res_collection_0", R.layout.item_res_collection);
      sKeys.put("layout/item_res_features_0", R.layout.item_res_features);
      sKeys.put("layout/item_res_features_obp_0", R.layout.item_res_features_obp);
      sKeys.put("layout/item_res_histogram_bar_0", R.layout.item_res_histogram_bar);
      sKeys.put("layout/item_res_interstial_rating_block_0", R.layout.item_res_interstial_rating_block);
      sKeys.put("layout/item_res_menu_section_header_0", R.layout.item_res_menu_section_header);
      sKeys.put("layout/item_res_menu_thumb_0", R.layout.item_res_menu_thumb);
      sKeys.put("layout/item_res_rating_0", R.layout.item_res_rating);
      sKeys.put("layout/item_res_rating_histogram_0", R.layout.item_res_rating_histogram);
      sKeys.put("layout/item_res_rating_streak_0", R.layout.item_res_rating_streak);
      sKeys.put("layout/item_res_recommended_by_card_0", R.layout.item_res_recommended_by_card);
      sKeys.put("layout/item_res_review_highlight_item_0", R.layout.item_res_review_highlight_item);
      sKeys.put("layout/item_res_review_highlights_0", R.layout.item_res_review_highlights);
      sKeys.put("layout/item_res_section_header_0", R.layout.item_res_section_header);
      sKeys.put("layout/item_res_timing_popup_0", R.layout.item_res_timing_popup);
      sKeys.put("layout/item_res_trustworthy_layout_0", R.layout.item_res_trustworthy_layout);
      sKeys.put("layout/item_res_tv_0", R.layout.item_res_tv);
      sKeys.put("layout/item_res_update_banner_0", R.layout.item_res_update_banner);
      sKeys.put("layout/item_restaurant_review_tags_pills_0", R.layout.item_restaurant_review_tags_pills);
      sKeys.put("layout/item_sponsored_res_0", R.layout.item_sponsored_res);
      sKeys.put("layout/layout_ctl_0", R.layout.layout_ctl);
      sKeys.put("layout/layout_event_timing_0", R.layout.layout_event_timing);
      sKeys.put("layout/layout_feed_event_action_snippet_0", R.layout.layout_feed_event_action_snippet);
      sKeys.put("layout/layout_feed_header_0", R.layout.layout_feed_header);
      sKeys.put("layout/layout_feed_merchant_event_0", R.layout.layout_feed_merchant_event);
      sKeys.put("layout/layout_feed_merchant_promo_0", R.layout.layout_feed_merchant_promo);
      sKeys.put("layout/layout_feed_special_menu_0", R.layout.layout_feed_special_menu);
      sKeys.put("layout/layout_flexbox_tags_0", R.layout.layout_flexbox_tags);
      sKeys.put("layout/layout_menu_thumb_image_0", R.layout.layout_menu_thumb_image);
      sKeys.put("layout/layout_merchant_post_header_0", R.layout.layout_merchant_post_header);
      sKeys.put("layout/layout_rounded_image_0", R.layout.layout_rounded_image);
      sKeys.put("layout/layout_section_header_with_image_0", R.layout.layout_section_header_with_image);
      sKeys.put("layout/layout_tag_0", R.layout.layout_tag);
      sKeys.put("layout/layout_tag_event_listing_0", R.layout.layout_tag_event_listing);
      sKeys.put("layout/opening_hours_timing_layout_0", R.layout.opening_hours_timing_layout);
      sKeys.put("layout/paragraph_item_layout_0", R.layout.paragraph_item_layout);
      sKeys.put("layout/shimmer_restaurant_footer_new_0", R.layout.shimmer_restaurant_footer_new);
      sKeys.put("layout/shimmer_restaurant_header_0", R.layout.shimmer_restaurant_header);
      // This is the 40th entry, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout present
      // there but absent here would still bind, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/user_review_snippet_0", R.layout.user_review_snippet);
    }
  }
}
