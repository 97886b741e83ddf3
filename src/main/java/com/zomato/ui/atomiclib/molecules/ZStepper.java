/*
 * A quantity stepper view that shows an add label at zero and a number with remove and add
 * controls above zero, and reports taps to a StepperInterface without changing the count itself.
 * All four constructors end on version 2, which hands count, size, colors and active state to a
 * nested ZStepperV2; version 1 inflates its own layout and draws itself. In version 1, every
 * change to count, countType, size, colors or active state goes through refreshView. refreshView
 * packs "count above zero" and "active" into a state from 0 to 3, and from that state sets
 * visibility, size, click targets, title text and colors, in that order. The shown number changes
 * only when setCount, bindStepperData or deactivate is called.
 */
package com.zomato.ui.atomiclib.molecules;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.application.zomato.district.R;
import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.atomiclib.AtomStyleable;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

public class ZStepper extends FrameLayout {

    /**
     * Views of the version 1 layout, found in setUpVersionedStepperView; they stay null in version
     * 2 because only the version 1 branch assigns them.
     */
    public TextView addButton;
    public TextView removeButton;
    public TextSwitcher titleSwitcher;
    public ViewGroup rootView;
    /**
     * Receives tap callbacks; each listener below skips the call when this is null and reads it at
     * tap time, so it can be replaced at any moment.
     */
    public StepperInterface stepperInterface;
    /**
     * Loaded once per view; setTextSwitcherAnimation picks an in/out pair by direction and sets
     * each to 120 ms before use.
     */
    public final Animation slideInBottomAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
    public final Animation slideOutTopAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
    public final Animation slideInTopAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
    public final Animation slideOutBottomAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);

    /**
     * Every constructor sets this to 2 after readAttributes, so the value read from attributes is
     * replaced. Each public setter branches on it, either acting on its own views (1) or
     * forwarding to stepperV2 (2).
     */
    public int stepperVersion = 2;
    /**
     * Child that does all drawing in version 2; created and added in setUpVersionedStepperView.
     */
    public ZStepperV2 stepperV2;

    /**
     * Picks the dimension set in updateSize (1 to 5; any other value gives a zero-size root).
     * Value 2 routes taps to the whole stepper, and 3 hides the add button unless countType is 0.
     */
    public int sizeType = 1;
    /**
     * 0 makes the stepper scalar: it shows an added label instead of a number, the whole stepper
     * takes taps, decrement at zero is ignored, and version 1 caps maxCount at 1.
     */
    public int countType = 1;
    /**
     * 0 means active; any other value is inactive, where a tap anywhere calls onIncrement through
     * addListener.
     */
    public int activeState = 0;
    public int count = 0;
    /**
     * Checked only by incrementListener; setCount does not clamp to it.
     */
    public int maxCount = Integer.MAX_VALUE;
    /**
     * When true, a numeric title change slides the new number in; it is false by default and only
     * setTitleText reads it.
     */
    public boolean animateOnChange = false;

    /**
     * Passed as every corner radius of the rounded background.
     */
    public final float microSpacing = getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro);

    /**
     * Colors come in three sets picked by setColorAndBackground: disabled for states 0 and 1,
     * enabled for state 2 (active, count zero), and nonZero for state 3 (active, count above
     * zero).
     */
    public int disabledTextColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
    public int enabledTextColor = ThemeUtils.resolveColorAttr(R.attr.color_text_default, getContext());
    public int nonZeroTextColor = ThemeUtils.resolveColorAttr(R.attr.color_text_default, getContext());

    public int disabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
    public int enabledTextBgColor = ContextCompat.getColor(getContext(), R.color.color_transparent);
    public int nonZeroTextBgColor = ThemeUtils.resolveColorAttr(R.attr.themeColor100, getContext());

    public int disabledNegativeButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
    public int enabledNegativeButtonColor = ViewUtils2.getAccentColor(getContext());
    public int nonZeroNegativeButtonColor = ViewUtils2.getAccentColor(getContext());

    public int disabledPositiveButtonColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
    public int enabledPositiveButtonColor = ViewUtils2.getAccentColor(getContext());
    public int nonZeroPositiveButtonColor = ViewUtils2.getAccentColor(getContext());

    public int disabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
    public int enabledStrokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_300);
    public int nonZeroStrokeColor = ThemeUtils.resolveColorAttr(R.attr.color_text_default, getContext());

    public int disabledBgColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_100);
    public int enabledBgColor = ThemeUtils.resolveColorAttr(android.R.attr.colorBackground, getContext());
    public int nonZeroBgColor = ThemeUtils.resolveColorAttr(android.R.attr.colorBackground, getContext());

    /**
     * Read by refreshView to decide whether the color change runs inside a delayed transition.
     */
    public boolean transitionEnabled = true;

    /**
     * When false, refreshView returns at once, so field changes made meanwhile show only at the
     * next refresh.
     */
    public boolean shouldUpdateView = true;

    /**
     * Reports a remove tap; it changes no field, so the shown count stays until the callee calls
     * setCount.
     */
    public final View.OnClickListener decrementListener = view -> {
        /*
          A stepper of count type 0 can't go below zero,
          hence decrement click is ignored when the quantity is 0.
         */
        if (countType == 0 && count == 0) return;

        if (stepperInterface != null) {
            stepperInterface.onDecrement();
        }
    };

    public final View.OnClickListener incrementListener = view -> {
        // At or above the cap, onMaxReached replaces onIncrement. Example: with maxCount 5, count
        // 5 reports onMaxReached only, while count 4 reports onIncrement.
        if (count >= maxCount) {
            if (stepperInterface != null) stepperInterface.onMaxReached();
            return;
        }

        if (stepperInterface != null) {
            stepperInterface.onIncrement();
        }
    };

    /**
     * Used while inactive: any tap on the stepper reports onIncrement, with no maxCount check.
     */
    public final View.OnClickListener addListener = view -> {
        if (stepperInterface != null) stepperInterface.onIncrement();
    };

    /**
     * None of the callbacks passes the count, so implementers read it with getCount and apply a
     * new value with setCount.
     */
    public interface StepperInterface {
        void onDecrement();

        void onIncrement();

        void onMaxReached();
    }

    /**
     * This constructor reads no attributes, so sizeType stays at its default of 1.
     */
    public ZStepper(@NonNull Context context) {
        super(context);
        stepperVersion = 2;
        setUpVersionedStepperView(stepperVersion);
    }

    /**
     * Attributes are read before the view is built, so the sizeType used by updateSize during
     * setup comes from XML.
     */
    public ZStepper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        stepperVersion = 2;
        setUpVersionedStepperView(stepperVersion);
    }

    public ZStepper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        stepperVersion = 2;
        setUpVersionedStepperView(stepperVersion);
    }

    public ZStepper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        stepperVersion = 2;
        setUpVersionedStepperView(stepperVersion);
    }

    /**
     * Requires the view's layout params to be LinearLayout.LayoutParams, as children of a
     * LinearLayout have; any other type throws ClassCastException. Setting the params back makes
     * the new weight take effect in the next layout.
     */
    public static void setViewWeight(final View view, final float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    // Bit 1: count is above zero; bit 2: the stepper is active.
    private int getCurrentState() {
        // Example: active with count 2 gives 1 | 2 = 3; inactive with count 0 gives 0; inactive
        // with count 4 gives 1.
        int currentState = 0;

        if (count > 0) {
            currentState |= 1;
        }

        if (activeState == 0) {
            currentState |= 2;
        }

        return currentState;
    }

    /**
     * TextSwitcher shows one of its two child views at a time; after setText swaps them, this
     * returns the newly shown one, so calls on it reach only that child.
     */
    private ZTextView getTitleTextView() {
        return (ZTextView) titleSwitcher.getCurrentView();
    }

    /**
     * Example: countType 1, sizeType 3 and count 2 (state 3) hide add and show remove; countType 0
     * at count 0 shows add and hides remove.
     */
    private void setChildViewVisibility(int currentState) {
        final boolean isNonZero = currentState == 1 || currentState == 3;

        final boolean isScalar = countType == 0;
        final boolean isMiniSize = sizeType == 3;

        // Add shows at any count for countable non-mini steppers, and for scalar ones only at
        // zero.
        addButton.setVisibility((!isMiniSize && !isScalar) || (isScalar && !isNonZero)
                ? View.VISIBLE : View.GONE);

        removeButton.setVisibility(isNonZero ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilt on every refresh so that listeners and accessibility labels follow the state. The
     * buttons are disabled whenever the root takes the tap, which leaves a single tap target.
     */
    private void setClickListeners(int currentState) {
        if (activeState == 0) {
            /*
              For count type 0 or size type 2 the whole stepper takes the click
              and the separate buttons are not clickable.
             */
            if (countType == 0 || sizeType == 2) {
                // Active at zero (state 2) adds and active above zero (state 3) removes, so on a
                // scalar stepper a second tap reports onDecrement.
                rootView.setOnClickListener(currentState == 2 ? incrementListener : decrementListener);

                addButton.setOnClickListener(null);
                removeButton.setOnClickListener(null);

                // Setting content description for accessibility purposes
                final String description = getCountDescription(currentState == 2);
                rootView.setContentDescription(description);

                // Disabling button click for accessibility purposes.
                setStepperButtonClickState(false);
            } else {
                // At zero the whole stepper adds; above zero only the two buttons respond.
                rootView.setOnClickListener(currentState == 2
                        ? incrementListener
                        : null);

                addButton.setOnClickListener(incrementListener);
                removeButton.setOnClickListener(decrementListener);

                // Setting content description for accessibility purposes
                addButton.setContentDescription(getCountDescription(true));
                removeButton.setContentDescription(getCountDescription(false));
                final String countDescription = currentState == 2 ?
                        getCountDescription(true) : null;
                rootView.setContentDescription(countDescription);

                // Setting button click for accessibility purposes.
                setStepperButtonClickState(true);
            }
        } else {
            // Inactive: a tap anywhere reports onIncrement, and the buttons take no clicks.
            rootView.setOnClickListener(addListener);
            addButton.setOnClickListener(null);
            removeButton.setOnClickListener(null);

            // Setting content description for accessibility purposes
            rootView.setContentDescription(null);

            // Removing button click for accessibility purposes.
            setStepperButtonClickState(false);
        }
    }

    /**
     * Example: state 3 with countType 0 takes the nonZero colors, except the add button and title
     * background, which keep their disabled values; states 0 and 1 both use the disabled set
     * whatever the count.
     */
    private void setColorAndBackground(int currentState) {
        final @ColorInt int textColor;
        final @ColorInt int positiveButtonColor;
        final @ColorInt int negativeButtonColor;
        final @ColorInt int bgColor;
        final @ColorInt int strokeColor;
        final @ColorInt int textBgColor;

        switch (currentState) {
            case 0:
            case 1:
                textColor = disabledTextColor;
                positiveButtonColor = disabledPositiveButtonColor;
                negativeButtonColor = disabledNegativeButtonColor;
                bgColor = disabledBgColor;
                strokeColor = disabledStrokeColor;
                textBgColor = disabledTextBgColor;
                break;

            case 2:
                textColor = enabledTextColor;
                positiveButtonColor = enabledPositiveButtonColor;
                negativeButtonColor = enabledNegativeButtonColor;
                bgColor = enabledBgColor;
                strokeColor = enabledStrokeColor;
                textBgColor = enabledTextBgColor;
                break;

            case 3:
                textColor = nonZeroTextColor;
                if (countType == 0) {
                    positiveButtonColor = disabledPositiveButtonColor;
                } else {
                    positiveButtonColor = nonZeroPositiveButtonColor;
                }
                negativeButtonColor = nonZeroNegativeButtonColor;
                bgColor = nonZeroBgColor;
                strokeColor = nonZeroStrokeColor;
                if (countType == 0) {
                    textBgColor = disabledTextBgColor;
                } else {
                    textBgColor = nonZeroTextBgColor;
                }
                break;

            default:
                throw new IllegalStateException("ZStepper: state not handled: " + currentState);
        }

        final int strokeWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_stroke_width);

        // The eight-entry radius array repeats microSpacing, so all corners share one radius; the
        // stroke is drawn with the stepper_stroke_width dimension.
        ViewUtils2.setRoundedRectBackground(
                rootView,
                bgColor,
                new float[]{microSpacing, microSpacing, microSpacing, microSpacing, microSpacing, microSpacing, microSpacing, microSpacing},
                strokeColor,
                ContextCompat.getColor(getContext(), R.color.stepper_feedback),
                strokeWidth
        );
        removeButton.setTextColor(negativeButtonColor);
        if (getTitleTextView() != null) {
            getTitleTextView().setTextColor(textColor);
            titleSwitcher.setBackgroundColor(textBgColor);
        }
        addButton.setTextColor(positiveButtonColor);
    }

    /**
     * Called with false whenever the root owns the tap, so the buttons neither take clicks nor
     * report as enabled.
     */
    private void setStepperButtonClickState(boolean state) {
        addButton.setEnabled(state);
        removeButton.setEnabled(state);
        addButton.setClickable(state);
        removeButton.setClickable(state);
    }

    /**
     * On increment the new number enters from the bottom and the old one leaves through the top;
     * decrement reverses both directions.
     */
    private void setTextSwitcherAnimation(boolean isIncrement) {
        this.slideInBottomAnim.setDuration(120);
        this.slideInTopAnim.setDuration(120);
        this.slideOutTopAnim.setDuration(120);
        this.slideOutBottomAnim.setDuration(120);
        titleSwitcher.setInAnimation(isIncrement ? slideInBottomAnim : slideInTopAnim);
        titleSwitcher.setOutAnimation(isIncrement ? slideOutTopAnim : slideOutBottomAnim);
    }

    /**
     * Also sets weights and gravity, which share the row between the title and its neighbouring
     * button: 0.78/1.22 for the scalar added label, 1/1 for a number, and 0.9/1.1 for the add
     * label.
     */
    private void setTitleText(int currentState) {
        switch (currentState) {
            case 1:
            case 3:
                if (countType == 0) {

                    setViewWeight(removeButton, 0.78f);
                    setViewWeight(titleSwitcher, 1.22f);
                    getTitleTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    removeButton.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

                    // setCurrentText replaces the text on the shown child without running the
                    // in/out animations.
                    titleSwitcher.setCurrentText(getContext().getResources().getString(R.string.stepper_added));

                    break;
                }

                setViewWeight(addButton, 1f);
                setViewWeight(titleSwitcher, 1f);
                getTitleTextView().setGravity(Gravity.CENTER);
                addButton.setGravity(Gravity.CENTER);

                String stepperText;
                // Reads the text on screen before updating it, to tell whether the old value was a
                // number.
                if (getTitleTextView() == null || getTitleTextView().getText() == null) {
                    stepperText = "";
                } else {
                    stepperText = getTitleTextView().getText().toString();
                }
                // Any non-digit character, as in a label, makes isTextNotNumber true; a title such
                // as "3" gives false.
                boolean isTextNotNumber = !TextUtils.isDigitsOnly(stepperText);

                // Example with animation on: "3" to count 4 parses 3 < 4 and animates as an
                // increment; "3" to count 2 animates as a decrement; a label to count 2 animates
                // as a decrement, because only a parsed number smaller than count marks an
                // increment.
                if ((count != 1 || !isTextNotNumber) && animateOnChange) {
                    setTextSwitcherAnimation(!isTextNotNumber && Integer.parseInt(stepperText) < count);
                    titleSwitcher.setText(String.valueOf(count));
                } else {
                    //if the count == 1 after a non-numeric title, or animation is off, we update the textview directly
                    titleSwitcher.setCurrentText(String.valueOf(count));
                }
                break;

            case 0:
            case 2:
                // States 0 and 2 show the add label whatever the activeness; an inactive stepper
                // with count above zero (state 1) still shows the number.
                titleSwitcher.setCurrentText(getContext().getResources().getString(R.string.stepper_add));

                setViewWeight(addButton, 0.9f);
                setViewWeight(titleSwitcher, 1.1f);
                getTitleTextView().setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                addButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
        }

        // Top and bottom margins equal the stroke width drawn on the root background.
        final LinearLayout.LayoutParams titleSwitchLayoutParams = (LinearLayout.LayoutParams) titleSwitcher.getLayoutParams();
        final int strokeWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_stroke_width);
        final int extraMargin;
        if (currentState == 0 || currentState == 2) {
            extraMargin = 0;
        } else {
            // An end margin of four stroke widths is only needed for the "added" text of count type 0.
            extraMargin = countType == 0 ? 4 * strokeWidth : 0;
        }

        titleSwitchLayoutParams.setMargins(0, strokeWidth, extraMargin, strokeWidth);
        titleSwitcher.setLayoutParams(titleSwitchLayoutParams);
    }

    /**
     * Clears all children first, so a second call replaces the earlier layout or stepperV2.
     * Version 1 inflates into this view, wires the buttons and refreshes; inflate returns this
     * view when attaching, so the lookups search its children. Version 2 only builds, adds and
     * sizes stepperV2. Any other version leaves the view empty.
     */
    private void setUpVersionedStepperView(int stepperVersion) {
        removeAllViews();
        switch (stepperVersion) {
            case 1:
                View view = LayoutInflater.from(getContext()).inflate(R.layout.stepper_layout, this, true);
                rootView = view.findViewById(R.id.ll_rootview);
                addButton = view.findViewById(R.id.button_add);
                titleSwitcher = view.findViewById(R.id.text_view_title);
                removeButton = view.findViewById(R.id.button_remove);

                addButton.setOnClickListener(incrementListener);
                removeButton.setOnClickListener(decrementListener);

                updateSize();
                refreshView();
                break;
            case 2:
                stepperV2 = new ZStepperV2(getContext());
                stepperV2.setStepperInterface(new StepperInterfaceHandler(ZStepper.this));
                addView(stepperV2);
                updateSize();
                break;
        }
    }

    /**
     * Version 1 also resets count to 0, so the state becomes 0 and the add label shows. Version 2
     * hands the change to stepperV2 with a null first argument.
     */
    public final void deactivate() {
        switch (stepperVersion) {
            case 1:
                activeState = 1;
                count = 0;
                refreshView();
                break;
            case 2:
                stepperV2.updateActiveState(null, false);
                break;
        }
    }

    // The same as deactivate() and activate(), under the names some snippets call.
    public final void disable() {
        deactivate();
    }

    public final void enable() {
        activate();
    }

    public final void setStepperColors(int textColor, int buttonColor, Integer textAddBackground, int strokeColor, int backgroundColor) {
        setColorConfig(textColor, buttonColor, textAddBackground, strokeColor, backgroundColor);
    }

    // Shows the bound stepper data's count (0 without data) and takes its maximum when it has one.
    public final void bindStepperData(com.zomato.ui.atomiclib.data.stepper.ZStepperData data) {
        // The max is applied before the count. A null data, null stepper data or null max keeps
        // the current maxCount.
        Integer max = data != null && data.getStepperData() != null ? data.getStepperData().getMaxValue() : null;
        if (max != null) setMaxCount(max);
        setCount(data != null ? data.getCount() : 0);
    }

    /**
     * Version 1 leaves count as it was, unlike deactivate, which zeroes it.
     */
    public final void activate() {
        switch (stepperVersion) {
            case 1:
                activeState = 0;
                refreshView();
                break;
            case 2:
                stepperV2.updateActiveState(null, true);
                break;
        }
    }

    /**
     * Index 0 of AtomStyleable.stepperAttrs becomes sizeType and index 1 becomes stepperVersion,
     * both defaulting to 1; the TypedArray is recycled right after reading, as the platform
     * requires.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, AtomStyleable.stepperAttrs);
        sizeType = ta.getInt(0, 1);
        stepperVersion = ta.getInt(1, 1);
        ta.recycle();
    }

    /**
     * Used for accessibility labels. At count 0 both actions get the zero-quantity text; otherwise
     * the positive or negative text is formatted with the count, so count 3 fills in 3.
     */
    public final String getCountDescription(boolean isPositiveAction) {
        if (count == 0) {
            return getResources().getString(R.string.accessibility_stepper_positive_action_zero_quantity);
        }
        final int stringRes = isPositiveAction ?
                R.string.accessibility_stepper_positive_action : R.string.accessibility_stepper_negative_action;
        return getResources().getString(stringRes, count);
    }

    /**
     * Version 1 replaces only the enabled set (state 2), ignores textAddBackground and refreshes,
     * leaving the nonZero and disabled colors unchanged. Version 2 builds a ColorConfig with
     * buttonColor in both the second and third positions.
     */
    public final void setColorConfig(int textColor, int buttonColor, Integer textAddBackground, int strokeColor, int backgroundColor) {
        switch (stepperVersion) {
            case 1:
                enabledBgColor = backgroundColor;
                enabledNegativeButtonColor = buttonColor;
                enabledPositiveButtonColor = buttonColor;
                enabledStrokeColor = strokeColor;
                enabledTextColor = textColor;
                refreshView();
                break;
            case 2:
                stepperV2.setEnabledNonZeroColorConfig(
                        new ZStepperV2.ColorConfig(textColor,
                                buttonColor,
                                buttonColor,
                                strokeColor,
                                backgroundColor,
                                textAddBackground));
                break;
        }
    }

    /**
     * Version 1 sets the root's width, height and title text size from sizeType, using the
     * FrameLayout.LayoutParams inherited from the superclass. Only size 5 changes the button text
     * sizes, so other sizes leave them as last set. Version 2 passes sizeType to stepperV2.
     */
    public final void updateSize() {
        switch (stepperVersion) {
            case 1:
                final int stepperWidth, stepperHeight;
                switch (sizeType) {
                    case 2:
                        stepperWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width_small);
                        stepperHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height_small);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.small_stepper_text_size));
                        break;
                    case 1:
                        stepperWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width);
                        stepperHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_stepper_text_size));
                        break;
                    case 3:
                        stepperWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width_mini);
                        stepperHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height_mini);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_stepper_text_size));
                        break;
                    case 4:
                        stepperWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width_medium);
                        stepperHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height_medium);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normal_stepper_text_size));
                        break;
                    case 5:
                        stepperWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_width_large);
                        stepperHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.stepper_height_large);
                        getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_stepper_text_size));
                        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_stepper_buttons_text_size));
                        removeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.large_stepper_buttons_text_size));
                        break;

                    default:
                        stepperHeight = 0;
                        stepperWidth = 0;
                        break;
                }

                LayoutParams layoutParams = new LayoutParams(stepperWidth, stepperHeight);

                rootView.setLayoutParams(layoutParams);
                rootView.requestLayout();
                break;
            case 2:
                stepperV2.setStepperSize(sizeType);
                break;
        }
    }

    /**
     * Only version 1 changes this field through activate and deactivate; in version 2 it stays at
     * its initial 0.
     */
    public int getActiveState() {
        return activeState;
    }

    /**
     * Version 2 asks stepperV2, because setCount in that version does not write the local count.
     */
    public int getCount() {
        switch (stepperVersion) {
            case 1:
                return count;
            case 2:
                return stepperV2.getCount();
            default:
                return count;
        }
    }

    /**
     * Computes the state once and passes it to every step, so all steps agree within one refresh;
     * it works on the version 1 views.
     */
    public final void refreshView() {
        if (!shouldUpdateView) return;

        int currentState = getCurrentState();
        setChildViewVisibility(currentState);
        updateSize();
        setClickListeners(currentState);
        setTitleText(currentState);

        // A null transition makes TransitionManager use its default transition; only the color
        // step follows this call.
        if (transitionEnabled) TransitionManager.beginDelayedTransition(this, null);

        setColorAndBackground(currentState);
    }

    /**
     * Any non-zero value deactivates, which in version 1 also resets count to 0.
     */
    public void setActiveState(int activeState) {
        if (activeState == 0) {
            // 0 is the active state
            activate();
        } else {
            deactivate();
        }
    }

    /**
     * colorType is neither stored nor read; the call only re-renders with the current color
     * fields.
     */
    public void setColorType(int colorType) {
        refreshView();
    }

    /**
     * Version 1 stores the value as given, with no clamp to 0 or to maxCount, and redraws.
     */
    public void setCount(int count) {
        switch (stepperVersion) {
            case 1:
                this.count = count;
                refreshView();
                break;
            case 2:
                stepperV2.setCount(count);
                break;
        }
    }

    /**
     * Changing countType in version 1 does not revisit maxCount, so a cap set earlier stays as it
     * was.
     */
    public void setCountType(int countType) {
        switch (stepperVersion) {
            case 1:
                this.countType = countType;
                refreshView();
                break;
            case 2:
                stepperV2.setStepperType(countType);
                break;
        }
    }

    /**
     * This and the other color setters only store the value; it shows at the next refreshView, for
     * example from setCount, and is not passed to stepperV2.
     */
    public void setDisabledBgColor(int bgColor) {
        this.disabledBgColor = bgColor;
    }

    public void setDisabledNegativeButtonColor(int color) {
        disabledNegativeButtonColor = color;
    }

    public void setDisabledPositiveButtonColor(int color) {
        disabledPositiveButtonColor = color;
    }

    public void setDisabledStrokeColor(@ColorInt int strokeColor) {
        disabledStrokeColor = strokeColor;
    }

    public void setDisabledTextBgColor(int color) {
        disabledTextBgColor = color;
    }

    public void setDisabledTextColor(int color) {
        disabledTextColor = color;
    }

    public void setEnabledBgColor(int bgColor) {
        this.enabledBgColor = bgColor;
    }

    public void setEnabledNegativeButtonColor(int color) {
        enabledNegativeButtonColor = color;
    }

    public void setEnabledPositiveButtonColor(int color) {
        enabledPositiveButtonColor = color;
    }

    public void setEnabledStrokeColor(@ColorInt int strokeColor) {
        enabledStrokeColor = strokeColor;
    }

    public void setEnabledTextBgColor(int color) {
        enabledTextBgColor = color;
    }

    public void setEnabledTextColor(int color) {
        enabledTextColor = color;
    }

    /**
     * countType is read at call time, so setCountType(0) must come first for the cap of 1 to
     * apply.
     */
    public void setMaxCount(final int maxCount) {
        switch (stepperVersion) {
            case 1:
                if (countType == 0) {
                    // To restrict setting a max count on scalar stepper
                    this.maxCount = 1;
                } else {
                    this.maxCount = maxCount;
                }
                break;
            case 2:
                stepperV2.setMaxCount(maxCount);
                break;
        }
    }

    public void setNonZeroBgColor(int color) {
        nonZeroBgColor = color;
    }

    public void setNonZeroNegativeButtonColor(int color) {
        nonZeroNegativeButtonColor = color;
    }

    public void setNonZeroPositiveButtonColor(int color) {
        nonZeroPositiveButtonColor = color;
    }

    public void setNonZeroStrokeColor(@ColorInt int strokeColor) {
        nonZeroStrokeColor = strokeColor;
    }

    public void setNonZeroTextBgColor(int color) {
        nonZeroTextBgColor = color;
    }

    public void setNonZeroTextColor(int color) {
        nonZeroTextColor = color;
    }

    /**
     * In version 1, turning updates back on redraws at once to show any changes made while updates
     * were off.
     */
    public void setShouldUpdateView(boolean shouldUpdateView) {
        switch (stepperVersion) {
            case 1:
                this.shouldUpdateView = shouldUpdateView;
                if (shouldUpdateView) {
                    refreshView();
                }
                break;
            case 2:
                stepperV2.setShouldUpdateView(shouldUpdateView);
                break;
        }
    }

    public void setStepperInterface(StepperInterface stepperInterface) {
        this.stepperInterface = stepperInterface;
    }

    /**
     * Only version 2 takes a title; version 1 ignores the call.
     */
    public void setStepperTitle(CharSequence title) {
        if (stepperVersion == 2) stepperV2.setStepperDefaultTitle(title);
    }

    /**
     * Read at the next refreshView.
     */
    public void setTransitionEnabled(boolean enabled) {
        this.transitionEnabled = enabled;
    }

    /**
     * Version 2 hands the size to stepperV2 without storing it in sizeType.
     */
    public void setZStepperSizeType(int sizeType) {
        switch (stepperVersion) {
            case 1:
                this.sizeType = sizeType;
                refreshView();
                break;
            case 2:
                stepperV2.setStepperSize(sizeType);
                break;
        }
    }
}
