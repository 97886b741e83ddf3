/*
 * Defines one callback type for the restaurant page by bundling the listener interfaces of its
 * view holders, view renderers, view models and shared UI snippets, then adds two callbacks of its
 * own for alert links and phone numbers. Because everything is merged into a single interface, one
 * object implementing it can be handed to every row or snippet that expects any of these
 * listeners. Each row calls back only through the parent interface it was built against. The
 * implementer must supply every abstract member inherited from all parents as well as the two
 * declared here.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.interaction

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.ResTabHeaderInteraction
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResCircularImageVH
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResEventItemVH
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantRatingViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.UploadProgressViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewTagsPillViewModel
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ActionItemListener
import com.zomato.ui.atomiclib.utils.rv.ButtonInteractionListener
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagType3Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextType22Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextType33Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextType4Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextType42Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextType8Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextType9ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ImageTextSnippetType27View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.ImageTextV2Type1Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextV2Type10Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.ImageTextV2Type23Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ImageTextType34Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.ZV2ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ImageTextV2Type51Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.ImageTextV2Type52Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ImageTextV2Type70Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetType15ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type28.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ImageTextV3Type32Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ImageTextV3Type40Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.ImageTextV3Type49Interaction
import com.zomato.ui.lib.organisms.snippets.inforail.type19.InfoRailType19View
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.organisms.snippets.interactions.DeeplinkInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.PagerIndicatorInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultiLineTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonType5Snippet
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoSelectiveControlsType1VR
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetType4View
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

/**
 * When two parents declare a member with the same name and parameters, the implementer writes one
 * body that serves both. If more than one parent gives that member a default body, Kotlin requires
 * the implementer to override it explicitly. If the return types clash, the interface does not
 * compile. Adding a parent adds its abstract members to every implementer. Removing a parent
 * breaks each place that passes this type where that parent is expected.
 */
interface RestaurantPageInteractions : RestaurantInteractionListener, ButtonInteractionListener,
    RestaurantInteraction, ImageTextInteraction, ImageTextType4Interaction, ImageTextType8Interaction,
    ImageTextType42Interaction, ResCircularImageVH.ItemClickListener,
    VideoSnippetType4View.VideoSnippetType4Interaction,
    ImageTextType33Interaction, ZV2ImageTextSnippetType43.Interaction, VideoSelectiveControlsType1VR.VideoEventTracker,
    ZTextViewItemViewHolder.ClickListener, DeeplinkInteraction, ZImageTextSnippetType13.ImageTextSnippetInteraction,
    ZV3ImageTextSnippetListener, ResEventItemVH.EventActionListener, TextButtonType5Snippet.TextButtonSnippetType5Interaction,
    ResTabHeaderInteraction,
    ImageTextV2Type1Interaction, ReviewTagsPillViewModel.ReviewTagsPillInteractionListener,
    RestaurantRatingViewHolder.RestaurantAdapterInteraction,
    TagType3Interaction.Listener, ImageTextType22Interaction, ImageTextV3Type32Interaction,
    ImageTextV2Type10Interaction, PagerIndicatorInteraction, ImageTextV3Type40Interaction, ImageTextV2Type23Interaction,
    ActionItemListener, ImageTextType34Snippet.Listener,
    V3ImageTextSnippetView.Listener, ImageTextV2Type51Interaction, ImageTextV2Type52Interaction,
    ImageTextSnippetType27View.Interaction, ImageTextV2Type70Snippet.Listener, ImageTextType9ClickListener,
    MultiLineTextSnippetType5.Interaction, InfoRailType4View.Interaction,
    TabularSnippetType2.Listener, V3ImageTextSnippetType15ClickListener,
    MultiLineTextSnippetType10.InteractionListener, UploadProgressViewHolder.UploadProgressListener,
    ImageTextV3Type49Interaction, InfoRailType19View.InfoRailTag {

    /** The link in an alert row's text was tapped; [alertActionData] is the alert to show. */
    fun onAlertActionClicked(alertActionData: AlertActionData?)

    /** A phone number of the restaurant's contact row was tapped. */
    fun onPhoneNumberClicked(phoneNumber: String)
}
