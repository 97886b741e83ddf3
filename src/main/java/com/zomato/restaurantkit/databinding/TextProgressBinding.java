/*
 * Binds a label-with-progress row to a TextProgressViewModel. The text reads as label, dash and
 * percentage, with the percentage coloured blue; the progress bar shows the same value, and the
 * container is hidden in one case. setVariable registers the model as observed local field 0,
 * onFieldChange turns its property ids into dirty bits, and executeBindings reads those bits to
 * recompute only the affected views.
 */
package com.zomato.restaurantkit.databinding;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.viewmodel.TextProgressViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class TextProgressBinding extends TextProgressBindingBase {
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout container;

    public TextProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all three slots come from the views mapBindings finds by
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped once so they can be handed to the super constructor.
    private TextProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ZTextView) bindings[1],
                (ProgressBar) bindings[2]);
        this.dirtyFlags = -1L;

        this.textView.setTag(null);

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);

        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-rebind bit, and each mask in executeBindings (15, 13 and 11)
            // includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        // Index 0 means the whole model changed and sets bit 0x1. Property id 293 sets 0x2, read
        // by the visibility mask 11, and id 340 sets 0x4, read by the text mask 13.
        if (localFieldId != 0) return false;
        TextProgressViewModel vm = (TextProgressViewModel) obj;

        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 293:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 340:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Starts observing the new view model before it is stored so that its changes reach onFieldChange.
        this.updateRegistration(0, (TextProgressViewModel) obj);
        // Any variable id is treated as the view model; an object of another type fails the cast
        // with a ClassCastException.
        this.viewModel = (TextProgressViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(65);
        this.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        int viewVisibility = View.VISIBLE;
        int progress = 0;
        SpannableString boldText = null;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TextProgressViewModel vm = this.viewModel;

        if ((flags & 15L) != 0) {
            if ((flags & 11L) != 0) {
                // The container is visible when the model's text is non-empty or its progress is
                // 0, and a null model hides it. For example, empty text with progress 30 gives
                // GONE, while empty text with progress 0 gives VISIBLE.
                boolean isVisible = false;
                if (vm != null) {
                    String text = vm.text;
                    boolean isEmpty = TextUtils.isEmpty(text);
                    if (!isEmpty || vm.progress == 0) {
                        isVisible = true;
                    }
                }

                if ((flags & 11L) != 0) {
                    flags |= isVisible ? 32L : 16L;
                }
                viewVisibility = isVisible ? View.VISIBLE : View.GONE;
            }

            if ((flags & 13L) != 0) {
                if (vm != null) {
                    // The colour comes from the z_color_blue resource and is resolved again on
                    // every text rebind.
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.a(R.color.z_color_blue));
                    String textPart1 = vm.text;
                    StringBuilder resultStringBuilder = new StringBuilder();
                    resultStringBuilder.append(textPart1);
                    resultStringBuilder.append(" - ");
                    // Percentage text, coloured separately from the label
                    StringBuilder percentBuilder = new StringBuilder();
                    percentBuilder.append(vm.progress);
                    percentBuilder.append("%");
                    String formatted2 = percentBuilder.toString();
                    CharacterStyle[] styles = new CharacterStyle[]{colorSpan};
                    // Label, separator and percentage are joined, and the span starts at the first
                    // occurrence of the percentage. For text Rating and progress 45, finalText is
                    // "Rating - 45%" and formatted2 is "45%". indexOf gives 9, so the span covers
                    // 9 to 12.
                    if (!TextUtils.isEmpty(resultStringBuilder.toString().trim()) && !TextUtils.isEmpty(formatted2.trim())) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(resultStringBuilder.toString());
                        spannableStringBuilder.append(formatted2);
                        String finalText = spannableStringBuilder.toString();
                        boldText = new SpannableString(spannableStringBuilder);
                        for (CharacterStyle style : styles) {
                            if (style != null) {
                                int start = finalText.indexOf(formatted2.toString());
                                int end = finalText.indexOf(formatted2.toString());
                                boldText.setSpan(style, start, end + formatted2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    } else {
                        boldText = new SpannableString("");
                    }
                }
            }

            // With a null model, the bar receives 0.
            if ((flags & 15L) != 0 && vm != null) {
                progress = vm.progress;
            }
        }

        // Each view is written only when its own mask matches. A change carrying only bit 0x2
        // therefore updates visibility and the progress bar but leaves the text alone.
        if ((flags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.textView, boldText);
        }
        if ((flags & 11L) != 0) {
            this.container.setVisibility(viewVisibility);
        }
        if ((flags & 15L) != 0) {
            this.progressBar.setProgress(progress);
        }
    }
}
