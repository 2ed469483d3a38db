/*
 * Builds the tutorial pages for a ViewPager from a list of TutorialItem, inflating each item's
 * layout on demand. Pages 0, 1 and 8 have the vertical bias of their highlight point views
 * shifted, and the bias chosen depends on the screenSize given to the constructor. After any
 * shifting, each page's point views are handed back to its TutorialItem through setPoint and
 * setExtraPoint. Page 3 also syncs its dark-mode toggle with the stored setting. The pager calls
 * instantiateItem to add a page and destroyItem to remove it, and isViewFromObject matches them
 * because the inflated view itself serves as the page key.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.PagerAdapter;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.view.custom.SCSToggle;

import java.util.List;

public class SCSTutorialPagerAdapter extends PagerAdapter {
    /**
     * A page's position is its index in this list, and getCount reports the list's size, so the
     * list must not be empty-indexed past its end by the pager.
     */
    public List<TutorialItem> mItems;

    /**
     * Cast to float in instantiateItem and compared against the three thresholds below, from the
     * largest down.
     */
    public double screenSize;
    public final int startIndex = 0;
    public final int secondIndex = 1;
    public final int goneVisibility = View.GONE;

    /**
     * These are ConstraintSet vertical biases from 0 (top) to 1 (bottom). bias1 to bias4 serve
     * page 0, bias5 to bias8 page 1 and bias9 to bias12 page 8, each group ordered from the
     * smallest screen band to the largest.
     */
    public final float bias1 = 0.66f;
    public final float bias2 = 0.62f;
    public final float bias3 = 0.60f;
    public final float bias4 = 0.57f;
    public final float bias5 = 0.67f;
    public final float bias6 = 0.66f;
    public final float bias7 = 0.64f;
    public final float bias8 = 0.60f;
    public final float bias9 = 0.62f;
    public final float bias10 = 0.58f;
    public final float bias11 = 0.55f;
    public final float bias12 = 0.52f;

    /**
     * Because the checks run from the largest threshold down, the bands are: below 5.5, 5.5 up to
     * but not including 6.3, 6.3 up to but not including 6.39, and 6.39 or more. For example, 6.35
     * falls in the third band.
     */
    public final float smallScreenThreshold = 5.5f;
    public final float mediumScreenThreshold = 6.3f;
    public final float largeScreenThreshold = 6.39f;

    public SCSTutorialPagerAdapter(List<TutorialItem> items, double screenSize) {
        mItems = items;
        this.screenSize = screenSize;
    }

    /**
     * Copies the layout's current constraints, changes one bias and writes them back, so the other
     * constraints are kept. root must be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    public final void setExtraPointBias(View root, float bias) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        constraintSet.clone(constraintLayout);
        constraintSet.setVerticalBias(R.id.viewExtraPoint, bias);
        constraintSet.applyTo(constraintLayout);
    }

    public final void setTutorialPointBias(View root, float bias) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        constraintSet.clone(constraintLayout);
        constraintSet.setVerticalBias(R.id.viewTutorialPoint, bias);
        constraintSet.applyTo(constraintLayout);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly just before
        // it is returned.
        View view = LayoutInflater.from(container.getContext()).inflate(mItems.get(position).getResLayout(), container, false);
        View tutorialPoint = view.findViewById(R.id.viewTutorialPoint);
        View extraPoint = view.findViewById(R.id.viewExtraPoint);
        // Narrows to float so the comparisons use the same type as the float thresholds. For
        // example, 6.35 is below 6.39 but at least 6.3, so page 0 gets bias3 (0.60).
        float screenSize = (float) this.screenSize;
        // Only page 0 moves both points. The chain below is separate, so page 0 skips it: it is
        // neither 1 nor 8.
        if (position == startIndex) {
            if (screenSize >= largeScreenThreshold) {
                setExtraPointBias(view, bias4);
                setTutorialPointBias(view, bias4);
            } else if (screenSize >= mediumScreenThreshold) {
                setExtraPointBias(view, bias3);
                setTutorialPointBias(view, bias3);
            } else if (screenSize >= smallScreenThreshold) {
                setExtraPointBias(view, bias2);
                setTutorialPointBias(view, bias2);
            } else {
                setExtraPointBias(view, bias1);
                setTutorialPointBias(view, bias1);
            }
        }
        // Pages 1 and 8 move only the tutorial point. For example, a screenSize of 5.0 gives page
        // 1 bias5 (0.67) and page 8 bias9 (0.62).
        if (position == secondIndex) {
            if (screenSize >= largeScreenThreshold) {
                setTutorialPointBias(view, bias8);
            } else if (screenSize >= mediumScreenThreshold) {
                setTutorialPointBias(view, bias7);
            } else if (screenSize >= smallScreenThreshold) {
                setTutorialPointBias(view, bias6);
            } else {
                setTutorialPointBias(view, bias5);
            }
        } else if (position == 8) {
            if (screenSize >= largeScreenThreshold) {
                setTutorialPointBias(view, bias12);
            } else if (screenSize >= mediumScreenThreshold) {
                setTutorialPointBias(view, bias11);
            } else if (screenSize >= smallScreenThreshold) {
                setTutorialPointBias(view, bias10);
            } else {
                setTutorialPointBias(view, bias9);
            }
        }
        // findViewById returns null when the layout lacks the view, and that null is passed to
        // setPoint unchanged. The extra point is set only when the layout has one.
        mItems.get(position).setPoint(tutorialPoint);
        if (extraPoint != null) {
            mItems.get(position).setExtraPoint(extraPoint);
        }
        // If the page-3 layout has no such toggle, the lookup yields null and the call throws. The
        // exception is logged at debug level, so the page is still added.
        if (position == 3) {
            try {
                SCSToggle switchDarkMode = view.findViewById(R.id.switchDarkMode11);
                switchDarkMode.setChecked(SettingUtility.getDarkThemeActive(container.getContext()));
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
        // The pager only shows views added to the container, so the add must happen here before
        // returning.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by identity, since instantiateItem returns the view itself as the key.
        return view == object;
    }
}
