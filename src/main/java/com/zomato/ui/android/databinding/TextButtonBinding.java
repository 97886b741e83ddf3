/*
 * Connects a ZTextButton to a TextButtonViewModel and its ZTextButtonRvData, setting text, size
 * type, colour, caps, alpha, visibility and padding on the view. The only observed slot is the
 * model in slot 0. Its property ids become bits 0x1 to 0x8, and invalidateAll sets 0x20.
 * executeBindings copies and clears the flags, computes each group of values only when its mask
 * matches, then applies the same groups. Taps go through mCallback0, which is attached only on a
 * full rebind and calls onClick.
 */
package com.zomato.ui.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.ZTextButton;
import com.zomato.restaurantkit.databinding.ViewModelBindingBase;
import com.zomato.ui.android.generated.callback.ClickCallback;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.android.recyclerViews.universalRV.models.ZTextButtonRvData;
import com.zomato.ui.android.recyclerViews.universalRV.viewmodels.TextButtonViewModel;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.utils.ViewModelBindings;

public class TextButtonBinding extends ViewModelBindingBase implements ClickCallback.Listener {

    @NonNull
    public final ZTextButton textButton;

    /**
     * Click callback with source id 1 that forwards taps to this binding's onClick. It is created
     * before invalidateAll so the first pass can attach it.
     */
    public final ClickCallback mCallback0;

    public long dirtyFlags = -1L;

    public TextButtonBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
        // One observed slot: the TextButtonViewModel at index 0.
        super(bindingComponent, root_, 1
        );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root_, 1, null, null);
        this.textButton = (ZTextButton) bindings[0];
        this.textButton.setTag(null);
        {
            setRootTag(root_);
        }
        this.mCallback0 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, and it is the only bit that attaches the click listener, so
            // that happens only on a full rebind.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextButtonViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field ids map to bits: 0 to 0x1, 295 to 0x2 (side padding), 350 to 0x4 (top), 23 to 0x8
     * (bottom), and 65 to 0xe. Example: id 65 sets 0x2, 0x4 and 0x8, so one event refreshes all
     * three paddings but not text or colour.
     */
    private boolean onChangeViewModel(TextButtonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                dirtyFlags |= 0xeL;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        TextButtonViewModel viewModel = (TextButtonViewModel) this.viewModel;
        if (viewModel != null) {
            // The view model defines no click action, so a tap with a bound model does nothing.
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and any non-null variable that is not a TextButtonViewModel
        // throws ClassCastException.
        TextButtonViewModel ViewModel = (TextButtonViewModel) variable;
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every compute mask, so replacing the model refreshes every property.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextButtonViewModel viewModel = (TextButtonViewModel) this.viewModel;
        // Declared and set to null up here because the block below assigns it only when the model
        // is non-null; safeUnbox then turns null into 0.
        Integer topPaddingBoxed = null;
        int sidePadding;
        int textSize;
        int visibility;
        boolean allCaps;
        int color;
        String text;
        int bottomPadding;
        int topPadding;
        float alpha;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                Integer sidePaddingBoxed;
                if (viewModel != null) {
                    ZTextButtonRvData dataRvData = viewModel.data;
                    // Missing data gives 0 and a missing model gives null, and both unbox to a
                    // side padding of 0.
                    sidePaddingBoxed = dataRvData != null ? Integer.valueOf(dataRvData.getSidePadding()) : Integer.valueOf(0);
                } else {
                    sidePaddingBoxed = null;
                }
                sidePadding = ViewDataBinding.safeUnbox(sidePaddingBoxed);
            } else {
                sidePadding = 0;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                Float alphaBoxed;
                Integer colorBoxed;
                if (viewModel != null) {
                    ZTextButtonRvData sizeData = viewModel.data;
                    textSize = sizeData != null ? sizeData.getSize() : 0;
                    ZTextButtonRvData textData = viewModel.data;
                    // Text falls back to "" when the data or its text is null; only a null model
                    // leaves the text null.
                    if (textData == null || (text = textData.getText()) == null) {
                        text = "";
                    }
                    ZTextButtonRvData alphaData = viewModel.data;
                    // Without data, alpha defaults to 1.0. With a null model it becomes null and
                    // then 0.0 below.
                    alphaBoxed = alphaData != null ? alphaData.getAlpha() : 1.0F;
                    ZTextButtonRvData visibilityData = viewModel.data;
                    String visibilityText = visibilityData != null ? visibilityData.getText() : null;
                    int defaultValue = ViewUtils.defaultValue;
                    // Visibility follows the same text: null or empty text hides the button with
                    // GONE, for example text "" gives GONE. A null model keeps it VISIBLE.
                    visibility = TextUtils.isEmpty(visibilityText) ? View.GONE : View.VISIBLE;
                    ZTextButtonRvData colorData = viewModel.data;
                    colorBoxed = colorData != null ? Integer.valueOf(colorData.getColor()) : Integer.valueOf(0);
                    ZTextButtonRvData allCapsData = viewModel.data;
                    allCaps = allCapsData != null ? allCapsData.getAllCaps() : false;
                } else {
                    text = null;
                    colorBoxed = null;
                    alphaBoxed = null;
                    textSize = 0;
                    allCaps = false;
                    visibility = View.VISIBLE;
                }
                if (alphaBoxed == null) {
                    alpha = 0.0F;
                } else {
                    alpha = alphaBoxed;
                }
                color = ViewDataBinding.safeUnbox(colorBoxed);
            } else {
                // When only padding bits are set, these defaults just give the locals a definite
                // value; they are not applied, because the 0x21 block below is skipped.
                text = null;
                textSize = 0;
                allCaps = false;
                color = 0;
                visibility = View.VISIBLE;
                alpha = 0.0F;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                Integer bottomPaddingBoxed;
                if (viewModel != null) {
                    ZTextButtonRvData dataRvData = viewModel.data;
                    bottomPaddingBoxed = dataRvData != null ? Integer.valueOf(dataRvData.getBottomPadding()) : Integer.valueOf(0);
                } else {
                    bottomPaddingBoxed = null;
                }
                bottomPadding = ViewDataBinding.safeUnbox(bottomPaddingBoxed);
            } else {
                bottomPadding = 0;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    ZTextButtonRvData dataRvData = viewModel.data;
                    topPaddingBoxed = dataRvData != null ? Integer.valueOf(dataRvData.getTopPadding()) : Integer.valueOf(0);
                }
                topPadding = ViewDataBinding.safeUnbox(topPaddingBoxed);
            } else {
                topPadding = 0;
            }
        } else {
            text = null;
            sidePadding = 0;
            textSize = 0;
            alpha = 0.0F;
            allCaps = false;
            color = 0;
            bottomPadding = 0;
            visibility = View.VISIBLE;
            topPadding = 0;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // View.setAlpha exists only from API 11 (Honeycomb), so the call is guarded.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.textButton.setAlpha(alpha);
            }
            this.textButton.setVisibility(visibility);
            this.textButton.setButtonText(text);
            this.textButton.setTextSizeType(textSize);
            this.textButton.setColor(color);
            this.textButton.setAllCaps(allCaps);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            View startView = this.textButton;
            // The side padding goes to both start and end, and top and bottom keep their current
            // values. Adding 0.5 before the int cast rounds, so a whole value such as 12 becomes
            // 12.5 and then 12, unchanged.
            float sidePaddingPixels = sidePadding;
            startView.setPaddingRelative((int) (sidePaddingPixels + 0.5f),
                    startView.getPaddingTop(), startView.getPaddingEnd(), startView.getPaddingBottom());
            View endView = this.textButton;
            int endPadding = (int) (sidePaddingPixels + 0.5f);
            endView.setPaddingRelative(endView.getPaddingStart(), endView.getPaddingTop(), endPadding,
                    endView.getPaddingBottom());
        }
        // Top and bottom padding have their own masks, so a change to one padding field does not
        // reapply the others.
        if ((dirtyFlags & 0x25L) != 0) {
            ViewModelBindings.setTopPadding(this.textButton, topPadding);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewModelBindings.setBottomPadding(this.textButton, bottomPadding);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback0 is final, so attaching it once on a full rebind is enough.
            this.textButton.setOnClickListener(mCallback0);
        }
    }
}
