/*
 * Shows a non-interactive copy of the settings screen with no bottom-menu item selected. After the
 * grid and menu are set up, it scrolls the nested view to a chosen section. On screens 1800 high
 * or less, it brings the night-light container into view and moves 50 further. On taller screens,
 * it brings the battery-saver container into view. The delete-cache badge is shown until the
 * stored preference is true.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.adapter.GridAdapter;
import com.lanretix.selfcare.client.databinding.FragmentTutorial3Binding;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

public class Tutorial3Fragment extends Fragment {

    public FragmentTutorial3Binding binding;
    public GridAdapter gridAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because the scroll helpers read it after onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_3, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gridAdapter = new GridAdapter(requireContext(), Utility.initTileItemsForTutorial(getActivity()), true);
        binding.gridView.setClickable(false);
        binding.gridView.setAdapter(gridAdapter);

        binding.tutorialBottomHome.setPosition(0);
        binding.tutorialBottomHome.setMenuSelected(false);
        binding.tutorialBottomSettings.setPosition(1);
        binding.tutorialBottomSettings.setMenuSelected(false);
        binding.tutorialBottomDetailedSettings.setPosition(2);
        binding.tutorialBottomDetailedSettings.setMenuSelected(false);

        // Called after the binding is populated, because the posted scrolls look up child views
        // through it.
        scrollToTutorialSection();

        // The default is false, so the badge is visible until true has been stored.
        boolean displayed = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_CLEAR_CACHE_SCREEN_DISPLAYED",false);
        binding.viewDeleteCache.ivBadge.setVisibility(displayed ? View.GONE : View.VISIBLE);
    }

    /**
     * Both branches use post, so the scroll runs after layout, when scrollToDescendant can work
     * out the child's position. For example, a height of 1800 picks night light, and 1801 picks
     * battery saver.
     */
    public final void scrollToTutorialSection() {
        if (Utility.getHeightScreen(getActivity()) <= 1800) {
            binding.nestedView.post(this::scrollToNightLightMode);
        } else {
            binding.nestedView.post(this::scrollToBatterySaver);
        }
    }

    private void scrollToNightLightMode() {
        // scrollToDescendant only brings the container into view. The relative scrollBy then moves
        // the content 50 further on short screens.
        binding.nestedView.scrollToDescendant(binding.rlNightLightModeContainer);
        binding.nestedView.scrollBy(0, 50);
    }

    private void scrollToBatterySaver() {
        binding.nestedView.scrollToDescendant(binding.rlBatterySaverContainer);
    }
}
