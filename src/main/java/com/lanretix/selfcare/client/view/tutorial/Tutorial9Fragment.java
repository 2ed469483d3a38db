/*
 * Builds another home-menu tutorial step. The grid, blocked scrolling, menu selection (home at
 * index 0) and cache badge match the other steps. In addition, it turns on leftMenu through
 * setAuSettingEnable(true). The binding is stored by onCreateView and configured in onViewCreated,
 * so that order is required.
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
import com.lanretix.selfcare.client.databinding.FragmentTutorial9Binding;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

public class Tutorial9Fragment extends Fragment {
    public FragmentTutorial9Binding binding;
    public GridAdapter gridAdapter;
    public final double screenInches = 5.5;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The fragment manager adds the returned root to the container, so attachToRoot is false.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_9, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gridAdapter = new GridAdapter(requireContext(), Utility.initTileItemsForTutorial(getActivity()), true);

        // True from the listener marks each touch on the scroll view as consumed, so its default
        // handling, including scrolling, never runs.
        binding.nestedView.setOnTouchListener((view1, motionEvent) -> consumeTouchEvent(view1, motionEvent));
        binding.gridView.setClickable(false);
        binding.gridView.setAdapter(gridAdapter);

        binding.tutorialBottomHome.setPosition(0);
        binding.tutorialBottomHome.setMenuSelected(true);

        binding.tutorialBottomSettings.setPosition(1);
        binding.tutorialBottomSettings.setMenuSelected(false);

        binding.tutorialBottomDetailedSettings.setPosition(2);
        binding.tutorialBottomDetailedSettings.setMenuSelected(false);

        // Only this step changes leftMenu; the other steps leave it as inflated.
        binding.leftMenu.setAuSettingEnable(true);

        // The flag defaults to false, which keeps the badge visible. A stored true sets it to
        // GONE.
        final boolean isBadgeClearCache = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_CLEAR_CACHE_SCREEN_DISPLAYED", false);
        int visibilityClearCacheBadge = isBadgeClearCache ? View.GONE : View.VISIBLE;
        binding.viewDeleteCache.ivBadge.setVisibility(visibilityClearCacheBadge);
    }

    /**
     * Always reports the touch as handled and ignores its arguments.
     */
    public static boolean consumeTouchEvent(View view, MotionEvent motionEvent) {
        return true;
    }
}
