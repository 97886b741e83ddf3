/*
 * Collects small static helpers and a Function used on feedback submission results. apply maps a
 * Resource to the success action of its response. The other methods append values to a
 * StringBuilder, look up the grey colour scheme, or move a view vertically as an animation runs.
 */
package com.application.edition.commons.dialogs.genericPopup;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.arch.core.util.Function;

import com.zomato.commons.network.Resource;
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse;
import com.zomato.sushi.compose.foundation.SushiColorScheme;
import com.zomato.ui.atomiclib.compose.foundation.ZomatoColorScheme;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

import java.util.List;

// Material's MultiViewUpdateListener.Listener is package-private, so onAnimationUpdate below is
// called directly rather than through that interface.
public final class GenericPopupFieldAppender implements Function {
    public static SushiColorScheme.GreyColorScheme getGreyColorScheme(ZomatoColorScheme zomatoColorScheme) {
        return zomatoColorScheme.getSushiColorScheme().getBase().grey;
    }

    // The colour-token resolver reads the grey hue under this name.
    public static SushiColorScheme.GreyColorScheme b(ZomatoColorScheme zomatoColorScheme) {
        return getGreyColorScheme(zomatoColorScheme);
    }

    /**
     * Returns the builder's entire contents, including anything appended before this call, not
     * only the two new parts.
     */
    public static String buildColorDataString(StringBuilder sb, ColorData colorData, String str) {
        sb.append(colorData);
        sb.append(str);
        return sb.toString();
    }

    public static void appendActionItemData(StringBuilder sb, ActionItemData actionItemData, String str, List list, String str2) {
        sb.append(actionItemData);
        sb.append(str);
        sb.append(list);
        sb.append(str2);
    }

    /**
     * The animator must produce Float values; any other type makes the cast throw
     * ClassCastException.
     */
    public void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        view.setTranslationY((Float) valueAnimator.getAnimatedValue());
    }

    @Override
    public Object apply(Object obj) {
        // obj must be a Resource, and on success its data must be a SubmitFeedbackResponse, or the
        // casts throw.
        Resource resource = (Resource) obj;
        Resource.Status status = resource.status;
        ActionItemData actionItemData = null;
        // Only SUCCESS with non-null data yields an action; every other status, or a success with
        // null data, returns null.
        switch (status) {
            case SUCCESS:
                {
                    SubmitFeedbackResponse response = (SubmitFeedbackResponse) resource.data;
                    if (response != null) {
                        actionItemData = response.getSuccessAction();
                    }
                    break;
                }
            default:
                break;
        }
        return actionItemData;
    }
}
