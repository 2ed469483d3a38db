/*
 * A text view that flows around a sibling in a ConstraintLayout. It first narrows itself by the
 * sibling's width to learn where its text breaks beside it. It then writes those breaks in as
 * newlines and drops the margin, so the lines below use the full width. Construction posts
 * measureLines, which in turn posts insertLineBreaks.
 */
package com.lanretix.selfcare.client.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;

public class WrappingTextView extends AppCompatTextView {

    /**
     * The sibling to wrap around, from index 0 of the WrappingTextView styleable. It must exist in
     * the same parent.
     */
    public int targetViewId = View.NO_ID;

    public int lineCount = 0;

    public WrappingTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WrappingTextView);
        targetViewId = typedArray.getResourceId(0, View.NO_ID);
        typedArray.recycle();
        scheduleMeasure();
    }

    public final void insertLineBreaks() {
        String originalText = getText().toString();
        String finalText = originalText;
        int line;
        try {
            // If lineCount exceeds the lines actually laid out, getLineEnd throws. The catch logs
            // it and keeps the breaks already inserted.
            for (line = 0; line < lineCount; line++) {
                // Each earlier newline shifts later offsets by one, hence + line: lines ending at
                // 20 and 41 get breaks at 20 and then 42.
                int pos = getLayout().getLineEnd(line) + line;
                finalText = finalText.substring(0, pos) + "\n" + finalText.substring(pos);
            }
        }
        catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        // A line that already ended in a newline gets a second one, and this collapses the pair.
        // Blank lines in the original text collapse too.
        finalText = finalText.replaceAll("\n\n", "\n");
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.rightMargin = 0;
        setLayoutParams(layoutParams);
        setText(finalText);
    }

    public final void measureLines() {
        ViewGroup parent = ((ViewGroup) getParent());
        View targetView = parent.findViewById(targetViewId);
        int lineHeight = getLineHeight();
        int targetViewHeight = targetView.getMeasuredHeight();
        // Counts lines alongside the target. Line height already includes the spacing extra. For
        // example, a 130 px target with 45 px lines gives 130 / 45 = 2, plus 1 for the 40 px
        // remainder, so 3.
        lineCount = targetViewHeight / lineHeight;
        // If there is a remainder, there should be another (partial) line
        if ((targetViewHeight % lineHeight) > 0) {
            // Add 1 for partial line
            lineCount++;
        }
        // Prevent overlap
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        ConstraintLayout.LayoutParams targetViewLayoutParams = (ConstraintLayout.LayoutParams) targetView.getLayoutParams();
        // Reserves the target's width plus end margin on the right, so lines break as if beside
        // the target. insertLineBreaks is posted, not called directly.
        layoutParams.rightMargin = targetView.getWidth() + targetViewLayoutParams.getMarginEnd();
        setLayoutParams(layoutParams);
        post(this::insertLineBreaks);
    }

    public final void scheduleMeasure() {

        post(this::measureLines);
    }
}
