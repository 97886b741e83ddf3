/*
 * Builds a horizontal row from an inflated layout holding two text views, one for likes and one
 * for comments, and fills each with a count-dependent plural string. Every constructor runs
 * initViews, so the two public view fields are set before either setter can be called.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class LikeAndCommentView extends LinearLayout {

  /**
   * Set by initViews from the inflated layout; both setters write straight into these views.
   */
  public ZTextView likesView;
  public ZTextView commentsView;

  public LikeAndCommentView(Context context) {
    super(context);
    initViews();
  }

  public LikeAndCommentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public LikeAndCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public LikeAndCommentView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }

  public final void initViews() {
    setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    setOrientation(HORIZONTAL);
    // Passing attachToRoot true adds the layout's views as children of this LinearLayout, which is
    // why findViewById on this view finds them right afterwards.
    LayoutInflater.from(getContext()).inflate(R.layout.customview_like_and_comment_view, this, true);
    likesView = (ZTextView) findViewById(R.id.like_and_comment_view_likes);
    commentsView = (ZTextView) findViewById(R.id.like_and_comment_view_comments);
  }

  public void setNumComments(int numComments) {
    // All three variants are formatted with the count before one is chosen, each string resource
    // taking the number as its format argument.
    String one = ResourceUtils.getFormattedString(R.string.number_of_comment_1, numComments);
    String two = ResourceUtils.getFormattedString(R.string.number_of_comments_1, numComments);
    String other = ResourceUtils.getFormattedString(R.string.number_of_comments_2, numComments);
    // plural form: exactly one, two to four, or any other count
    String number = numComments != 1 ? numComments >= 2 && numComments <= 4 ? two : other : one;
    // For example 1 shows the first string, 3 the two-to-four string, and 0, 5 or 21 the other
    // string; negative counts also get the other string.
    commentsView.setText(number);
  }

  public void setNumLikes(int numLikes) {
    String one = ResourceUtils.getFormattedString(R.string.number_of_like_photo_1, numLikes);
    String two = ResourceUtils.getFormattedString(R.string.number_of_likes_photo_1, numLikes);
    String other = ResourceUtils.getFormattedString(R.string.number_of_likes_photo_2, numLikes);
    // plural form: exactly one, two to four, or any other count
    String number = numLikes != 1 ? numLikes >= 2 && numLikes <= 4 ? two : other : one;
    likesView.setText(number);
  }
}
