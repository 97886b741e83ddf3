/*
 * Resolves Android layout resource ids and root view tags into binding objects for 47 layouts, as
 * a DataBinderMapper for the androidx data binding runtime. A static SparseIntArray turns each
 * layout resource id into a small local id from 1 to 47. The two getDataBinder overloads switch on
 * that local id, check that the root view's tag names the same layout, and construct the matching
 * binding. getLayoutId runs the other way, from a tag string back to the resource id, through the
 * HashMap in the nested lookup class. Both tables and the switch arms must list the same layouts;
 * a layout missing from a table yields null or 0 instead of a binding.
 */
package com.zomato.ui.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.animation.core.BindingMessage;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.util.BindingTagPairs;

import com.application.zomato.district.R;
import com.zomato.ui.android.databinding.WideButtonBinding;
import com.zomato.ui.android.databinding.NitroTextViewRvItemBinding;
import com.zomato.ui.android.databinding.ZListItemImplBinding;
import com.zomato.ui.android.databinding.DualButtonImplBinding;
import com.zomato.ui.android.databinding.ZListItemSeparatorBinding;
import com.zomato.ui.android.databinding.ResponseRatingBinding;
import com.zomato.ui.android.databinding.ReasonItemBinding;
import com.zomato.ui.android.databinding.ZListItemTitleBinding;
import com.zomato.ui.android.databinding.ResponseItemBinding2;
import com.zomato.ui.android.databinding.ZListItemBindingImpl;
import com.zomato.ui.android.databinding.TimeLineBinding;
import com.zomato.ui.android.databinding.WideButtonBinding2;
import com.zomato.ui.android.databinding.ActionViewBinding;
import com.zomato.ui.android.databinding.ListItemBinding;
import com.zomato.ui.android.databinding.TextButtonBinding;
import com.zomato.ui.android.databinding.ZUKButtonDataBinding;
import com.zomato.ui.android.databinding.CaptionImageDataBinding;
import com.zomato.ui.android.databinding.ConstraintImageTextBinding;
import com.zomato.ui.android.databinding.SeparatorDataBinding;
import com.zomato.ui.android.databinding.RatingSnippetDataBinding;
import com.zomato.ui.android.databinding.UserSnippetDataBinding;
import com.zomato.ui.android.databinding.ButtonBindingImpl;
import com.zomato.ui.android.databinding.FeedHeaderBindingImpl;
import com.zomato.ui.android.databinding.FeedTypeBindingImpl;
import com.zomato.ui.android.databinding.GuideSnippetBindingImpl;
import com.zomato.ui.android.databinding.RestaurantSnippetBinding2;
import com.zomato.ui.android.databinding.ReviewFeedbackBinding;
import com.zomato.ui.android.databinding.UserSnippetBinding2;
import com.zomato.ui.android.databinding.RoundedIconFontBinding;
import com.zomato.ui.android.databinding.PageHeaderBinding;
import com.zomato.ui.android.databinding.ImageCollageViewBinding;
import com.zomato.ui.android.databinding.PageHeaderLayoutUikitBinding;
import com.zomato.ui.android.databinding.ItemActionButtonSnippetBinding;
import com.zomato.ui.android.databinding.ItemConfirmationBinding;
import com.zomato.ui.android.databinding.PhotoTextViewBinding;
import com.zomato.ui.android.databinding.ItemCurrentLocationBinding;
import com.zomato.ui.android.databinding.QuitDialogLayoutBinding;
import com.zomato.ui.android.databinding.ItemDropdownHeaderBinding;
import com.zomato.ui.android.databinding.ItemHeaderLayoutBinding;
import com.zomato.ui.android.databinding.RestaurantPhotosContainerBinding;
import com.zomato.ui.android.databinding.ReviewLoaderItemBinding;
import com.zomato.ui.android.databinding.ItemHomeFooterBinding;
import com.zomato.ui.android.databinding.ReviewTranslationViewBinding2;
import com.zomato.ui.android.databinding.ItemHorizontalRvListBinding;
import com.zomato.ui.android.databinding.ReviewTranslationFeedbackBinding;
import com.zomato.ui.android.databinding.SimpleRvDataBinding;
import com.zomato.ui.android.databinding.WideButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own. Every lookup reads static tables, which are filled once
 * when the class is first initialised; the tag table in the nested class is filled when that class
 * is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 47 in the alphabetical order of the layout names. None may be 0,
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as
   * a layout this mapper does not handle. A new layout needs a fresh positive id here, a put in
   * the static block below, a case in each switch that should handle it, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYNITRORECYCLERVIEW = 1;

  private static final int LAYOUT_FEEDHEADERSNIPPET = 2;

  private static final int LAYOUT_FEEDTYPE = 3;

  private static final int LAYOUT_FEEDBACKPAGEUIKIT = 4;

  private static final int LAYOUT_ICONFONTROUNDEDTEXT = 5;

  private static final int LAYOUT_IMAGECOLLAGEVIEW = 6;

  private static final int LAYOUT_ITEMACTIONBUTTONSNIPPET = 7;

  private static final int LAYOUT_ITEMCONFIRMATION = 8;

  private static final int LAYOUT_ITEMCURRENTLOCATION = 9;

  private static final int LAYOUT_ITEMDROPDOWNHEADER = 10;

  private static final int LAYOUT_ITEMHEADERLAYOUT = 11;

  private static final int LAYOUT_ITEMHOMEFOOTER = 12;

  private static final int LAYOUT_ITEMHORIZONTALRVLIST = 13;

  private static final int LAYOUT_ITEMNEWRESADDRESS = 14;

  private static final int LAYOUT_ITEMNITROTEXTVIEW = 15;

  private static final int LAYOUT_ITEMQABINARY = 16;

  private static final int LAYOUT_ITEMRATING = 17;

  private static final int LAYOUT_ITEMREASON = 18;

  private static final int LAYOUT_ITEMRESPONSE = 19;

  private static final int LAYOUT_ITEMTIMELINELAYOUT = 20;

  private static final int LAYOUT_ITEMWIDEBUTTON = 21;

  private static final int LAYOUT_ITEMZACTIONVIEW = 22;

  private static final int LAYOUT_ITEMZLISTITEM = 23;

  private static final int LAYOUT_ITEMZTEXTBUTTON = 24;

  private static final int LAYOUT_ITEMZUKBUTTON = 25;

  private static final int LAYOUT_LAYOUTCAPTIONIMAGEVIEW = 26;

  private static final int LAYOUT_LAYOUTFAKEREVIEWSBANNER = 27;

  private static final int LAYOUT_LAYOUTFEEDBOTTOM = 28;

  private static final int LAYOUT_LAYOUTREVIEWSUMMARY = 29;

  private static final int LAYOUT_LAYOUTUSERSNIPPET = 30;

  private static final int LAYOUT_LAYOUTZBUTTONVIEW = 31;

  private static final int LAYOUT_NITROGUIDESNIPPET = 32;

  private static final int LAYOUT_NITRORESTAURANTSNIPPET = 33;

  private static final int LAYOUT_NITROUSERSNIPPET = 34;

  private static final int LAYOUT_PAGEHEADERLAYOUT = 35;

  private static final int LAYOUT_PAGEHEADERLAYOUTUIKIT = 36;

  private static final int LAYOUT_PHOTOTEXTVIEW = 37;

  private static final int LAYOUT_QUITDIALOGLAYOUT = 38;

  private static final int LAYOUT_RESTAURANTPHOTOSCONTAINER = 39;

  private static final int LAYOUT_REVIEWLOADERITEM = 40;

  private static final int LAYOUT_REVIEWTRANSLATIONVIEW = 41;

  private static final int LAYOUT_V2REVIEWTRANSLATIONVIEW = 42;

  private static final int LAYOUT_WIDEBUTTON = 43;

  /**
   * This id and the next three (zactionview, zlabelcell, zlabelcellvertical, zlistitem), together
   * with 6 (image_collage_view) and 28 (layout_feed_bottom), are the six layouts whose bindings
   * are built from an array of root views.
   */
  private static final int LAYOUT_ZACTIONVIEW = 44;

  private static final int LAYOUT_ZLABELCELL = 45;

  private static final int LAYOUT_ZLABELCELLVERTICAL = 46;

  /**
   * 47 is both the highest local id and the number of layouts, which is why both lookup tables are
   * created with capacity 47.
   */
  private static final int LAYOUT_ZLISTITEM = 47;

  /**
   * Keyed by the R.layout resource id, valued by the local id above. Being static, it is shared by
   * every instance and is read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one resource id with its constant, and lookups go by key, so the order of
    // these lines does not matter. For example, R.layout.feed_type is stored with value 3, so
    // getDataBinder later reads 3 and takes the LAYOUT_FEEDTYPE arm.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nitro_recycler_view, LAYOUT_ACTIVITYNITRORECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_header_snippet, LAYOUT_FEEDHEADERSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_type, LAYOUT_FEEDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_page_ui_kit, LAYOUT_FEEDBACKPAGEUIKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iconfont_rounded_text, LAYOUT_ICONFONTROUNDEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_collage_view, LAYOUT_IMAGECOLLAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action_button_snippet, LAYOUT_ITEMACTIONBUTTONSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmation, LAYOUT_ITEMCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_location, LAYOUT_ITEMCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_header, LAYOUT_ITEMDROPDOWNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_layout, LAYOUT_ITEMHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_footer, LAYOUT_ITEMHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_rv_list, LAYOUT_ITEMHORIZONTALRVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_res_address, LAYOUT_ITEMNEWRESADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nitrotextview, LAYOUT_ITEMNITROTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qa_binary, LAYOUT_ITEMQABINARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating, LAYOUT_ITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, LAYOUT_ITEMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_response, LAYOUT_ITEMRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_layout, LAYOUT_ITEMTIMELINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wide_button, LAYOUT_ITEMWIDEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zactionview, LAYOUT_ITEMZACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zlistitem, LAYOUT_ITEMZLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ztextbutton, LAYOUT_ITEMZTEXTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zuk_button, LAYOUT_ITEMZUKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_caption_imageview, LAYOUT_LAYOUTCAPTIONIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fake_reviews_banner, LAYOUT_LAYOUTFAKEREVIEWSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_bottom, LAYOUT_LAYOUTFEEDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_summary, LAYOUT_LAYOUTREVIEWSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_snippet, LAYOUT_LAYOUTUSERSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zbutton_view, LAYOUT_LAYOUTZBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nitro_guide_snippet, LAYOUT_NITROGUIDESNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nitro_restaurant_snippet, LAYOUT_NITRORESTAURANTSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nitro_user_snippet, LAYOUT_NITROUSERSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_header_layout, LAYOUT_PAGEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_header_layout_uikit, LAYOUT_PAGEHEADERLAYOUTUIKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_text_view, LAYOUT_PHOTOTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quit_dialog_layout, LAYOUT_QUITDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_photos_container, LAYOUT_RESTAURANTPHOTOSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_loader_item, LAYOUT_REVIEWLOADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_translation_view, LAYOUT_REVIEWTRANSLATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_review_translation_view, LAYOUT_V2REVIEWTRANSLATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wide_button, LAYOUT_WIDEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zactionview, LAYOUT_ZACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zlabelcell, LAYOUT_ZLABELCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zlabelcellvertical, LAYOUT_ZLABELCELLVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zlistitem, LAYOUT_ZLISTITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds the three mappers of the modules whose layouts this module may also bind. The
    // capacity of 3 matches the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    // Each call builds a fresh list and fresh mapper instances; nothing is cached here.
    return result;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not one of the 47 layouts here. For a known layout, the root view's tag must be exactly that
   * layout's "layout/<name>_0" string. A null tag throws RuntimeException and any other tag throws
   * IllegalArgumentException, so a view from one layout cannot be bound with another layout's
   * binding class.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id that is not in the table comes back as 0, which the check below turns into the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is found, so views from layouts this mapper does
      // not handle never need a tag here.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, apart from the
      // IllegalArgumentException thrown in each arm for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each arm compares the tag with String.equals, so the tag must be a String with exactly
      // that text; a tag of any other type never matches and throws. Every arm either returns or
      // throws, and all 47 local ids have an arm here, so control leaves the switch only by one of
      // those two routes.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNITRORECYCLERVIEW: {
          // Worked case: a view inflated from activity_nitro_recycler_view comes with layoutId
          // R.layout.activity_nitro_recycler_view, the table gives 1, and its root tag
          // "layout/activity_nitro_recycler_view_0" matches here, which yields a
          // SimpleRvDataBinding.
          if ("layout/activity_nitro_recycler_view_0".equals(tag)) {
            return new SimpleRvDataBinding(component, view);
          }
          // A tag from another layout, such as "layout/feed_type_0" passed with this layout id,
          // ends here. The message is built by BindingMessage.build from the received tag and a
          // prefix that names the expected layout.
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for activity_nitro_recycler_view is invalid. Received: "));
        }
        case  LAYOUT_FEEDHEADERSNIPPET: {
          if ("layout/feed_header_snippet_0".equals(tag)) {
            return new FeedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for feed_header_snippet is invalid. Received: "));
        }
        case  LAYOUT_FEEDTYPE: {
          if ("layout/feed_type_0".equals(tag)) {
            return new FeedTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for feed_type is invalid. Received: "));
        }
        case  LAYOUT_FEEDBACKPAGEUIKIT: {
          if ("layout/feedback_page_ui_kit_0".equals(tag)) {
            return new ReviewFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for feedback_page_ui_kit is invalid. Received: "));
        }
        case  LAYOUT_ICONFONTROUNDEDTEXT: {
          if ("layout/iconfont_rounded_text_0".equals(tag)) {
            return new RoundedIconFontBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for iconfont_rounded_text is invalid. Received: "));
        }
        // The constructor of this binding takes an array of root views, so the single view is
        // wrapped in a one-element array. The other five array-based layouts are handled the same
        // way, and these six are the only layouts the View[] overload below accepts.
        case  LAYOUT_IMAGECOLLAGEVIEW: {
          if ("layout/image_collage_view_0".equals(tag)) {
            return new ImageCollageViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for image_collage_view is invalid. Received: "));
        }
        case  LAYOUT_ITEMACTIONBUTTONSNIPPET: {
          if ("layout/item_action_button_snippet_0".equals(tag)) {
            return new ItemActionButtonSnippetBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_action_button_snippet is invalid. Received: "));
        }
        case  LAYOUT_ITEMCONFIRMATION: {
          if ("layout/item_confirmation_0".equals(tag)) {
            return new ItemConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_confirmation is invalid. Received: "));
        }
        case  LAYOUT_ITEMCURRENTLOCATION: {
          if ("layout/item_current_location_0".equals(tag)) {
            return new ItemCurrentLocationBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_current_location is invalid. Received: "));
        }
        case  LAYOUT_ITEMDROPDOWNHEADER: {
          if ("layout/item_dropdown_header_0".equals(tag)) {
            return new ItemDropdownHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_dropdown_header is invalid. Received: "));
        }
        case  LAYOUT_ITEMHEADERLAYOUT: {
          if ("layout/item_header_layout_0".equals(tag)) {
            return new ItemHeaderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_header_layout is invalid. Received: "));
        }
        // Each tag is "layout/" plus the layout name plus "_0". For item_home_footer that gives
        // "layout/item_home_footer_0", the same key that InnerLayoutIdLookup maps back to
        // R.layout.item_home_footer.
        case  LAYOUT_ITEMHOMEFOOTER: {
          if ("layout/item_home_footer_0".equals(tag)) {
            return new ItemHomeFooterBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_home_footer is invalid. Received: "));
        }
        case  LAYOUT_ITEMHORIZONTALRVLIST: {
          if ("layout/item_horizontal_rv_list_0".equals(tag)) {
            return new ItemHorizontalRvListBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_horizontal_rv_list is invalid. Received: "));
        }
        case  LAYOUT_ITEMNEWRESADDRESS: {
          if ("layout/item_new_res_address_0".equals(tag)) {
            return new WideButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_new_res_address is invalid. Received: "));
        }
        case  LAYOUT_ITEMNITROTEXTVIEW: {
          if ("layout/item_nitrotextview_0".equals(tag)) {
            return new NitroTextViewRvItemBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_nitrotextview is invalid. Received: "));
        }
        case  LAYOUT_ITEMQABINARY: {
          if ("layout/item_qa_binary_0".equals(tag)) {
            return new DualButtonImplBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_qa_binary is invalid. Received: "));
        }
        case  LAYOUT_ITEMRATING: {
          if ("layout/item_rating_0".equals(tag)) {
            return new ResponseRatingBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_rating is invalid. Received: "));
        }
        case  LAYOUT_ITEMREASON: {
          if ("layout/item_reason_0".equals(tag)) {
            return new ReasonItemBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_reason is invalid. Received: "));
        }
        case  LAYOUT_ITEMRESPONSE: {
          if ("layout/item_response_0".equals(tag)) {
            return new ResponseItemBinding2(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_response is invalid. Received: "));
        }
        case  LAYOUT_ITEMTIMELINELAYOUT: {
          if ("layout/item_timeline_layout_0".equals(tag)) {
            return new TimeLineBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_timeline_layout is invalid. Received: "));
        }
        // item_wide_button and wide_button (local ids 21 and 43) are separate layouts with
        // separate tags; a view from one passed with the other's id throws in that arm.
        case  LAYOUT_ITEMWIDEBUTTON: {
          if ("layout/item_wide_button_0".equals(tag)) {
            return new WideButtonBinding2(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_wide_button is invalid. Received: "));
        }
        case  LAYOUT_ITEMZACTIONVIEW: {
          if ("layout/item_zactionview_0".equals(tag)) {
            return new ActionViewBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_zactionview is invalid. Received: "));
        }
        // item_zlistitem is bound here from a single view only. zlistitem, at local id 47, also
        // has an arm in the View[] overload.
        case  LAYOUT_ITEMZLISTITEM: {
          if ("layout/item_zlistitem_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_zlistitem is invalid. Received: "));
        }
        case  LAYOUT_ITEMZTEXTBUTTON: {
          if ("layout/item_ztextbutton_0".equals(tag)) {
            return new TextButtonBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_ztextbutton is invalid. Received: "));
        }
        case  LAYOUT_ITEMZUKBUTTON: {
          if ("layout/item_zuk_button_0".equals(tag)) {
            return new ZUKButtonDataBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for item_zuk_button is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCAPTIONIMAGEVIEW: {
          if ("layout/layout_caption_imageview_0".equals(tag)) {
            return new CaptionImageDataBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for layout_caption_imageview is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTFAKEREVIEWSBANNER: {
          if ("layout/layout_fake_reviews_banner_0".equals(tag)) {
            return new ConstraintImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for layout_fake_reviews_banner is invalid. Received: "));
        }
        // Like image_collage_view, this binding takes an array of root views, so the view is
        // wrapped in a one-element array.
        case  LAYOUT_LAYOUTFEEDBOTTOM: {
          if ("layout/layout_feed_bottom_0".equals(tag)) {
            return new SeparatorDataBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for layout_feed_bottom is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTREVIEWSUMMARY: {
          if ("layout/layout_review_summary_0".equals(tag)) {
            return new RatingSnippetDataBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for layout_review_summary is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTUSERSNIPPET: {
          if ("layout/layout_user_snippet_0".equals(tag)) {
            return new UserSnippetDataBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for layout_user_snippet is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTZBUTTONVIEW: {
          if ("layout/layout_zbutton_view_0".equals(tag)) {
            return new ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for layout_zbutton_view is invalid. Received: "));
        }
        case  LAYOUT_NITROGUIDESNIPPET: {
          if ("layout/nitro_guide_snippet_0".equals(tag)) {
            return new GuideSnippetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for nitro_guide_snippet is invalid. Received: "));
        }
        case  LAYOUT_NITRORESTAURANTSNIPPET: {
          if ("layout/nitro_restaurant_snippet_0".equals(tag)) {
            return new RestaurantSnippetBinding2(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for nitro_restaurant_snippet is invalid. Received: "));
        }
        case  LAYOUT_NITROUSERSNIPPET: {
          if ("layout/nitro_user_snippet_0".equals(tag)) {
            return new UserSnippetBinding2(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for nitro_user_snippet is invalid. Received: "));
        }
        case  LAYOUT_PAGEHEADERLAYOUT: {
          if ("layout/page_header_layout_0".equals(tag)) {
            return new PageHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for page_header_layout is invalid. Received: "));
        }
        case  LAYOUT_PAGEHEADERLAYOUTUIKIT: {
          if ("layout/page_header_layout_uikit_0".equals(tag)) {
            return new PageHeaderLayoutUikitBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for page_header_layout_uikit is invalid. Received: "));
        }
        case  LAYOUT_PHOTOTEXTVIEW: {
          if ("layout/photo_text_view_0".equals(tag)) {
            return new PhotoTextViewBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for photo_text_view is invalid. Received: "));
        }
        case  LAYOUT_QUITDIALOGLAYOUT: {
          if ("layout/quit_dialog_layout_0".equals(tag)) {
            return new QuitDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for quit_dialog_layout is invalid. Received: "));
        }
        case  LAYOUT_RESTAURANTPHOTOSCONTAINER: {
          if ("layout/restaurant_photos_container_0".equals(tag)) {
            return new RestaurantPhotosContainerBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for restaurant_photos_container is invalid. Received: "));
        }
        case  LAYOUT_REVIEWLOADERITEM: {
          if ("layout/review_loader_item_0".equals(tag)) {
            return new ReviewLoaderItemBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for review_loader_item is invalid. Received: "));
        }
        // review_translation_view and v2_review_translation_view are separate entries; the "v2_"
        // prefix is part of both the resource name and the tag, so neither tag matches the other's
        // arm.
        case  LAYOUT_REVIEWTRANSLATIONVIEW: {
          if ("layout/review_translation_view_0".equals(tag)) {
            return new ReviewTranslationViewBinding2(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for review_translation_view is invalid. Received: "));
        }
        case  LAYOUT_V2REVIEWTRANSLATIONVIEW: {
          if ("layout/v2_review_translation_view_0".equals(tag)) {
            return new ReviewTranslationFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for v2_review_translation_view is invalid. Received: "));
        }
        case  LAYOUT_WIDEBUTTON: {
          if ("layout/wide_button_0".equals(tag)) {
            return new WideButtonBinding(component, view);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for wide_button is invalid. Received: "));
        }
        // This arm and the three after it, zactionview through zlistitem, all wrap the view in a
        // one-element array and have twins in the View[] overload, so a change to one should be
        // mirrored in the other.
        case  LAYOUT_ZACTIONVIEW: {
          if ("layout/zactionview_0".equals(tag)) {
            return new ZListItemImplBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for zactionview is invalid. Received: "));
        }
        case  LAYOUT_ZLABELCELL: {
          if ("layout/zlabelcell_0".equals(tag)) {
            return new ZListItemSeparatorBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for zlabelcell is invalid. Received: "));
        }
        case  LAYOUT_ZLABELCELLVERTICAL: {
          if ("layout/zlabelcellvertical_0".equals(tag)) {
            return new ZListItemTitleBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for zlabelcellvertical is invalid. Received: "));
        }
        case  LAYOUT_ZLISTITEM: {
          if ("layout/zlistitem_0".equals(tag)) {
            return new ZListItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for zlistitem is invalid. Received: "));
        }
      }
    }
    // Reached only when the local id was 0, that is, when layoutId is absent from
    // INTERNAL_LAYOUT_ID_LOOKUP; the null tells the caller that this mapper has no binding for
    // that layout.
    return null;
  }

  /**
   * Binds a layout whose root is given as several views. Only six layouts have an arm here. For
   * any of the other 41 known layouts, the tag is still checked for null, then the switch falls
   * through and null is returned even though the layout id is known. Example: R.layout.feed_type
   * gives local id 3, which has no arm, so the result is null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before any lookup, since there is no first view to read a tag
    // from; a null array would instead throw NullPointerException here.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views go to the binding without any
      // tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each arm passes the caller's array through unchanged instead of wrapping it, so the
        // binding receives every root view.
        case  LAYOUT_IMAGECOLLAGEVIEW: {
          if ("layout/image_collage_view_0".equals(tag)) {
            return new ImageCollageViewBinding(component, views);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for image_collage_view is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTFEEDBOTTOM: {
          if ("layout/layout_feed_bottom_0".equals(tag)) {
            return new SeparatorDataBinding(component, views);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for layout_feed_bottom is invalid. Received: "));
        }
        case  LAYOUT_ZACTIONVIEW: {
          if ("layout/zactionview_0".equals(tag)) {
            return new ZListItemImplBinding(component, views);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for zactionview is invalid. Received: "));
        }
        case  LAYOUT_ZLABELCELL: {
          if ("layout/zlabelcell_0".equals(tag)) {
            return new ZListItemSeparatorBinding(component, views);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for zlabelcell is invalid. Received: "));
        }
        case  LAYOUT_ZLABELCELLVERTICAL: {
          if ("layout/zlabelcellvertical_0".equals(tag)) {
            return new ZListItemTitleBinding(component, views);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for zlabelcellvertical is invalid. Received: "));
        }
        case  LAYOUT_ZLISTITEM: {
          if ("layout/zlistitem_0".equals(tag)) {
            return new ZListItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException(BindingMessage.build(tag, "The tag for zlistitem is invalid. Received: "));
        }
      }
    }
    // Reached for layout ids not in the table and for the 41 known layouts that have no arm above.
    return null;
  }

  /**
   * Names a BR property id. The kit's BR declares no named properties (its bindings use plain
   * property ids), so only id 0, every property at once, has a name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Example: 0 gives "_all"; 5 or -1 gives null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. It returns 0 for a null tag or for
   * any tag that is not listed, so 0 means the tag is not handled here. Example:
   * "layout/zlistitem_0" gives R.layout.zlistitem, while "layout/zlistitem_1" gives 0 because only
   * the "_0" form of each tag is stored.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts null keys, so this guard only shortens a lookup that would also have ended
    // in 0.
    if (tag == null) {
      return 0;
    }
    // Using InnerLayoutIdLookup here causes that nested class to load and run its static block if
    // it has not been used before, so the tag table is built at the latest on the first call to
    // this method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }


  /**
   * Keeps the tag-to-layout-id table apart from the outer class, so it is initialised separately,
   * when first used. Its keys are the same "layout/<name>_0" strings the getDataBinder arms
   * compare against, and keeping the two in step lets a tag found here also pass the tag check
   * there.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Public, static and mutable, shared by all callers; the capacity of 47 gives one slot for
     * each layout tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    // Maps binding tags back to their layout ids, two entries per helper call.
    static {
      // The calls list the layouts in the same alphabetical order as the local ids, pairing
      // neighbours: activity_nitro_recycler_view with feed_header_snippet, feed_type with
      // feedback_page_ui_kit, and so on through zlabelcell with zlabelcellvertical. Each call
      // takes the two resource ids first, then the two tags in the same order, then the target
      // map.
      BindingTagPairs.put(R.layout.activity_nitro_recycler_view, R.layout.feed_header_snippet,
          "layout/activity_nitro_recycler_view_0", "layout/feed_header_snippet_0", sKeys);
      BindingTagPairs.put(R.layout.feed_type, R.layout.feedback_page_ui_kit, "layout/feed_type_0",
          "layout/feedback_page_ui_kit_0", sKeys);
      BindingTagPairs.put(R.layout.iconfont_rounded_text, R.layout.image_collage_view, "layout/iconfont_rounded_text_0",
          "layout/image_collage_view_0", sKeys);
      BindingTagPairs.put(R.layout.item_action_button_snippet, R.layout.item_confirmation,
          "layout/item_action_button_snippet_0", "layout/item_confirmation_0", sKeys);
      BindingTagPairs.put(R.layout.item_current_location, R.layout.item_dropdown_header, "layout/item_current_location_0",
          "layout/item_dropdown_header_0", sKeys);
      BindingTagPairs.put(R.layout.item_header_layout, R.layout.item_home_footer, "layout/item_header_layout_0",
          "layout/item_home_footer_0", sKeys);
      BindingTagPairs.put(R.layout.item_horizontal_rv_list, R.layout.item_new_res_address, "layout/item_horizontal_rv_list_0",
          "layout/item_new_res_address_0", sKeys);
      BindingTagPairs.put(R.layout.item_nitrotextview, R.layout.item_qa_binary, "layout/item_nitrotextview_0",
          "layout/item_qa_binary_0", sKeys);
      BindingTagPairs.put(R.layout.item_rating, R.layout.item_reason, "layout/item_rating_0", "layout/item_reason_0", sKeys);
      BindingTagPairs.put(R.layout.item_response, R.layout.item_timeline_layout, "layout/item_response_0",
          "layout/item_timeline_layout_0", sKeys);
      BindingTagPairs.put(R.layout.item_wide_button, R.layout.item_zactionview, "layout/item_wide_button_0",
          "layout/item_zactionview_0", sKeys);
      BindingTagPairs.put(R.layout.item_zlistitem, R.layout.item_ztextbutton, "layout/item_zlistitem_0",
          "layout/item_ztextbutton_0", sKeys);
      BindingTagPairs.put(R.layout.item_zuk_button, R.layout.layout_caption_imageview, "layout/item_zuk_button_0",
          "layout/layout_caption_imageview_0", sKeys);
      BindingTagPairs.put(R.layout.layout_fake_reviews_banner, R.layout.layout_feed_bottom,
          "layout/layout_fake_reviews_banner_0", "layout/layout_feed_bottom_0", sKeys);
      BindingTagPairs.put(R.layout.layout_review_summary, R.layout.layout_user_snippet, "layout/layout_review_summary_0",
          "layout/layout_user_snippet_0", sKeys);
      BindingTagPairs.put(R.layout.layout_zbutton_view, R.layout.nitro_guide_snippet, "layout/layout_zbutton_view_0",
          "layout/nitro_guide_snippet_0", sKeys);
      BindingTagPairs.put(R.layout.nitro_restaurant_snippet, R.layout.nitro_user_snippet, "layout/nitro_restaurant_snippet_0",
          "layout/nitro_user_snippet_0", sKeys);
      BindingTagPairs.put(R.layout.page_header_layout, R.layout.page_header_layout_uikit, "layout/page_header_layout_0",
          "layout/page_header_layout_uikit_0", sKeys);
      BindingTagPairs.put(R.layout.photo_text_view, R.layout.quit_dialog_layout, "layout/photo_text_view_0",
          "layout/quit_dialog_layout_0", sKeys);
      BindingTagPairs.put(R.layout.restaurant_photos_container, R.layout.review_loader_item,
          "layout/restaurant_photos_container_0", "layout/review_loader_item_0", sKeys);
      BindingTagPairs.put(R.layout.review_translation_view, R.layout.v2_review_translation_view,
          "layout/review_translation_view_0", "layout/v2_review_translation_view_0", sKeys);
      BindingTagPairs.put(R.layout.wide_button, R.layout.zactionview, "layout/wide_button_0", "layout/zactionview_0", sKeys);
      BindingTagPairs.put(R.layout.zlabelcell, R.layout.zlabelcellvertical, "layout/zlabelcell_0",
          "layout/zlabelcellvertical_0", sKeys);
      // The 23 paired calls above name 46 layouts. zlistitem, the 47th and last in order, has no
      // partner, so it is put directly, and this brings the table to the 47 entries its capacity
      // allows for.
      sKeys.put("layout/zlistitem_0", R.layout.zlistitem);
    }
  }
}
