/*
 * Keeps a paragraph row's views in step with a ParagraphItemVM: a title, a subtitle and a
 * description text, each with its own visibility, plus two bottom margins and the container's top
 * and bottom padding, all read from the view model's paragraphData. Property changes on the
 * registered view model arrive through onFieldChange, which turns each known field id into one bit
 * of mDirtyFlags; setViewModel and invalidateAll also set bits and call requestRebind.
 * executeBindings later takes and clears those bits under the lock, recomputes only the values
 * whose masks they hit, and writes just those values to the views. The view each text goes to is
 * fixed in executeBindings: description text to titleView, subtitle to bodyView and title to
 * footerView.
 */
package com.zomato.restaurantkit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ParagraphVRData;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TextDataExtended;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ParagraphItemVM;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.lib.utils.ViewModelBindings;

public class ParagraphItemBinding2 extends ParagraphItemBinding {

    /**
     * Views that mapBindings finds by id rather than by binding tag; the view with R.id.image goes
     * to slot 4 of the bindings array, where the private constructor reads it as the
     * ZRoundedImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
    }
    @NonNull
    public final LinearLayout containerLayout;

    public ParagraphItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the view tree under root, and the private
        // constructor then casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ParagraphItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by mapBindings: 3 is titleView, 4 the image, 2 bodyView, 1
        // footerView, and 0 is the root LinearLayout kept below as containerLayout.
        super(bindingComponent, root
            , (ZTextView) bindings[3]
            , (ZRoundedImageView) bindings[4]
            , (ZTextView) bindings[2]
            , (ZTextView) bindings[1]
            );
        // Tags are cleared after mapBindings has used them to find the views; setRootTag then ties
        // the root view to this binding.
        this.titleView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.bodyView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Starts with the all-fields bit 0x800 set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view may still show a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask used by executeBindings, so this single bit makes every
                // value recompute; it replaces the flags instead of ORing because it already
                // covers all other bits.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Local field 0 is the view model registered in setViewModel; any other local id reports
        // no change.
        switch (localFieldId) {
        case 0 :
            result = onChangeViewModel((ParagraphItemVM) object, fieldId);
        }
        return result;
    }
    private boolean onChangeViewModel(ParagraphItemVM ViewModel, int fieldId) {
        // Field 0 means the whole view model changed and sets bit 0x1, which every mask in
        // executeBindings includes; each other known id sets a single bit read only by its own
        // value. Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 347) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic variable setter binds nothing; the view model
        // is set through setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(ParagraphItemVM ViewModel) {
        // Registers the view model as observable local field 0, so its property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 371 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass works on one instance.
        ParagraphItemVM ViewModel = viewModel;
        String subtitleText = null;
        int paddingTop = 0;
        String titleText;
        String descriptionText;
        int paddingBottom;
        int titleVisibility;
        int titleMarginBottom;
        int subtitleVisibility;
        int subtitleMarginBottom;
        int descriptionVisibility;
        // 0xfff covers every bit that onFieldChange, setViewModel and invalidateAll can set; with
        // none of them set, the else branch gives defaults and no view is written.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Fallback for the title's bottom margin when the title has no layout config.
            int titleMarginBottomRes = R.dimen.sushi_spacing_micro;
            // Subtitle bottom margin: the value from getMarginBottom is passed to
            // ResourceUtils.getDimensionPixelSize in place of a dimen resource id, and a null
            // data, subtitle or layout config falls back to sushi_spacing_micro.
            if ((dirtyFlags & 0x841L) != 0 && ViewModel != null) {
                ParagraphVRData data = ViewModel.paragraphData;
                TextDataExtended subTitleData;
                LayoutConfigData layoutConfigData;
                int marginBottom;
                if (data != null && (subTitleData = data.getSubTitleData()) != null
                        && (layoutConfigData = subTitleData.getLayoutConfigData()) != null) {
                    marginBottom = layoutConfigData.getMarginBottom();
                } else {
                    marginBottom = R.dimen.sushi_spacing_micro;
                }
                subtitleMarginBottom = ResourceUtils.getDimensionPixelSize(marginBottom);
            } else {
                // With the mask hit but no view model, the margin is 0 pixels.
                subtitleMarginBottom = 0;
            }
            // Title visibility also goes GONE when the view model, paragraphData, title data or
            // its TextData is missing; only non-empty text gives VISIBLE.
            long titleVisibilityFlags = dirtyFlags & 0x821L;
            if (titleVisibilityFlags != 0) {
                boolean hasTitle;
                if (ViewModel != null) {
                    ParagraphVRData data = ViewModel.paragraphData;
                    TextDataExtended titleData;
                    TextData textData;
                    String rawText;
                    if (data != null && (titleData = data.getTitleData()) != null
                            && (textData = titleData.getTextData()) != null) {
                        rawText = textData.getText();
                    } else {
                        rawText = null;
                    }
                    // A null or empty title text hides the view.
                    hasTitle = !TextUtils.isEmpty(rawText);
                } else {
                    hasTitle = false;
                }
                if (titleVisibilityFlags != 0) {
                    dirtyFlags |= hasTitle ? 8192L : 4096L;
                }
                if (!hasTitle) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                // Never applied: the footerView visibility write uses the same 0x821 mask, so it
                // is skipped whenever this branch runs.
                titleVisibility = View.VISIBLE;
            }
            // Same rule for the subtitle: non-empty subtitle text gives VISIBLE, while null or
            // empty text, or any missing link on the way to it, gives GONE.
            long subtitleVisibilityFlags = dirtyFlags & 0x901L;
            if (subtitleVisibilityFlags != 0) {
                boolean hasSubtitle;
                if (ViewModel != null) {
                    ParagraphVRData data = ViewModel.paragraphData;
                    TextDataExtended subTitleData;
                    TextData textData;
                    String rawText;
                    if (data != null && (subTitleData = data.getSubTitleData()) != null
                            && (textData = subTitleData.getTextData()) != null) {
                        rawText = textData.getText();
                    } else {
                        rawText = null;
                    }
                    hasSubtitle = !TextUtils.isEmpty(rawText);
                } else {
                    hasSubtitle = false;
                }
                if (subtitleVisibilityFlags != 0) {
                    dirtyFlags |= hasSubtitle ? 131072L : 65536L;
                }
                if (!hasSubtitle) {
                    subtitleVisibility = View.GONE;
                } else {
                    subtitleVisibility = View.VISIBLE;
                }
            } else {
                subtitleVisibility = View.VISIBLE;
            }
            // The title margin keeps sushi_spacing_micro unless data, title data and its layout
            // config are all present; the resource is converted to pixels even on fallback.
            if ((dirtyFlags & 0x809L) != 0 && ViewModel != null) {
                ParagraphVRData data = ViewModel.paragraphData;
                if (data != null) {
                    TextDataExtended titleData = data.getTitleData();
                    if (titleData != null) {
                        LayoutConfigData layoutConfigData = titleData.getLayoutConfigData();
                        if (layoutConfigData != null) {
                            titleMarginBottomRes = layoutConfigData.getMarginBottom();
                        }
                    }
                }
                titleMarginBottom = ResourceUtils.getDimensionPixelSize(titleMarginBottomRes);
            } else {
                titleMarginBottom = 0;
            }
            // Title text falls back to an empty string at every missing link, so setText receives
            // an empty string rather than null whenever a view model exists; without one it stays
            // null.
            if ((dirtyFlags & 0x811L) != 0 && ViewModel != null) {
                ParagraphVRData data = ViewModel.paragraphData;
                if (data != null) {
                    TextDataExtended titleData = data.getTitleData();
                    if (titleData != null) {
                        TextData textData = titleData.getTextData();
                        if (textData != null) {
                            titleText = textData.getText();
                            if (titleText == null) {
                                titleText = "";
                            }
                        } else {
                            titleText = "";
                        }
                    } else {
                        titleText = "";
                    }
                } else {
                    titleText = "";
                }
            } else {
                titleText = null;
            }
            // Description text follows the same empty-string fallback as the title, read from
            // getDescriptionData.
            if ((dirtyFlags & 0xa01L) != 0 && ViewModel != null) {
                ParagraphVRData data = ViewModel.paragraphData;
                if (data != null) {
                    TextDataExtended descriptionData = data.getDescriptionData();
                    if (descriptionData != null) {
                        TextData textData = descriptionData.getTextData();
                        if (textData != null) {
                            descriptionText = textData.getText();
                            if (descriptionText == null) {
                                descriptionText = "";
                            }
                        } else {
                            descriptionText = "";
                        }
                    } else {
                        descriptionText = "";
                    }
                } else {
                    descriptionText = "";
                }
            } else {
                descriptionText = null;
            }
            // Description visibility: non-empty description text gives VISIBLE, anything else
            // including a null view model gives GONE.
            long descriptionVisibilityFlags = dirtyFlags & 0xc01L;
            if (descriptionVisibilityFlags != 0) {
                boolean hasDescription;
                if (ViewModel != null) {
                    ParagraphVRData data = ViewModel.paragraphData;
                    TextDataExtended descriptionData;
                    TextData textData;
                    String rawText;
                    if (data != null && (descriptionData = data.getDescriptionData()) != null
                            && (textData = descriptionData.getTextData()) != null) {
                        rawText = textData.getText();
                    } else {
                        rawText = null;
                    }
                    hasDescription = !TextUtils.isEmpty(rawText);
                } else {
                    hasDescription = false;
                }
                if (descriptionVisibilityFlags != 0) {
                    dirtyFlags |= hasDescription ? 32768L : 16384L;
                }
                if (!hasDescription) {
                    descriptionVisibility = View.GONE;
                } else {
                    descriptionVisibility = View.VISIBLE;
                }
            } else {
                descriptionVisibility = View.VISIBLE;
            }
            // Fallback for the top padding when paragraphData has no layout config; the bottom
            // padding uses the same dimen_0 fallback.
            int paddingTopRes = R.dimen.dimen_0;
            // Bottom padding comes from paragraphData's own layout config, not from a child's;
            // with no config, dimen_0 is converted, and with no view model the value is 0.
            if ((dirtyFlags & 0x805L) != 0 && ViewModel != null) {
                ParagraphVRData data = ViewModel.paragraphData;
                LayoutConfigData layoutConfigData;
                int paddingBottomRes;
                if (data != null && (layoutConfigData = data.getLayoutConfigData()) != null) {
                    paddingBottomRes = layoutConfigData.getPaddingBottom();
                } else {
                    paddingBottomRes = R.dimen.dimen_0;
                }
                paddingBottom = ResourceUtils.getDimensionPixelSize(paddingBottomRes);
            } else {
                paddingBottom = 0;
            }
            // Top padding works the same way; paddingTop keeps its initial 0 when the mask misses
            // or there is no view model.
            if ((dirtyFlags & 0x803L) != 0 && ViewModel != null) {
                ParagraphVRData data = ViewModel.paragraphData;
                if (data != null) {
                    LayoutConfigData layoutConfigData = data.getLayoutConfigData();
                    if (layoutConfigData != null) {
                        paddingTopRes = layoutConfigData.getPaddingTop();
                    }
                }
                paddingTop = ResourceUtils.getDimensionPixelSize(paddingTopRes);
            }
            // The chained condition stops at the first null, and any null along the way, including
            // null text, leaves the subtitle as an empty string; outside this branch subtitleText
            // keeps its initial null.
            if ((dirtyFlags & 0x881L) != 0 && ViewModel != null) {
                ParagraphVRData data = ViewModel.paragraphData;
                TextDataExtended subTitleData;
                TextData textData;
                if (data == null || (subTitleData = data.getSubTitleData()) == null
                        || (textData = subTitleData.getTextData()) == null || (subtitleText = textData.getText()) == null) {
                    subtitleText = "";
                }
            }
        } else {
            // Defaults for a pass with no relevant bits; none of the writes below run in that
            // case.
            subtitleText = null;
            titleText = null;
            descriptionText = null;
            descriptionVisibility = View.VISIBLE;
            paddingTop = 0;
            subtitleMarginBottom = 0;
            subtitleVisibility = View.VISIBLE;
            paddingBottom = 0;
            titleMarginBottom = 0;
            titleVisibility = View.VISIBLE;
        }

        // Each write uses the same mask as the value it writes, so a view is touched only when one
        // of its inputs changed. Example: field 76 sets 0x200; 0x200 & 0xa01 is nonzero, so
        // titleView gets new text, while 0x200 & 0xc01 is 0, so its visibility is left as it was.
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, descriptionText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.titleView.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // Padding goes on containerLayout, the root view from slot 0.
            ViewBindingAdapter.setPaddingTop(this.containerLayout, paddingTop);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.containerLayout, paddingBottom);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // bodyView carries the subtitle: its margin, text and visibility all come from
            // subtitle data.
            ViewModelBindings.setMarginBottom(this.bodyView, subtitleMarginBottom);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, subtitleText);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            this.bodyView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // footerView carries the title: its margin, text and visibility all come from title
            // data.
            ViewModelBindings.setMarginBottom(this.footerView, titleMarginBottom);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, titleText);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.footerView.setVisibility(titleVisibility);
        }
    }
    // Bit set of bindings that still have to be evaluated.
    public long mDirtyFlags = -1L;
}
