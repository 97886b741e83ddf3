/*
 * Collects int arrays of attribute resource ids that views pass to obtainStyledAttributes. An id's
 * position in its array is the index the view then reads from the returned TypedArray. Changing
 * the order or length of an array changes what each index means for every view that reads it.
 * iconFontTextViewAttrs is the same array object as attrsBorder, so both names see any edit to it.
 */
package com.zomato.ui.atomiclib;

public final class AtomStyleable {

  /**
   * In each numeric table here the ids rise from first to last, and obtainStyledAttributes expects
   * its attrs sorted ascending. A new id must go in at its sorted place, which shifts the index of
   * every id after it.
   */
  public static final int[] attrsShape = {
    2130969509,
    2130969798,
    2130969904,
    2130970045,
    2130970163,
    2130970285,
    2130971082
  };

  public static final int[] attrsPadding = {
    2130970006,
    2130970022,
    2130970028
  };

  /**
   * IconFont reads index 0 as its touch flag and index 1 as its shadow flag, both false when
   * absent.
   */
  public static final int[] attrsBorder = {
    2130969814,
    2130969815
  };

  // ZIconFontTextView's name for the same two attributes.
  public static final int[] iconFontTextViewAttrs = attrsBorder;

  /**
   * ZUKButton reads index 0 as its height, 1 width, 2 icon text, 3 title, 4 subtitle, 5 size, 6 type,
   * 7 enabled and 8 colour; the styleable of the same name declares them in that order.
   */
  public static final int[] ZUKButtonAttrs = com.application.zomato.district.R.styleable.ZUKButton;

  /**
   * ZStepper reads index 0 as its size type and 1 as its version; the styleable of the same name
   * declares them in that order.
   */
  public static final int[] stepperAttrs = com.application.zomato.district.R.styleable.ZStepper;

  /**
   * Thirteen ids, so valid TypedArray indices run from 0 to 12.
   */
  public static final int[] attrsLayout = {
    2130969483,
    2130969840,
    2130969843,
    2130969846,
    2130969850,
    2130969851,
    2130969853,
    2130969854,
    2130969855,
    2130969856,
    2130969857,
    2130969860,
    2130970161
  };

  public static final int[] attrsIcon = {
    2130969516,
    2130969679
  };

  public static final int[] attrsSpacing = {
    2130970387,
    2130970396
  };

  public static final int[] attrsText = {
    2130969487,
    2130969491,
    2130969494,
    2130970388,
    2130970389,
    2130970390,
    2130970657,
    2130970663
  };

  public static final int[] attrsBadge = {
    2130968723,
    2130970549
  };

  public static final int[] attrsCard = {
    2130970541,
    2130970542,
    2130970543,
    2130970547,
    2130970555,
    2130970560,
    2130970561,
    2130970565
  };

  public static final int[] attrsRating = {
    2130971091,
    2130971095
  };

  /**
   * Its first and second ids are also attrsChip's first and fifth, so the two tables read the same
   * attributes at different indices.
   */
  public static final int[] attrsButton = {
    2130968722,
    2130969530,
    2130970658
  };

  /**
   * Holds the same two ids as attrsBorder, but in a separate array, so editing one leaves the
   * other unchanged.
   */
  public static final int[] attrsRoundCorner = {
    2130969814,
    2130969815
  };

  public static final int[] attrsChip = {
    2130968722,
    2130969489,
    2130969492,
    2130969493,
    2130969530,
    2130970659,
    2130970660
  };

  public static final int[] attrsBanner = {
    2130970374
  };

  public static final int[] attrsTag = {
    2130971199,
    2130971200,
    2130971201
  };

  public static final int[] attrsDivider = {
    2130968656
  };

  public static final int[] attrsTooltip = {
    2130969751,
    2130969879,
    2130969882,
    2130970523,
    2130970524,
    2130970673,
    2130971214,
    2130971215
  };

  /**
   * The last id here is also the first id of attrsSwitch.
   */
  public static final int[] attrsAndroidView = {
    16842904,
    16842923,
    16842927,
    16843087,
    16843091,
    16843094,
    2130970856
  };

  public static final int[] attrsProgress = {
    2130970695,
    2130970696
  };

  public static final int[] attrsStatus = {
    2130970693
  };

  public static final int[] attrsBadgeIcon = {
    2130970694
  };

  public static final int[] attrsImage = {
    2130968880,
    2130968891,
    2130971052,
    2130971053
  };

  /**
   * Thirteen ids, so valid TypedArray indices run from 0 to 12.
   */
  public static final int[] attrsSwitch = {
    2130970856,
    2130971227,
    2130971228,
    2130971230,
    2130971231,
    2130971232,
    2130971233,
    2130971234,
    2130971235,
    2130971236,
    2130971237,
    2130971238,
    2130971239
  };

  /**
   * ZTriangle reads index 0 as its fill colour and index 1 as its direction code, 0 to 3 for
   * north, east, south and west.
   */
  public static final int[] attrsTriangle = {
    2130970998,
    2130970999
  };

  public static final int[] attrsAvatar = {
    2130969519,
    2130970784,
    2130970785,
    2130971003,
    2130971004
  };

  /**
   * Nine ids, so valid TypedArray indices run from 0 to 8.
   */
  public static final int[] attrsRibbon = {
    2130969496,
    2130969498,
    2130970033,
    2130970371,
    2130970704,
    2130971253,
    2130971254,
    2130971255,
    2130971256
  };

  /**
   * ShimmerChildView reads index 0 as its color and index 1 as its corner radius.
   */
  public static final int[] ShimmerChildView = {
    android.R.attr.color,
    android.R.attr.radius
  };

  /**
   * ShimmerView reads index 5 as the layout it inflates under the shimmer.
   */
  public static final int[] ShimmerView = {
    com.application.zomato.district.R.attr.shimmer_angle,
    com.application.zomato.district.R.attr.shimmer_animation_duration,
    com.application.zomato.district.R.attr.shimmer_auto_start,
    com.application.zomato.district.R.attr.shimmer_color,
    com.application.zomato.district.R.attr.shimmer_gradient_center_color_width,
    com.application.zomato.district.R.attr.shimmer_layout
  };

  /**
   * ZSwitch reads 0 checked thumb, 1 checked track, 2 unchecked thumb, 3 unchecked track.
   */
  public static final int[] ZSwitch = {
    com.application.zomato.district.R.attr.zSwitchCheckedThumbColor,
    com.application.zomato.district.R.attr.zSwitchCheckedTrackColor,
    com.application.zomato.district.R.attr.zSwitchUncheckedThumbColor,
    com.application.zomato.district.R.attr.zSwitchUncheckedTrackColor
  };
}
