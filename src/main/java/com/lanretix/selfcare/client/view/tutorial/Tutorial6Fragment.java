/*
 * Builds one static step of the tutorial as a copy of the home screen that cannot be used. A grid
 * gets its tiles from Utility.initTileItemsForTutorial through GridAdapter. Three bottom entries
 * get indexes 0 to 2, and only the settings entry is selected. tutorialBottomHome1 gets index 1
 * and is selected. A cache badge is shown or hidden from a stored flag. onCreateView must run
 * before onViewCreated, because onViewCreated reads the binding that onCreateView stores.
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
import com.lanretix.selfcare.client.databinding.FragmentTutorial6Binding;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

public class Tutorial6Fragment extends Fragment {
    public FragmentTutorial6Binding binding;

    public GridAdapter gridAdapter;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_6, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gridAdapter = new GridAdapter(requireContext(), Utility.initTileItemsForTutorial(getActivity()), true);

        // The listener returns true, so any touch that reaches the scroll view is consumed. The
        // view's own touch handling, scrolling included, then never runs.
        binding.nestedView.setOnTouchListener((view1, motionEvent) -> consumeTouchEvent(view1, motionEvent));
        binding.gridView.setClickable(false);
        binding.gridView.setAdapter(gridAdapter);

        binding.tutorialBottomHome.setPosition(0);
        binding.tutorialBottomHome.setMenuSelected(false);

        binding.tutorialBottomSettings.setPosition(1);
        binding.tutorialBottomSettings.setMenuSelected(true);

        binding.tutorialBottomDetailedSettings.setPosition(2);
        binding.tutorialBottomDetailedSettings.setMenuSelected(false);

        binding.tutorialBottomHome1.setPosition(1);
        binding.tutorialBottomHome1.setMenuSelected(true);

        // When nothing is stored, the default false leaves the badge VISIBLE. Once the preference
        // holds true, the badge is GONE.
        final boolean isBadgeClearCache = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_CLEAR_CACHE_SCREEN_DISPLAYED", false);
        int visibilityClearCacheBadge = isBadgeClearCache ? View.GONE : View.VISIBLE;
        binding.viewDeleteCache.ivBadge.setVisibility(visibilityClearCacheBadge);
    }

    /**
     * Ignores both arguments and always reports the event as handled.
     */
    public static boolean consumeTouchEvent(View view, MotionEvent motionEvent) {
        return true;
    }
}
