/*
 * Binds a restaurant photo carousel container: a no-swipe pager with left and right arrow icons, a
 * title and subtitle, a tag row, an image, a list, footer text and an included fake-reviews
 * banner. The constructor maps 23 views, passes 15 of them to PagerContentBinding, clears their
 * binding tags, creates three click callbacks and invalidates everything. onFieldChange turns each
 * observed CarouselItem field into one dirty bit. executeBindings takes a snapshot of the bits,
 * reapplies only the view groups whose mask meets them, and then runs the included binding. Every
 * group mask contains the invalidation bit 0x400000, so a full invalidation reapplies all groups.
 */
package com.zomato.ui.android.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NoSwipeViewPager;
import com.zomato.ui.android.generated.callback.ClickCallback;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.mvvm.viewmodel.PagerScrollRunnable;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.android.restaurantCarousel.CarouselItem;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowPagerIndicatorV2;
import com.zomato.ui.lib.snippets.CurvedTextViewType2;
import com.zomato.zimageloader.ZImageLoader;

public class RestaurantPhotosContainerBinding extends PagerContentBinding implements ClickCallback.Listener {

    /**
     * Twenty-three binding slots; slot 0 (the root layout) includes layout_fake_reviews_banner,
     * whose binding is stored at index 15.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Views found by id rather than by binding tag, placed at indexes 16 to 22 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES.setIncludes(0, new String[] {"layout_fake_reviews_banner"}, new int[] {15}, new int[] {R.layout.layout_fake_reviews_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overflowPagerIndicator, 16);
        sViewsWithIds.put(R.id.leftGuideline, 17);
        sViewsWithIds.put(R.id.rightGuideline, 18);
        sViewsWithIds.put(R.id.curved_tv, 19);
        sViewsWithIds.put(R.id.info_image_border, 20);
        sViewsWithIds.put(R.id.info_text, 21);
        sViewsWithIds.put(R.id.info_image, 22);
    }
    /**
     * Bits 0x1 to 0x100000 stand for observed CarouselItem fields, and 0x400000 for a full
     * invalidation. The higher bits, such as 0x2000000, are only ORed into the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included banner; hasPendingBindings, invalidateAll and executeBindings all
     * pass through to it.
     */
    public final ConstraintImageTextBaseBinding mboundView151;
    @NonNull
    public final ZTextView mboundView11;
    /**
     * Each callback forwards taps to _internalCallbackOnClick with its source id: 1 for the left
     * icon, 2 for the right icon and 3 for the footer text.
     */
    public final ClickCallback mClickCallback2;
    public final ClickCallback mClickCallback1;
    public final ClickCallback mClickCallback3;

    public RestaurantPhotosContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, sViewsWithIds));
    }

    private RestaurantPhotosContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of PagerContentBinding's constructor; a view
        // of another type at any index throws ClassCastException here.
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (ZRoundedImageView) bindings[9],
                (ZTouchInterceptRecyclerView) bindings[10], (LinearLayout) bindings[12], (ZTextView) bindings[14],
                (ZTextView) bindings[13], (LinearLayout) bindings[8], (ImageView) bindings[2], (View) bindings[20],
                (ZTextView) bindings[7], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                (IconFont) bindings[4], (IconFont) bindings[5], (NoSwipeViewPager) bindings[3]);
        // Views without their own field are still type-checked
        CurvedTextViewType2 curvedText = (CurvedTextViewType2) bindings[19];
        ZRoundedImageView infoImage = (ZRoundedImageView) bindings[22];
        StaticTextView infoText = (StaticTextView) bindings[21];
        Guideline leftGuideline = (Guideline) bindings[17];
        OverflowPagerIndicatorV2 overflowPagerIndicator = (OverflowPagerIndicatorV2) bindings[16];
        Guideline rightGuideline = (Guideline) bindings[18];
        // mapBindings located these views through their binding tags; each tag is cleared once the
        // view has been captured.
        contentLayout.setTag(null);
        roundImageView.setTag(null);
        recyclerView.setTag(null);
        leftContainer.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        tagContainer.setTag(null);
        iconImage.setTag(null);
        mboundView151 = (ConstraintImageTextBaseBinding) bindings[15];
        // Registers the banner binding as a child of this one, so it is handled along with this
        // binding.
        setContainedBinding(mboundView151);
        mboundView11 = (ZTextView) bindings[11];
        mboundView11.setTag(null);
        footerText.setTag(null);
        rootLayout.setTag(null);
        footerLayout.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        pager.setTag(null);
        setRootTag(root);
        // The callbacks exist before invalidateAll, so the first binding pass can attach them in
        // the 0x400000 block.
        mClickCallback2 = new ClickCallback(this, 2);
        mClickCallback1 = new ClickCallback(this, 1);
        mClickCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding has pending work when either its own flags or the included banner's binding
        // still have work to do.
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit and drops any field bits, since 0x400000 alone
            // already selects every block in executeBindings.
            mDirtyFlags = 0x400000L;
        }
        mboundView151.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the CarouselItem. Field id 0 means the whole object changed and sets 0x1,
        // which every group mask except the pure-invalidation one contains. Example: field id 211
        // sets 0x2; of the group masks only 0x400007 contains it, so only the icon image block
        // reruns.
        if (localFieldId != 0) {
            return false;
        }
        CarouselItem viewData = (CarouselItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 211) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 210) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == 294) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else if (fieldId == 188) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else if (fieldId == 297) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else if (fieldId == 180) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
        } else if (fieldId == 206) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
        } else if (fieldId == 209) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
        } else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
        } else if (fieldId == 237) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
        } else if (fieldId == 111) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
        } else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
        } else if (fieldId == 117) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
        } else {
            // An unrecognised field id returns false, which tells the caller that no rebind is
            // needed.
            if (fieldId != 114) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(View view, int sourceId) {}

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int titleContainerVisibility;
        int footerVisibility;
        int pagerVisibility;
        // The visibilities are computed only when some observed or invalidation bit is set; with
        // no bit set, the VISIBLE defaults go unused because every later mask misses too.
        if ((0x7fffffL & dirtyFlags) != 0L) {
            long viewDataDirty = dirtyFlags & 0x400001L;
            if (viewDataDirty != 0L && viewDataDirty != 0L) {
                dirtyFlags |= 0x2000000L;
            }
            titleContainerVisibility = View.GONE;
            long footerDirty = dirtyFlags & 0x408001L;
            if (footerDirty != 0L) {
                // TextUtils.isEmpty is true for null, so whenever 0x408001 is dirty the footer
                // text view gets GONE.
                boolean empty = TextUtils.isEmpty(null);
                if (footerDirty != 0L) {
                    dirtyFlags |= empty ? 1073741824L : 536870912L;
                }
                if (empty) {
                    footerVisibility = View.GONE;
                } else {
                    footerVisibility = View.VISIBLE;
                }
            } else {
                footerVisibility = View.VISIBLE;
            }
            // Any of 0x400009 (full invalidation, the whole item, or field id 294) makes the pager
            // INVISIBLE.
            long pagerDirty = dirtyFlags & 0x400009L;
            if (pagerDirty != 0L) {
                if (pagerDirty != 0L) {
                    dirtyFlags |= 0x8000000L;
                }
                pagerVisibility = View.INVISIBLE;
            } else {
                pagerVisibility = View.VISIBLE;
            }
            long titleDirty = dirtyFlags & 0x400801L;
            if (titleDirty != 0L) {
                // This check also sees null and therefore reports empty, so
                // titleContainerVisibility keeps the GONE set above before it reaches
                // tagContainer.
                boolean empty = TextUtils.isEmpty(null);
                if (titleDirty != 0L) {
                    dirtyFlags |= empty ? 16777216L : 8388608L;
                }
                if (!empty) {
                    titleContainerVisibility = View.VISIBLE;
                }
            } else {
                titleContainerVisibility = View.VISIBLE;
            }
        } else {
            titleContainerVisibility = View.VISIBLE;
            footerVisibility = View.VISIBLE;
            pagerVisibility = View.VISIBLE;
        }
        // Field id 21 (bit 0x100), the whole item or an invalidation sets the content, the footer
        // text and the banner fully transparent. The first two only do so on API 11 and above,
        // where setAlpha exists.
        if ((dirtyFlags & 0x400101L) != 0L) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                contentLayout.setAlpha(0.0F);
                mboundView11.setAlpha(0.0F);
            }
            mboundView151.setAlpha(0.0F);
        }
        if ((dirtyFlags & 0x400801L) != 0L) {
            ViewModelBindings.setImageData(roundImageView, null);
            tagContainer.setVisibility(titleContainerVisibility);
        }
        if ((dirtyFlags & 0x402001L) != 0L) {
            View view = roundImageView;
            ViewModelBindings.setMargins(view, 0.0F, 0, 0, view.getResources().getDimension(R.dimen.sushi_spacing_nano));
        }
        if ((dirtyFlags & 0x404001L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(recyclerView, 0);
        }
        if ((dirtyFlags & 0x410001L) != 0L) {
            leftContainer.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x480001L) != 0L) {
            titleView.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x500001L) != 0L) {
            TextViewBindingAdapter.setText(titleView, null);
        }
        if ((0x420001L & dirtyFlags) != 0L) {
            subtitleView.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x440001L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, null);
        }
        if ((dirtyFlags & 0x401001L) != 0L) {
            View view = tagContainer;
            ViewModelBindings.setMargins(view, view.getResources().getDimension(R.dimen.sushi_spacing_mini), 0, 0,
                    tagContainer.getResources().getDimension(R.dimen.sushi_spacing_nano));
        }
        if ((dirtyFlags & 0x400007L) != 0L) {
            ImageView iconImage = this.iconImage;
            // The empty check on null is true, so the image load, with ic_bg_white as placeholder
            // and error drawable, is skipped.
            if (!TextUtils.isEmpty(null)) {
                ZImageLoader.loadImage(iconImage, null, null, 0, R.drawable.ic_bg_white, R.drawable.ic_bg_white, null, true);
            }
        }
        // A whole-item change or an invalidation resets the banner's view model, clears the footer
        // background and end drawable, and turns off swiping and page listening.
        if ((dirtyFlags & 0x400001L) != 0L) {
            mboundView151.setViewModel(null);
            this.footerText.setBackground(new ColorDrawable(0));
            this.footerText.setTextDrawableEnd(null);
            View rootLayout = this.rootLayout;
            ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
            // The height is written only when the root already has layout params; with none, the
            // resize is skipped rather than creating params.
            if (layoutParams != null) {
                layoutParams.height = 0;
                rootLayout.setLayoutParams(layoutParams);
            }
            this.pager.setSwipeable(false);
            this.pager.setOnPageChangeListener(null);
        }
        if ((dirtyFlags & 0x408001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, null);
            mboundView11.setVisibility(footerVisibility);
        }
        // Listeners and corner radius do not depend on any item field, so only a full invalidation
        // applies them.
        if ((0x400000L & dirtyFlags) != 0L) {
            this.footerText.setOnClickListener(mClickCallback3);
            View view = this.footerText;
            com.zomato.ui.lib.utils.ViewModelBindings.setCornerRadius(view, view.getResources().getDimension(R.dimen.sushi_spacing_mini));
            leftIcon.setOnClickListener(mClickCallback1);
            rightIcon.setOnClickListener(mClickCallback2);
        }
        if ((dirtyFlags & 0x400201L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, null);
        }
        if ((dirtyFlags & 0x400401L) != 0L) {
            this.footerText.setVisibility(View.VISIBLE);
        }
        // Field id 180 (bit 0x80) applies the same top margin of 0 to both arrow icons.
        if ((0x400081L & dirtyFlags) != 0L) {
            IconFont font = leftIcon;
            float topMargin = 0;
            RestaurantSnippetViewModel.applyTopMargin(font, topMargin);
            RestaurantSnippetViewModel.applyTopMargin(rightIcon, topMargin);
        }
        if ((dirtyFlags & 0x400009L) != 0L) {
            this.pager.setVisibility(pagerVisibility);
        }
        if ((dirtyFlags & 0x400021L) != 0L) {
            this.pager.setAdapter(null);
        }
        // Field ids 188 and 297 (bits 0x10 and 0x40), the whole item or an invalidation post a
        // scroll to page 0, which runs after the current pass on the pager's message queue.
        if ((dirtyFlags & 0x400051L) != 0L) {
            NoSwipeViewPager pager = this.pager;
            pager.post(new PagerScrollRunnable(pager, 0, false));
        }
        // The included banner binds after this binding's own views, so it sees the view model
        // reset in the 0x400001 block.
        executeBindingsOn(mboundView151);
    }
}
