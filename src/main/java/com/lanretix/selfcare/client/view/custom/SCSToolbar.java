/*
 * A Toolbar whose title, navigation button and badge image are its own views inside a full-size
 * RelativeLayout child. They are created lazily by whichever of setTitle, setNavigationIcon or
 * initNewIcon runs first. The overridden setters never call the superclass, so these paths do not
 * touch the Toolbar's built-in title and navigation views. setNavigationIcon places the badge and
 * button in the layout. setToolBarImageSize then rescales them for screen width, manufacturer and
 * toolbar height, and shrinks them further when a centred title would reach them.
 */
package com.lanretix.selfcare.client.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.util.Utility;

import org.apache.commons.lang.StringUtils;

public class SCSToolbar extends Toolbar {

    public RelativeLayout contentLayout;
    public AppCompatTextView titleView;
    public ImageView newIconView;
    public ImageButton navigationButton;
    /**
     * Reference toolbar height in pixels; the manufacturer branches scale by toolbarHeight divided
     * by this.
     */
    public final int defaultToolbarSize = 155;
    /**
     * titleGap is in dp and passes through dpToPx, while minGap is added to a pixel overlap as is.
     */
    public final int titleGap = 16;
    public final int minGap = 20;

    public SCSToolbar(Context context) {
        super(context);
    }

    public SCSToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public SCSToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public final void initContentLayout() {
        contentLayout = new RelativeLayout(this.getContext());
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(layoutParams);

        if (contentLayout.getParent() == null) {
            addView(contentLayout);
        }
    }

    public final void addTitleView(String title) {
        setTitle(title);
        ViewGroup.MarginLayoutParams titleViewLP = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        titleViewLP.leftMargin = 0;
        titleView.setLayoutParams(titleViewLP);
    }

    public final void initNavigationButton() {
        navigationButton = new AppCompatImageButton(getContext(), null, R.attr.toolbarNavigationButtonStyle);
        navigationButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        navigationButton.setAdjustViewBounds(true);

        // Raw pixel size, 80 wide by 86 high. The button gets a parent only in setNavigationIcon.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(80, 86);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        navigationButton.setLayoutParams(layoutParams);
    }

    public final void initNewIcon() {
        if (contentLayout == null) {
            initContentLayout();
        }

        if (newIconView == null) {
            newIconView = new ImageView(getContext());
        }

        // The 220 by 95 px badge starts 80 px in, the button's width, so it sits just after the
        // button. It stays hidden until setShowNewIcon(true).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(220, 95);
        newIconView.setScaleType(ImageView.ScaleType.FIT_XY);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        newIconView.setLayoutParams(layoutParams);
        layoutParams.setMarginStart(80);
        newIconView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_icon_new));
        newIconView.setVisibility(View.GONE);
    }

    public final int dpToPx(int dp) {
        float density = getContext().getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 15 dp at density 1.5 is 22.5,
        // giving 23.
        return (int) (dp * density + 0.5f);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SCSToolbar, 0, 0);
        // Index 0 of the SCSToolbar styleable is the title. A null or empty title leaves the title
        // view uncreated.
        String title = typedArray.getString(0);
        if (!StringUtils.isEmpty(title)) {
            addTitleView(title);
        }

        // Runs even without a title, so the badge exists for setShowNewIcon and
        // setToolBarImageSize.
        initNewIcon();

        typedArray.recycle();
    }

    public void setNavigationButtonEnabled(boolean enabled) {
        if (navigationButton != null) {
            navigationButton.setEnabled(enabled);
        }
    }

    @Override
    public void setNavigationIcon(@Nullable Drawable icon) {
        if (contentLayout == null) {
            initContentLayout();
        }

        if (navigationButton == null) {
            initNavigationButton();
        }

        if (newIconView == null) {
            initNewIcon();
        }

        if (newIconView != null && newIconView.getParent() == null) {
            contentLayout.addView(newIconView);
        }

        if (navigationButton.getParent() == null) {
            contentLayout.addView(navigationButton);

            // setTitle added the title before the badge and button, so it is moved back on top.
            if (titleView != null) {
                titleView.bringToFront();
            }
        }

        navigationButton.setImageDrawable(icon);
        // A null icon hides the button with GONE but leaves it in the layout. A later icon shows
        // it again with its click listener intact.
        if (icon == null) {
            navigationButton.setVisibility(GONE);
        } else {
            navigationButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        // The button may be created here before it has a parent. The listener stays on it and
        // works once setNavigationIcon adds it.
        if (navigationButton == null) {
            initNavigationButton();
        }

        navigationButton.setOnClickListener(listener);
    }

    public void setShowNewIcon(boolean checked) {
        if (checked) {
            newIconView.setVisibility(VISIBLE);
        } else {
            newIconView.setVisibility(GONE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        if (contentLayout == null) {
            initContentLayout();
        }

        if (titleView == null) {
            titleView = new AppCompatTextView(getContext());
            titleView.setTypeface(null, Typeface.BOLD);
            titleView.setLetterSpacing(0.1f);
            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.scs_toolbar_title_color));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }

        // Fresh params on each call drop the rule from the previous title, so a title can switch
        // between centred and start-aligned.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A #center# marker anywhere in the title is stripped and the title is centred, so
        // #center#Offers shows Offers in the middle. Otherwise the title is vertically centred 40
        // dp from the start. Title must be non-null.
        if (title.toString().contains("#center#")) {
            title = title.toString().replace("#center#", "");
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.setMarginStart(dpToPx(40));
        }
        titleView.setLayoutParams(layoutParams);

        titleView.setText(title);

        if (titleView.getParent() == null) {
            contentLayout.addView(titleView);
        }
    }

    @Override
    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setToolBarImageSize(Activity activity, int toolbarHeight) {
        // Needs the badge, the button and the title view to exist, so setNavigationIcon and
        // setTitle must run first.
        int screenWidth = Utility.getWidthPixel(activity);
        RelativeLayout.LayoutParams imgNewLayoutParam = (RelativeLayout.LayoutParams) newIconView.getLayoutParams();
        RelativeLayout.LayoutParams btnNavLayoutParam = (RelativeLayout.LayoutParams) navigationButton.getLayoutParams();
        float scaleFactor = 1.0f;

        // Scale against the base sizes by width. Between 720 and 1440 px the factor is width /
        // 1080, so 900 px gives about 0.833: a 183 by 79 badge and a 66 by 71 button. At 720 px or
        // less the factor is 2/3, and at 1440 px or more it is 4/3.
        if (screenWidth > 720 && screenWidth < 1440) {
            scaleFactor = screenWidth / 1080f;

            imgNewLayoutParam.width = (int) (220 * scaleFactor);
            imgNewLayoutParam.height = (int) (95 * scaleFactor);
            imgNewLayoutParam.setMarginStart((int) (80 * scaleFactor));
            newIconView.setLayoutParams(imgNewLayoutParam);

            btnNavLayoutParam.width = (int) (80 * scaleFactor);
            btnNavLayoutParam.height = (int) (86 * scaleFactor);
            navigationButton.setLayoutParams(btnNavLayoutParam);
        } else if (screenWidth <= 720) {

            scaleFactor = 2f / 3;

            imgNewLayoutParam.width = (int) (220 * scaleFactor);
            imgNewLayoutParam.height = (int) (95 * scaleFactor);
            imgNewLayoutParam.setMarginStart((int) (80 * scaleFactor));
            newIconView.setLayoutParams(imgNewLayoutParam);

            btnNavLayoutParam.width = (int) (80 * scaleFactor);
            btnNavLayoutParam.height = (int) (86 * scaleFactor);
            navigationButton.setLayoutParams(btnNavLayoutParam);
        } else {
            scaleFactor = 4f / 3;

            imgNewLayoutParam.width = (int) (220 * scaleFactor);
            imgNewLayoutParam.height = (int) (95 * scaleFactor);
            imgNewLayoutParam.setMarginStart((int) (80 * scaleFactor));
            newIconView.setLayoutParams(imgNewLayoutParam);

            btnNavLayoutParam.width = (int) (80 * scaleFactor);
            btnNavLayoutParam.height = (int) (86 * scaleFactor);
            navigationButton.setLayoutParams(btnNavLayoutParam);
        }

        String manufacturer = Build.MANUFACTURER;
        // For this manufacturer, on screens wider than 720 px, any toolbar height other than 155
        // replaces the width-based sizes. The new factor is height over 155, so 186 px gives 1.2:
        // a 264 by 114 badge and a 96 by 103 button.
        if (manufacturer.equalsIgnoreCase("Lenovo")) {
            if (screenWidth > 720 && toolbarHeight != defaultToolbarSize) {
                scaleFactor = (float) toolbarHeight / defaultToolbarSize;

                imgNewLayoutParam.width = (int) (220 * scaleFactor);
                imgNewLayoutParam.height = (int) (95 * scaleFactor);
                imgNewLayoutParam.setMarginStart((int) (80 * scaleFactor));
                newIconView.setLayoutParams(imgNewLayoutParam);

                btnNavLayoutParam.width = (int) (80 * scaleFactor);
                btnNavLayoutParam.height = (int) (86 * scaleFactor);
                navigationButton.setLayoutParams(btnNavLayoutParam);
            }
        }

        // The same height-based rescale applies at any screen width for this manufacturer.
        if (manufacturer.equalsIgnoreCase("Samsung")) {
            if (toolbarHeight != defaultToolbarSize) {
                scaleFactor = (float) toolbarHeight / defaultToolbarSize;

                imgNewLayoutParam.width = (int) (220 * scaleFactor);
                imgNewLayoutParam.height = (int) (95 * scaleFactor);
                imgNewLayoutParam.setMarginStart((int) (80 * scaleFactor));
                newIconView.setLayoutParams(imgNewLayoutParam);

                btnNavLayoutParam.width = (int) (80 * scaleFactor);
                btnNavLayoutParam.height = (int) (86 * scaleFactor);
                navigationButton.setLayoutParams(btnNavLayoutParam);
            }
        }

        RelativeLayout.LayoutParams titleLayoutParam = (RelativeLayout.LayoutParams) titleView.getLayoutParams();

        // getRule returns 0 when the rule is absent, so only titles given the #center# marker get
        // here.
        if (titleLayoutParam.getRule(RelativeLayout.CENTER_IN_PARENT) != 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            titleView.measure(widthSpec, widthSpec);

            // Space on the start half left after half the title, the badge, the button and
            // titleGap. A 1080 px screen, a 400 px title, base sizes and density 3 give 540 - 200
            // - 220 - 80 - 48 = -8.
            int totalImageWidth = screenWidth / 2 - titleView.getMeasuredWidth() / 2 - imgNewLayoutParam.width - btnNavLayoutParam.width - dpToPx(titleGap);

            if (totalImageWidth < 0) {
                // Shrink both images so the centered title does not overlap them
                int diffValue = Math.abs(totalImageWidth) + minGap;
                // The combined width shrinks by the overlap plus minGap, shared proportionally.
                // For -8 the ratio is 1 - 28 / 300, about 0.907, which gives a 72 by 77 button and
                // a 199 by 86 badge. Clamping at 0 collapses both views when the overlap is
                // larger.
                float ratio = Math.max(0f, 1.0f - diffValue / (float) (imgNewLayoutParam.width + btnNavLayoutParam.width));
                btnNavLayoutParam.width = (int) (btnNavLayoutParam.width * ratio);
                btnNavLayoutParam.height = (int) (btnNavLayoutParam.height * ratio);

                imgNewLayoutParam.width = (int) (imgNewLayoutParam.width * ratio);
                imgNewLayoutParam.height = (int) (imgNewLayoutParam.height * ratio);
                // The badge's start margin tracks the new button width, so the badge stays right
                // after the button.
                imgNewLayoutParam.setMarginStart(btnNavLayoutParam.width);

                newIconView.setLayoutParams(imgNewLayoutParam);

                navigationButton.setLayoutParams(btnNavLayoutParam);
            }
        }
    }
}
