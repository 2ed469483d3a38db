/*
 * Shows a non-interactive copy of the home screen for the first tutorial step. It binds
 * fragment_tutorial_1, fills the grid with tutorial tiles and leaves all three bottom-menu items
 * unselected. On short screens it shrinks the message image, and it shows the delete-cache badge
 * until a stored preference says that screen was displayed.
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
import com.lanretix.selfcare.client.databinding.FragmentTutorial1Binding;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

public class Tutorial1Fragment extends Fragment {

    public FragmentTutorial1Binding binding;
    public GridAdapter gridAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reads it. The root is not attached
        // here, since the fragment manager adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets the tutorial tile list, and the grid is made non-clickable so the copy
        // does not react to taps.
        gridAdapter = new GridAdapter(requireContext(), Utility.initTileItemsForTutorial(getActivity()),true);
        binding.gridView.setClickable(false);
        binding.gridView.setAdapter(gridAdapter);

        // Positions run 0 to 2, and none is selected, unlike the Home-selected steps.
        binding.tutorialBottomHome.setPosition(0);
        binding.tutorialBottomHome.setMenuSelected(false);

        binding.tutorialBottomSettings.setPosition(1);
        binding.tutorialBottomSettings.setMenuSelected(false);

        binding.tutorialBottomDetailedSettings.setPosition(2);
        binding.tutorialBottomDetailedSettings.setMenuSelected(false);

        // The layout pass requested here runs after this method returns, so it applies the new
        // height. For example, a height of 600 becomes 500 when the screen height is 1800 or less.
        if (Utility.getHeightScreen(getActivity()) <= 1800) {
            binding.ivMessage.requestLayout();
            int heightInDp = binding.ivMessage.getLayoutParams().height;
            binding.ivMessage.getLayoutParams().height = heightInDp - 100;
        }

        // The default is false, so the badge stays visible until true has been stored under this
        // key.
        boolean displayed = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_CLEAR_CACHE_SCREEN_DISPLAYED",false);
        binding.viewDeleteCache.ivBadge.setVisibility(displayed ? View.GONE : View.VISIBLE);
    }
}
