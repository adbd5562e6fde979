/*
 * Draws a three-step progress bar from an inflated layout: three circle markers, four connecting
 * lines, and a top and bottom label for each step, all looked up once in the constructor and then
 * driven through public methods. The show*Labels methods choose which step columns and labels
 * appear, while the progress methods only recolor lines and circles, so callers pick a label
 * layout and then a progress method that suits it. Each setProgressBy* method turns a numeric
 * period into a state by comparing it with thresholds in order. It then hands that state to a
 * switch that paints lines red or gray and gives circles red or gray drawables.
 */
package com.synovia.telnevik.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calderio.mother.manager.R;

/**
 * Every public method dereferences the child view fields, so the inflated layout must contain all
 * thirteen ids read in initViews.
 */
public class StepProgressView extends FrameLayout {

    /**
     * Top and bottom labels for steps one to three. They are null until initViews runs, and only
     * the show*Labels methods set their text.
     */
    public TextView stepTopOne;
    public TextView stepTopTwo;
    public TextView stepTopThree;
    public TextView stepBottomOne;
    public TextView stepBottomTwo;
    public TextView stepBottomThree;

    /**
     * Circle markers whose backgrounds the progress switches replace with the red or gray circle
     * drawable.
     */
    public View stepCircleOne;
    public View stepCircleTwo;
    public View stepCircleThree;

    /**
     * Connector lines recolored as a group. Every progress state makes a leading run of these
     * lines red and leaves the rest gray.
     */
    public View lineOne;
    public View lineTwo;
    public View lineThree;
    public View lineFour;

    public StepProgressView(@NonNull Context context) {
        this(context, null);
    }

    public StepProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before initViews, because findViewById can only find children once the
     * layout is attached to this view. Reversing the two calls would leave every field null.
     */
    public StepProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.telnevik_segment_step_progress, this);
        initViews();
    }

    /**
     * Shows only the third column. Circles one and two become GONE and take no space, while labels
     * one and two become INVISIBLE and keep their slots. Texts of the hidden labels are not
     * cleared.
     */
    public void showTwoLabels(String top, String bottom) {
        stepCircleOne.setVisibility(GONE);
        stepCircleTwo.setVisibility(GONE);
        stepCircleThree.setVisibility(VISIBLE);
        stepTopOne.setVisibility(INVISIBLE);
        stepTopTwo.setVisibility(INVISIBLE);
        stepTopThree.setVisibility(VISIBLE);
        stepBottomOne.setVisibility(INVISIBLE);
        stepBottomTwo.setVisibility(INVISIBLE);
        stepBottomThree.setVisibility(VISIBLE);
        stepTopThree.setText(top);
        stepBottomThree.setText(bottom);
    }

    /**
     * Shows steps one and three with both labels and hides step two, collapsing its circle but
     * only hiding its labels. The step-two label texts are left as they were.
     */
    public void showFourLabels(String topOne, String bottomOne, String topThree, String bottomThree) {
        stepCircleOne.setVisibility(VISIBLE);
        stepCircleTwo.setVisibility(GONE);
        stepCircleThree.setVisibility(VISIBLE);
        stepTopOne.setVisibility(VISIBLE);
        stepTopTwo.setVisibility(INVISIBLE);
        stepTopThree.setVisibility(VISIBLE);
        stepBottomOne.setVisibility(VISIBLE);
        stepBottomTwo.setVisibility(INVISIBLE);
        stepBottomThree.setVisibility(VISIBLE);

        stepTopOne.setText(topOne);
        stepBottomOne.setText(bottomOne);
        stepTopThree.setText(topThree);
        stepBottomThree.setText(bottomThree);
    }

    /**
     * Makes every circle and label visible and overwrites all six label texts.
     */
    public void showSixLabels(String topOne, String bottomOne,
                              String topTwo, String bottomTwo,
                              String topThree, String bottomThree) {
        stepCircleOne.setVisibility(VISIBLE);
        stepCircleTwo.setVisibility(VISIBLE);
        stepCircleThree.setVisibility(VISIBLE);
        stepTopOne.setVisibility(VISIBLE);
        stepTopTwo.setVisibility(VISIBLE);
        stepTopThree.setVisibility(VISIBLE);
        stepBottomOne.setVisibility(VISIBLE);
        stepBottomTwo.setVisibility(VISIBLE);
        stepBottomThree.setVisibility(VISIBLE);

        stepTopOne.setText(topOne);
        stepBottomOne.setText(bottomOne);
        stepTopTwo.setText(topTwo);
        stepBottomTwo.setText(bottomTwo);
        stepTopThree.setText(topThree);
        stepBottomThree.setText(bottomThree);
    }

    /**
     * Looks up each child by id inside this view; calling it again just re-reads the same views.
     * Being final, it cannot be overridden, so the constructor's call always runs this body.
     */
    public final void initViews() {
        stepTopOne = findViewById(R.id.tv_steptop_one);
        stepTopTwo = findViewById(R.id.tv_steptop_two);
        stepTopThree = findViewById(R.id.tv_steptop_three);
        stepBottomOne = findViewById(R.id.tv_stepbottom_one);
        stepBottomTwo = findViewById(R.id.tv_stepbottom_two);
        stepBottomThree = findViewById(R.id.tv_stepbottom_three);
        stepCircleOne = findViewById(R.id.view_step_one);
        stepCircleTwo = findViewById(R.id.view_step_two);
        stepCircleThree = findViewById(R.id.view_step_three);
        lineOne = findViewById(R.id.line_one);
        lineTwo = findViewById(R.id.line_two);
        lineThree = findViewById(R.id.line_three);
        lineFour = findViewById(R.id.line_four);
    }

    /**
     * Hides all circles and labels but leaves line colors, circle drawables and label texts
     * untouched, so a later show*Labels call shows the earlier texts again unless it overwrites
     * them.
     */
    public void resetViews() {
        stepCircleOne.setVisibility(GONE);
        stepCircleTwo.setVisibility(GONE);
        stepCircleThree.setVisibility(GONE);
        stepTopOne.setVisibility(INVISIBLE);
        stepTopTwo.setVisibility(INVISIBLE);
        stepTopThree.setVisibility(INVISIBLE);
        stepBottomOne.setVisibility(INVISIBLE);
        stepBottomTwo.setVisibility(INVISIBLE);
        stepBottomThree.setVisibility(INVISIBLE);
    }

    // 按三个阈值划分为六种进度状态
    public void setProgressByThresholds(long period, int first, int second, int third) {
        // The checks run top to bottom and the first match wins, which only gives rising states
        // when first < second < third. With first=3, second=7, third=10: period 2 gives 0, 3 gives
        // 1, 5 gives 2, 7 gives 3, 9 gives 4, and 10 or more gives 5.
        int progress;
        if (period < first) {
            progress = 0;
        } else if (period == first) {
            progress = 1;
        } else if (period < second) {
            progress = 2;
        } else if (period == second) {
            progress = 3;
        } else if (period < third) {
            progress = 4;
        } else {
            progress = 5;
        }
        // The state is not stored anywhere, so nothing remembers the last period once it has been
        // painted.
        setDetailedProgress(progress);
    }

    /**
     * Paints all four lines and all three circles for states 0 to 5. Red lines grow one per state
     * from state 1: state 1 has none, 2 has one, 3 has two, 4 has three and 5 has all four. Red
     * circles are none at 0, one at 1 and 2, two at 3 and 4, and all three at 5. Any other value
     * matches no case and leaves the current colors in place.
     */
    public final void setDetailedProgress(int progress) {
        switch (progress) {
            case 1:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                // Circles get a new background drawable, replacing whatever background the layout
                // gave them.
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
            case 2:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
            case 3:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
            case 4:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
            case 5:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                break;
            // State 0 is listed last but resets everything to gray, the same look a period below
            // the first threshold produces.
            case 0:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                stepCircleTwo.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
        }
    }

    // 按两个阈值划分为四种进度状态
    public void setProgressByThreshold(long period, int first, int second) {
        // With first=5 and second=10: period 4 gives 0, 5 gives 1, 7 gives 2, and 10 or more gives
        // 3. There is no separate state for a period equal to second, so 10 and 12 both give 3.
        int state;
        if (period < first) {
            state = 0;
        } else if (period == first) {
            state = 1;
        } else if (period < second) {
            state = 2;
        } else {
            state = 3;
        }
        setFourStepProgress(state);
    }

    // 按一个阈值划分为三种进度状态
    public void setProgressByTime(long period, int second) {
        // A zero or negative period always gives state 0, whatever second is. With second=30,
        // period 15 gives 1 and 30 or more gives 2. If second is 0 or less, every positive period
        // gives 2.
        int state;
        if (period <= 0) {
            state = 0;
        } else if (period < second) {
            state = 1;
        } else {
            state = 2;
        }
        setLineColorsByState(state);
    }

    /**
     * Suits a layout showing circles one and three only, because circle two is never touched here.
     * States 0 and 1 leave all lines gray, 2 reddens the first two lines and 3 reddens all four.
     * Circle one turns red from state 1 and circle three only at 3. Other values change nothing.
     */
    public final void setFourStepProgress(int progress) {
        switch (progress) {
            case 1:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
            case 2:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
            case 3:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                break;
            case 0:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                stepCircleOne.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
        }
    }

    /**
     * Recolors the lines and circle three only, so circles one and two keep whatever an earlier
     * call set. State 0 is all gray, 1 reddens the first two lines, and 2 reddens all lines and
     * circle three. Other values change nothing.
     */
    public final void setLineColorsByState(int state) {
        switch (state) {
            case 1:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
            case 2:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.view_line_red));
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_red);
                break;
            case 0:
                lineOne.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineTwo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineThree.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                lineFour.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fontColorLineGray));
                stepCircleThree.setBackgroundResource(R.drawable.telnevik_shape_circle_gray);
                break;
        }
    }
}
