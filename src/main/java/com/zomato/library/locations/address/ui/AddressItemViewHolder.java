/*
 * Adapter for the saved-addresses list. It builds one of five row kinds by view type and binds
 * items from its items list into them: 0 is an address row, 1 a page header, 2 the add-address
 * footer, 3 the address-sharing info card and 4 a separator. Address rows and the footer receive
 * the UserAddressesActivity held in the activity field, so that field should be set before holders
 * are created. The sharing card's listener holds this adapter and can remove the card from items.
 * Binding an address row can also click that row's share button.
 */
package com.zomato.library.locations.address.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.android.locationkit.data.UserAddress;
import com.zomato.android.zcommons.search.renderers.SeparatorRenderer;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.library.locations.address.ui.items.UserAddressInfoItem;
import com.zomato.library.locations.address.ui.items.UserAddressItem;
import com.zomato.library.locations.address.ui.viewholder.AddAddressFooterViewHolder;
import com.zomato.library.locations.address.ui.viewholder.AddressSharingInfoViewHolder;
import com.zomato.library.locations.address.ui.viewholder.UserAddressViewHolder;
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.PageHeaderViewHolder;
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.PaymentPageHeaderItem;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.PaymentPageHeaderViewModel;
import com.zomato.ui.android.databinding.LinkBarBinding;
import com.zomato.ui.android.nitro.pageheader.viewholder.BasePageHeaderViewHolder;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.atomiclib.data.ColorToken;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.utils.ColorTokenResolver;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33;
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

import org.jetbrains.annotations.NotNull;

public final class AddressItemViewHolder extends SexyAdapter {
    /**
     * Handed to address rows and the footer; if it is null, those holders get null.
     */
    public UserAddressesActivity activity;

    public interface AddressItemActionListener {
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        UserAddressesActivity userAddressesActivity = this.activity;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Any view type outside 0 to 4 yields no holder.
                            return null;
                        }
                        // Type 4: a full-width separator whose height is sushi_spacing_extra,
                        // painted in the secondary background color.
                        NitroZSeparator nitroZSeparator = new NitroZSeparator(viewGroup.getContext(), 0);
                        // The height is the extra spacing dimension.
                        nitroZSeparator.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_extra)));
                        nitroZSeparator.setSeparatorColor(ColorTokenResolver.resolveColor(nitroZSeparator.getContext(), ColorToken.COLOR_BACKGROUND_SECONDARY));
                        viewHolder = new SeparatorRenderer.SeparatorViewHolder(nitroZSeparator);
                    } else {
                        // Type 3: the address-sharing card. Its listener gets both this adapter
                        // and the holder so that a dismiss can find the card's position and remove
                        // it.
                        ZImageTextSnippetType33 zImageTextSnippetType33 = new ZImageTextSnippetType33(viewGroup.getContext());
                        AddressSharingInfoViewHolder addressSharingInfoViewHolder = new AddressSharingInfoViewHolder(zImageTextSnippetType33);
                        zImageTextSnippetType33.setInteraction(new AddressSharingInfoListener(this, addressSharingInfoViewHolder));
                        int horizontalMargin = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_base);
                        // The sides and bottom get base spacing as margin, while the top uses the
                        // sushi_spacing_mini_negative dimension.
                        int topMargin = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_mini_negative);
                        int bottomMargin = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_base);
                        // The inner container's padding is base spacing on the left, right and
                        // bottom, and none on top.
                        int padding = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_base);
                        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        marginLayoutParams.setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin);
                        ((LinearLayout) zImageTextSnippetType33.findViewById(R.id.snippet_container)).setPadding(padding, 0, padding, padding);
                        zImageTextSnippetType33.setLayoutParams(marginLayoutParams);
                        viewHolder = addressSharingInfoViewHolder;
                    }
                } else {
                    // Type 2: the footer is inflated without attaching it to the parent, because
                    // RecyclerView attaches item views itself.
                    View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ordering_user_addresses_recyclerview_footer, viewGroup, false);
                    viewHolder = new AddAddressFooterViewHolder(footerView, userAddressesActivity);
                }
            } else {
                // Type 1: a page header built on a LinkBarBinding inflated from
                // page_header_layout_uikit.
                viewHolder = new PageHeaderViewHolder((LinkBarBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.page_header_layout_uikit, viewGroup, false));
            }
        } else {
            // Type 0: a saved-address row.
            viewHolder = new UserAddressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ordering_user_addresses_recylerview_row, viewGroup, false), userAddressesActivity);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        // Each case casts both the holder and items.get(i) to the types made for that view type,
        // so items and view types must agree or a ClassCastException follows.
        switch (getItemViewType(i)) {
            case 0:
                Object obj = this.items.get(i);
                UserAddressViewHolder userAddressViewHolder = (UserAddressViewHolder) holder;
                UserAddressItem userAddressItem = (UserAddressItem) obj;
                // A null item clears the title, subtitle, right icon, button, icon and distance,
                // so a recycled row shows none of its earlier text.
                if (userAddressItem == null) {
                    userAddressViewHolder.listItem.setTitleText("");
                    userAddressViewHolder.listItem.setSecondaryDescriptionText("");
                    userAddressViewHolder.listItem.setRightIconFontSource("");
                    userAddressViewHolder.listItem.setBottomButtonData(null);
                    userAddressViewHolder.listItem.setIconData(null);
                    userAddressViewHolder.listItem.setDistanceText(null);
                } else {
                    userAddressViewHolder.item = (UserAddressItem) obj;
                    final UserAddress userAddress = userAddressItem.userAddress;
                    String displayTitle = userAddress.getDisplayTitle();
                    userAddressViewHolder.listItem.setTitleText(displayTitle);
                    String displaySubtitle = userAddress.getDisplaySubtitle();
                    // A whitespace-only subtitle such as "  " counts as missing and clears the
                    // line.
                    if (!TextUtils.isEmpty(displaySubtitle) && displaySubtitle.trim().length() > 0) {
                        userAddressViewHolder.listItem.setSecondaryDescriptionText(displaySubtitle);
                    } else {
                        userAddressViewHolder.listItem.setSecondaryDescriptionText(null);
                    }
                    // Every address row shows the same right icon, read from a string resource.
                    String string3 = ResourceUtils.getString3(R.string.iconfont_three_dots_vertical);
                    userAddressViewHolder.listItem.setRightIconFontSource(string3);
                    ZListItem zListItem = userAddressViewHolder.listItem;
                    zListItem.setShowRightArrow(false);
                    // The item's action buttons are set up on each bind.
                    zListItem.setupNewActionButtons(userAddressItem.actionButtons);
                    // Tags are applied only when the address has them.
                    if (userAddress.getTag1() != null) {
                        zListItem.setTag1Data(userAddress.getTag1());
                    }
                    if (userAddress.getTag2() != null) {
                        zListItem.setTag2Data(userAddress.getTag2());
                    }
                    // A missing button clears the row's bottom button.
                    if (userAddress.getButtonData() != null) {
                        ButtonData buttonData = userAddress.getButtonData();
                        userAddressViewHolder.listItem.setBottomButtonData(buttonData);
                    } else {
                        userAddressViewHolder.listItem.setBottomButtonData(null);
                    }
                    // The icon is used only when it has a non-empty code; otherwise the icon is
                    // cleared.
                    if (userAddress.getIcon() != null && !TextUtils.isEmpty(userAddress.getIcon().getCode())) {
                        IconData icon = userAddress.getIcon();
                        userAddressViewHolder.listItem.setIconData(icon);
                    } else {
                        userAddressViewHolder.listItem.setIconData(null);
                    }
                    // A null or empty distance clears the distance text.
                    if (!TextUtils.isEmpty(userAddress.getDistance())) {
                        String distance = userAddress.getDistance();
                        userAddressViewHolder.listItem.setDistanceText(distance);
                    } else {
                        userAddressViewHolder.listItem.setDistanceText(null);
                    }
                    // Fixed styling for every bound address: no bottom separator, a size_40 icon
                    // column, grey 700 icon and distance colors, and a textsize_600 icon.
                    zListItem.setShowBottomSeparator(false);
                    zListItem.setIconLayoutWidth(ResourceUtils.getDimensionPixelSize2(R.dimen.size_40));
                    zListItem.setIconColor(ResourceUtils.getColorCompat(zListItem.getContext(), R.color.sushi_grey_700));
                    zListItem.setIconTextSize(R.dimen.sushi_textsize_600);
                    zListItem.setDistanceTextColor(ResourceUtils.getColorCompat(zListItem.getContext(), R.color.sushi_grey_700));
                    // The radii come from the item. AddressSharingInfoListener changes the bottom
                    // radius of the row above a dismissed card. Example: top 0 and bottom 12 give
                    // {0,0,0,0,12,12,12,12}, which is a square top and a rounded bottom.
                    float bottomRadius = userAddressItem.bottomCornerRadius;
                    float topRadius = userAddressItem.topCornerRadius;
                    // Top corners first, then bottom corners
                    ViewUtils2.setCornerRadiiBackground(userAddressViewHolder.parentContainer, ResourceUtils.getColorCompat(zListItem.getContext(), R.color.sushi_white), new float[]{topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius});
                }
                // post defers the click until after this bind returns. The flag is not cleared
                // here, so every rebind of this item clicks again.
                if (userAddressItem != null && userAddressItem.shouldPostShareAction) {
                    userAddressViewHolder.shareButton.post(() -> userAddressViewHolder.shareButton.performClick());
                }
                return;
            case 1:
                Object obj2 = this.items.get(i);
                // A new view model is built on each bind, and executePendingBindings applies it
                // now rather than on the next frame.
                BasePageHeaderViewHolder pageHeaderViewHolder = (PageHeaderViewHolder) holder;
                PaymentPageHeaderItem paymentPageHeaderItem = (PaymentPageHeaderItem) obj2;
                PaymentPageHeaderViewModel viewModel = new PaymentPageHeaderViewModel(paymentPageHeaderItem);
                LinkBarBinding binding = pageHeaderViewHolder.binding;
                binding.setViewModel(viewModel);
                binding.executePendingBindings();
                return;
            case 2:
                // The footer shows fixed content, so nothing from the item is bound.
                this.items.get(i);
                return;
            case 3:
                Object obj3 = this.items.get(i);
                RecyclerView.ViewHolder sharingInfoHolder = (AddressSharingInfoViewHolder) holder;
                // Only a UserAddressInfoItem fills the card; any other item leaves the card's
                // previous data in place.
                if (obj3 instanceof UserAddressInfoItem) {
                    ImageTextSnippetDataType33 snippetData = ((UserAddressInfoItem) obj3).imageTextData;
                    ((ZImageTextSnippetType33) sharingInfoHolder.itemView).setData(snippetData);
                }
                return;
            case 4:
                // The separator's look is fixed when it is created, so there is nothing to bind.
                this.items.get(i);
                return;
            default:
                return;
        }
    }
}
