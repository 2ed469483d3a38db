/*
 * Builds the ViewPager pages of the tile tutorial, one per UATutorialItem. Page 0 is the start
 * page with an animated hand, and the last page is the end page with a done button. Pages 1 to 4
 * place their message image below their tile; later pages place it above. instantiateItem inflates
 * each page and runs setupMessage, setupDoneButton, setupHand and setupTriangle before adding the
 * view, then records the page's message image in messageViews by position. destroyItem clears that
 * entry, and getMessageHeightByPosition reads the recorded views to report where a message ends.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.UATutorialItem;
import com.lanretix.selfcare.client.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class UATutorialPagerAdapter extends PagerAdapter {

    public Context context;

    public List<UATutorialItem> items;

    /**
     * Indexed by page position. An entry is null for a page that was never built or has been
     * destroyed.
     */
    public List<ImageView> messageViews;

    public UATutorialListener listener;

    public boolean isTablet;

    public final int firstPosition = 1;
    /**
     * The last page whose message sits below its tile with a top triangle; every later tile page
     * is placed above its tile.
     */
    public final int lastSmallPosition = 4;
    /**
     * largeOffset, smallOffset and the hand's sideOffset go through dpToPx. topMarginLarge, and
     * sideOffset on the start page, are applied as raw pixels.
     */
    public final int topMarginLarge = 180;
    public final int largeOffset = 110;
    public final int smallOffset = 10;
    public final int zeroOffset = 0;
    public final int sideOffset = 20;
    public final int startPosition = 0;
    public final int minPosition = 0;
    public final int maxVisibleItems = 4 + 1;
    public final int unitDipValue = 1;
    /**
     * The values 2 and -1 equal Animation.REVERSE and Animation.INFINITE, so the hand slides back
     * and forth without end.
     */
    public final int reverseRepeatMode = 2;
    public final int infiniteRepeatCount = -1;
    public final long animationDuration = 1000;

    public UATutorialPagerAdapter(Context context, List<UATutorialItem> items, UATutorialListener listener, boolean isTablet) {
        this.context = context;
        // The list is kept as given, so getCount and every lookup follow later changes to it.
        this.items = items;
        this.listener = listener;
        this.messageViews = new ArrayList<>();
        this.isTablet = isTablet;
    }

    /**
     * Runs posted, after layout, so the message already has its measured height. It sets the
     * hand's top margin to that height minus 40 dp; for example, 300 px minus 80 px gives 220 px
     * at density 2.
     */
    private void adjustHandMargin(ImageView ivHand, ImageView imvMessage) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivHand.getLayoutParams();
        params.setMargins(params.leftMargin, imvMessage.getHeight() - dpToPx(40), params.rightMargin, params.bottomMargin);
        ivHand.setLayoutParams(params);
    }

    /**
     * Runs posted so the message height is known. The top margin is tile y minus message height
     * minus 5 dp plus an offset (110 dp on a tablet, 10 dp on a phone). At density 2 on a phone, y
     * 900 and height 300 give 900 - 300 - 10 + 20 = 610.
     */
    private void adjustMessageMargin(ImageView imvMessage, UATutorialItem item) {
        float y = item.getY();
        int height = imvMessage.getHeight();
        ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) imvMessage.getLayoutParams();
        params.setMargins(zeroOffset, (int) (y - height - dpToPx(5) + dpToPx(isTablet ? largeOffset : smallOffset)), zeroOffset, zeroOffset);
        imvMessage.setLayoutParams(params);
    }

    private void notifyDone(int position, View v) {
        // No listener was given, so the click is ignored.
        if (listener == null) {
            return;
        }
        listener.onDoneClick(position);
    }

    /**
     * Slides the hand horizontally, linearly over one second, from its laid-out spot to 20 dp from
     * its parent's left edge. For example, x 300 at density 2 gives a target offset of -(300 - 40)
     * = -260 px.
     */
    private void startHandAnimation(View handView) {
        TranslateAnimation animation = new TranslateAnimation(
                0,
                -(handView.getX() - dpToPx(sideOffset)),
                0,
                zeroOffset);

        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(animationDuration);
        animation.setRepeatCount(infiniteRepeatCount);
        animation.setRepeatMode(reverseRepeatMode);
        handView.startAnimation(animation);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // The entry exists only if instantiateItem grew the list this far. Nulling it makes
        // getMessageHeightByPosition return 0 for this page.
        if (position < messageViews.size()) {
            messageViews.set(position, null);
        }
    }

    @Override
    public int getCount() {
        // Counts the start and end pages as well as the tile pages.
        return items.size();
    }

    /**
     * Returns 0 when the position has no live message view or no item. Otherwise it returns the
     * message's bottom (y plus height) plus 10 dp, and pages after 4 also add the tile height. At
     * density 2, y 610 and height 300 give 930, and page 6 with a 160 px tile gives 1090.
     */
    public float getMessageHeightByPosition(int position) {
        if (messageViews == null
                || messageViews.size() == minPosition
                || position >= messageViews.size()
                || messageViews.get(position) == null
                || items == null
                || items.size() == minPosition
                || items.get(position) == null
        ) {
            return minPosition;
        }

        float endMessageTop = 0f;
        endMessageTop += (messageViews.get(position).getHeight()
                + messageViews.get(position).getY()
                + dpToPx(smallOffset));
        if (position > lastSmallPosition) {
            endMessageTop += items.get(position).getTileHeight();
        }

        return endMessageTop;
    }

    /**
     * Names not listed fall back to the start image, and a null name throws NullPointerException
     * from the switch. The connection message uses its own image from Android 13 (API 33). Three
     * messages use smaller images when Utility.getHeightScreen reports 1800 or less.
     */
    public final int getMessageDrawable(String tileName) {
        switch (tileName) {
            case "UA_HOME_CONNECTION":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return R.drawable.ua_tutorial_message_wifi_os13;
                } else {
                    return R.drawable.ua_tutorial_message_wifi;
                }
            case "UA_HOME_TROUBLE":
                return R.drawable.ua_tutorial_message_trouble;
            case "UA_HOME_SOFTWARE_UPDATE":
                if (Utility.getHeightScreen(context) <= 1800) {
                    return R.drawable.ua_tutorial_message_software_update_small;
                } else {
                    return R.drawable.ua_tutorial_message_software_update;
                }
            case "UA_HOME_STORAGE":
                return R.drawable.ua_tutorial_message_storage;
            case "UA_HOME_CLEAR_CACHE":
                if (Utility.getHeightScreen(context) <= 1800) {
                    return R.drawable.ua_tutorial_message_cache_removal_small;
                } else {
                    return R.drawable.ua_tutorial_message_cache_removal;
                }
            case "UA_HOME_TEMP":
                return R.drawable.ua_tutorial_message_temperature;
            case "UA_HOME_DEVICE":
                return R.drawable.ua_tutorial_message_bluetooth;
            case "UA_HOME_VOLUME":
                return R.drawable.ua_tutorial_message_volume;
            case "UA_TUTORIAL_START":
                return R.drawable.ua_tutorial_message_start;
            case "UA_TUTORIAL_END":
                if (Utility.getHeightScreen(context) <= 1800) {
                    return R.drawable.ua_tutorial_message_end_small;
                } else {
                    return R.drawable.ua_tutorial_message_end;
                }
        }
        return R.drawable.ua_tutorial_message_start;
    }

    public final int getTriangleDrawable(boolean isLeft, boolean isTop) {
        if (isTop) {
            if (isLeft) {
                return R.drawable.ic_triangle_white_top_left;
            }
            return R.drawable.ic_triangle_white_top_right;
        }
        if (isLeft) {
            return R.drawable.ic_triangle_white_bottom_left;
        }
        return R.drawable.ic_triangle_white_bottom_right;
    }

    /**
     * Adds one horizontal and one vertical alignment to the message view and removes the opposite
     * rule on each axis. This keeps start/end, and top/bottom, from both applying at once.
     */
    public final RelativeLayout.LayoutParams applyTriangleRules(RelativeLayout.LayoutParams params, boolean isLeft, boolean isTop) {
        if (isLeft) {
            params.addRule(RelativeLayout.ALIGN_START, R.id.imvMessage);
            params.removeRule(RelativeLayout.ALIGN_END);
        } else {
            params.addRule(RelativeLayout.ALIGN_END, R.id.imvMessage);
            params.removeRule(RelativeLayout.ALIGN_START);
        }

        if (isTop) {
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.imvMessage);
            params.removeRule(RelativeLayout.ALIGN_BOTTOM);
        } else {
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.imvMessage);
            params.removeRule(RelativeLayout.ALIGN_TOP);
        }

        return params;
    }

    public final void setupTriangle(View view, int position) {
        ImageView ivTriangle = view.findViewById(R.id.imvTriangle);

        // The start and end pages have no tile to point at.
        boolean shouldHide = position == 0 || position == (items.size() - 1);

        if (shouldHide) {
            ivTriangle.setVisibility(View.GONE);
            return;
        }

        // Odd pages point left, and pages up to 4 sit at the top. So page 1 is top-left, 4
        // top-right, 5 bottom-left and 6 bottom-right.
        boolean isLeft = (position % 2 == 1);
        boolean isTop = (position <= lastSmallPosition);

        ivTriangle.setVisibility(View.VISIBLE);
        ivTriangle.setImageResource(getTriangleDrawable(isLeft, isTop));

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivTriangle.getLayoutParams();

        ivTriangle.setLayoutParams(applyTriangleRules(params, isLeft, isTop));
    }

    public final void setupMessage(View view, ImageView imvMessage, int position) {
        if (items.get(position) == null) {
            return;
        }

        UATutorialItem item = items.get(position);
        String tileName = item.getTileName();

        imvMessage.setImageResource(getMessageDrawable(tileName));

        // The start and end pages are placed by fixed margins instead of by a tile's coordinates.
        // Margins are changed in place without setLayoutParams, which works because
        // instantiateItem calls this before adding the page to the container.
        if ("UA_TUTORIAL_START".equals(tileName)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imvMessage.getLayoutParams();
            // Raw pixels: 20 on screens reported 1800 or less tall, otherwise 180.
            int topMargin = Utility.getHeightScreen(context) <= 1800
                    ? sideOffset
                    : (topMarginLarge * 1);
            layoutParams.setMargins(zeroOffset, topMargin, zeroOffset, zeroOffset);
            return;
        }

        if ("UA_TUTORIAL_END".equals(tileName)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imvMessage.getLayoutParams();
            layoutParams.setMargins(zeroOffset, (int) dpToPx(isTablet ? largeOffset : smallOffset), zeroOffset, zeroOffset);
            return;
        }

        if (position <= lastSmallPosition) {
            int offset = (int) dpToPx(isTablet ? largeOffset : smallOffset);

            // Places the message just below the tile. At density 2 on a phone, y 190 and height
            // 160 give 190 + 160 + 20 = 370.
            int targetY = (int) (item.getY() + item.getTileHeight() + offset);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imvMessage.getLayoutParams();

            layoutParams.setMargins(zeroOffset, targetY, zeroOffset, zeroOffset);
        } else {
            // Needs the message's measured height, so the placement waits until after layout.
            imvMessage.post(() -> adjustMessageMargin(imvMessage, item));
        }
    }

    public final void setupHand(ImageView handView, ImageView imvMessage, int position) {
        // Only the start page shows the hand; every other page hides it and clears any running
        // animation.
        if (position != startPosition) {
            handView.setVisibility(View.GONE);
            handView.clearAnimation();
            return;
        }

        handView.setVisibility(View.VISIBLE);
        // Both posts run after layout in the order they were posted. The margin is therefore set
        // before the animation starts, and getX reads the laid-out position.
        handView.post(() -> adjustHandMargin(handView, imvMessage));

        postHandAnimation(handView);
    }

    public final void postHandAnimation(View handView) {
        handView.post(() -> startHandAnimation(handView));
    }

    public final void setupDoneButton(TextView btnDone, int position) {
        // Only the last page shows and wires the button, and other pages clear any listener. The
        // lambda captures this page's position for onDoneClick.
        if (position != items.size() - 1) {
            btnDone.setOnClickListener(null);
            btnDone.setVisibility(View.GONE);
            return;
        }

        btnDone.setVisibility(View.VISIBLE);
        btnDone.setOnClickListener(clickedView -> notifyDone(position, clickedView));
    }

    /**
     * Converts using the context's display metrics and truncates the result. For example, 10 dp at
     * density 2.625 is 26.25, which gives 26 px.
     */
    public final int dpToPx(int dp) {
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                this.context.getResources().getDisplayMetrics()
        );

        return px;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot is false. The view is added explicitly after setup, so the margin changes
        // made above take effect on the first layout.
        View view = inflater.inflate(R.layout.fragment_ua_tutorial, container, false);

        ImageView imvMessage = view.findViewById(R.id.imvMessage);
        ImageView ivHand = view.findViewById(R.id.ivHand);
        TextView btnDone = view.findViewById(R.id.btnDone);

        setupMessage(view, imvMessage, position);

        setupDoneButton(btnDone, position);

        setupHand(ivHand, imvMessage, position);

        setupTriangle(view, position);

        container.addView(view);

        // messageViews is indexed by page position, and the page view is tagged with its
        // position.
        while (messageViews.size() <= position) {
            messageViews.add(null);
        }
        messageViews.set(position, imvMessage);
        view.setTag(position);

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
