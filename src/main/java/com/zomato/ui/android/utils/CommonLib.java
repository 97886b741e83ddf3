/*
 * Holds static helpers for UI code: turning a hex colour string into a colour int, checking
 * whether a user is logged in, and turning a description that carries {uid:N} markers into styled
 * text. On the failures they catch, the helpers log and fall back to 0, false or an empty builder
 * rather than throwing.
 */
package com.zomato.ui.android.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.logging.AppLogger;
import com.zomato.commons.network.utils.AccessTokenValidator;
import com.zomato.zdatakit.interfaces.TagClickListener;

import java.util.Map;

public class CommonLib {

    /**
     * Returns 0 for null, empty or unparseable input, which is the same int as fully transparent
     * black.
     */
    public static int parseHexColor(String color) {

        if (color == null || color.isEmpty())
            return 0;

        // A '#' is added only when none appears anywhere in the string: 'FF0000' becomes
        // '#FF0000', while 'FF#0000' is left as is, fails to parse and gives 0.
        if (!color.contains("#")) {
            color = "#" + color;
        }

        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            AppLogger.logException(e);
            return 0;
        }
    }

    public static boolean isUserLoggedIn() {
        try {
            // Both a valid token and a non-zero stored user id are needed; a token with user id 0
            // counts as logged out, and so does any exception.
            return AccessTokenValidator.isLoggedIn() && BasePreferencesManager.getUserId() != 0;
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return false;
    }

    /**
     * Turns newlines into HTML breaks and renders the HTML. It then keeps finding the first
     * {uid:N} marker in the rendered text and swaps it in place for the mapped name. The name is
     * styled black and bold, and clickable if asked; an id with no entry is swapped for the word
     * Tag.
     */
    public static SpannableStringBuilder linkifyUserTags(String description, Map<Integer, String> userTagsMap, boolean isClickable,
                                                         final TagClickListener listener) {
        final String userTagPrefix = "{uid:";
        if (description == null) {
            return new SpannableStringBuilder("");
        }

        // Html.fromHtml treats raw newlines as plain whitespace, so they are turned into <br />
        // first to keep the line breaks.
        description = description.replaceAll("\n", "<br />");
        SpannableStringBuilder spannedDescription = new SpannableStringBuilder(Html.fromHtml(description));
        // With no map, the markers stay in the rendered text untouched.
        if (userTagsMap == null) {
            return spannedDescription;
        }

        // The plain string mirrors the spannable, so positions found with indexOf are valid
        // offsets into spannedDescription; each pass edits both the same way to keep them aligned.
        description = spannedDescription.toString();
        try {
            // Each pass removes one marker, so the loop ends when none remain; a marker with no
            // closing brace gives indexEnd -1 and a substring exception.
            while (description.contains(userTagPrefix)) {
                int indexStart = description.indexOf(userTagPrefix);
                int indexEnd = description.indexOf("}", indexStart);
                // Example: in 'Hi {uid:42}!', indexStart is 3 and indexEnd is 10, so the text
                // between them, 42, becomes tagId. A non-numeric id throws NumberFormatException,
                // an IllegalArgumentException, and lands in the first catch.
                int tagId = Integer.parseInt((String) description.subSequence(indexStart + userTagPrefix.length(), indexEnd));
                if (userTagsMap.containsKey(tagId)) {
                    description = description.substring(0, indexStart) + userTagsMap.get(tagId) + description.substring(indexEnd + 1);
                    // Swapping offsets 3 to 10 for the name shifts all later text by the same
                    // amount the plain string just shifted, so later markers line up in both.
                    spannedDescription = spannedDescription.replace(indexStart, indexEnd + 1, userTagsMap.get(tagId));
                    if (indexStart >= 0) {
                        // Both spans cover exactly the inserted name, from indexStart to
                        // indexStart plus its length; EXCLUSIVE_EXCLUSIVE stops them from
                        // spreading onto text inserted at either edge.
                        spannedDescription.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_absolute_black)),

                                indexStart,
                                indexStart + userTagsMap.get(tagId).length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannedDescription.setSpan(new StyleSpan(Typeface.BOLD),

                                indexStart,
                                indexStart + userTagsMap.get(tagId).length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (isClickable) {
                            // A tap reports the numeric id, not the name; with a null listener the
                            // tap does nothing.
                            spannedDescription.setSpan(new ClickableSpan() {
                                                           @Override
                                                           public void onClick(View widget) {
                                                               if (listener != null) {
                                                                   listener.onTagClicked(tagId);
                                                               }
                                                           }

                                                           @Override
                                                           public void updateDrawState(TextPaint ds) {
                                                               // leaves the text without the default link styling
                                                           }
                                                       },
                                    indexStart,

                                    indexStart + userTagsMap.get(tagId).length(),

                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                } else {
                    // Unknown ids become the literal word Tag, with no styling or click span.
                    description = description.substring(0, indexStart) + "Tag" + description.substring(indexEnd + 1);
                    spannedDescription = spannedDescription.replace(indexStart, indexEnd + 1, "Tag");
                }
            }
            return spannedDescription;
        } catch (IllegalArgumentException e) {
            spannedDescription = new SpannableStringBuilder("");
            e.printStackTrace();
        } catch (Exception e) {
            AppLogger.logException(e);
            return new SpannableStringBuilder("");
        }

        return spannedDescription;
    }
}
