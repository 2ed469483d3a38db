/*
 * Shows two touch-locked nested scroll views, each holding a grid of tutorial tiles that share one
 * adapter. Both views are smoothly scrolled to a fixed offset once they are laid out. On screens
 * 2028 high or less, the message image shrinks by 60. On screens 1800 high or less, the scrolls
 * are queued a second time. The delete-cache badge appears in two places, shown until the stored
 * preference is true.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.adapter.GridAdapter;
import com.lanretix.selfcare.client.databinding.FragmentTutorial2Binding;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

public class Tutorial2Fragment extends Fragment {

    public FragmentTutorial2Binding binding;
    public GridAdapter gridAdapter;
    /**
     * Target scroll position in pixels, passed to smoothScrollTo as an absolute y.
     */
    public final int scrollOffset = 120;
    public final int maxScrollDistance = 200;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated and the scroll helpers read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridAdapter = new GridAdapter(requireContext(), Utility.initTileItemsForTutorial(getActivity()), true);
        binding.gridView.setClickable(false);
        binding.gridView.setAdapter(gridAdapter);
        // The static method references match View.OnTouchListener's signature, so no lambda
        // instance is needed.
        binding.nestedView.setOnTouchListener(Tutorial2Fragment::consumeFirstNestedTouch);
        binding.nestedView2.setOnTouchListener(Tutorial2Fragment::consumeSecondNestedTouch);

        binding.tutorialBottomHome.setPosition(0);
        binding.tutorialBottomHome.setMenuSelected(false);
        binding.tutorialBottomSettings.setPosition(1);
        binding.tutorialBottomSettings.setMenuSelected(false);
        binding.tutorialBottomDetailedSettings.setPosition(2);
        binding.tutorialBottomDetailedSettings.setMenuSelected(false);

        binding.gridView1.setClickable(false);
        // gridView1 uses the same adapter instance as gridView, so both grids show the same tile
        // list.
        binding.gridView1.setAdapter(gridAdapter);

        // post delays the scroll until after onViewCreated returns, when the scroll views have
        // been measured and have content to scroll through.
        binding.nestedView.post(this::scrollFirstNestedView);
        binding.nestedView2.post(this::scrollSecondNestedView);

        // getHeightScreen is evaluated per branch. For example, 1700 shrinks the image and queues
        // extra scrolls, 2000 only shrinks it, and 2400 changes nothing.
        if (Utility.getHeightScreen(getActivity()) <= 1800) {
            binding.ivMessage.requestLayout();
            int heightInDp = binding.ivMessage.getLayoutParams().height;
            binding.ivMessage.getLayoutParams().height = heightInDp - 60;
            // These run after the two scrolls queued above and aim at the same absolute offset of
            // 120.
            binding.nestedView.post(this::scrollFirstNestedViewAfterLayout);
            binding.nestedView2.post(this::scrollSecondNestedViewAfterLayout);
        } else if (Utility.getHeightScreen(getActivity()) <= 2028) {
            binding.ivMessage.requestLayout();
            int heightInDp = binding.ivMessage.getLayoutParams().height;
            binding.ivMessage.getLayoutParams().height = heightInDp - 60;
        }

        boolean displayed = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_CLEAR_CACHE_SCREEN_DISPLAYED",false);
        // The badge is set both on the top-level view and inside viewDeleteCache, so the two stay
        // in step.
        binding.ivBadge.setVisibility(displayed ? View.GONE : View.VISIBLE);
        binding.viewDeleteCache.ivBadge.setVisibility(displayed ? View.GONE : View.VISIBLE);
    }

    /**
     * Returning true consumes every touch, so the user cannot scroll nestedView.
     */
    public static boolean consumeFirstNestedTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Same as the first listener, but for nestedView2.
     */
    public static boolean consumeSecondNestedTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * smoothScrollTo animates to an absolute position, so repeating the call targets the same y of
     * 120 rather than adding to it.
     */
    private void scrollFirstNestedView() {
        binding.nestedView.smoothScrollTo(0, scrollOffset);
    }

    private void scrollSecondNestedView() {
        binding.nestedView2.smoothScrollTo(0, scrollOffset);
    }

    private void scrollFirstNestedViewAfterLayout() {
        binding.nestedView.smoothScrollTo(0, scrollOffset);
    }

    private void scrollSecondNestedViewAfterLayout() {
        binding.nestedView2.smoothScrollTo(0, scrollOffset);
    }
}
