package com.lanretix.selfcare.client.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Turns part of a TextView's text into a link. Spans already on the text are kept, so calling this
 * once per link on the same TextView leaves every link in place.
 */
public class ClickSpan {

    public interface OnClickListener {
        void onClick();
    }

    /**
     * Makes the first occurrence of clickableText in the view's text clickable, drawn in color and
     * underlined only when underline is true. Nothing changes when the text does not contain it.
     */
    public static void click(TextView view, String clickableText, boolean underline, OnClickListener listener, int color) {
        CharSequence text = view.getText();
        int start = clickableText == null || clickableText.isEmpty() ? -1 : text.toString().indexOf(clickableText);
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, start, start + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannable);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
