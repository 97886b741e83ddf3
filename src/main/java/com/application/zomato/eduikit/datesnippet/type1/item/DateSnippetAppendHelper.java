/*
 * Groups three independent routines: one appends two Booleans with a separator and a suffix, one
 * scales a view from an animator's current value, and one maps a feedback Resource to its overlay
 * data. They share no state and can be called in any order.
 */
package com.application.zomato.eduikit.datesnippet.type1.item;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.arch.core.util.Function;

import com.google.android.material.internal.MultiViewUpdateListener;
import com.zomato.commons.network.Resource;
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse;

public final class DateSnippetAppendHelper implements Function<Resource<? extends FeedbackResponse>, Object> {
    /**
     * Appends in argument order; a null Boolean becomes the text "null", so (true, ", ", null,
     * ")") adds "true, null)".
     */
    public static void appendAll(StringBuilder builder, Boolean first, String separator, Boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    // Material's MultiViewUpdateListener.Listener is package-private, so this is a plain method.
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values, or this cast throws ClassCastException. The same
        // value drives both axes, so the view scales evenly: 0.5 halves its width and height about
        // the pivot.
        Float animatedValue = (Float)valueAnimator.getAnimatedValue();
        view.setScaleX(animatedValue.floatValue());
        view.setScaleY(animatedValue.floatValue());
    }

    @Override
    public final Object apply(Resource<? extends FeedbackResponse> resource) {
        // resource itself must be non-null; when resource.data is null the result is null rather
        // than an exception.
        FeedbackResponse feedbackResponse = resource.data;
        return feedbackResponse != null ? feedbackResponse.getOverlayData() : null;
    }
}
