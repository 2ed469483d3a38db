/*
 * Shows a non-interactive copy of the home screen whose nested view ignores touch. Home is marked
 * selected in two bottom menus, tutorialBottomHome and tutorialBottomHome1, and the other items
 * are left unselected. The delete-cache badge is shown until the stored preference is true.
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
import com.lanretix.selfcare.client.databinding.FragmentTutorial5Binding;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

public class Tutorial5Fragment extends Fragment {

    public FragmentTutorial5Binding binding;
    public GridAdapter gridAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reads it. The root is not attached
        // here, since the fragment manager adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_5, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gridAdapter = new GridAdapter(requireContext(), Utility.initTileItemsForTutorial(getActivity()), true);
        // Returning true consumes every touch, so the user cannot scroll the nested view.
        binding.nestedView.setOnTouchListener((v, event) -> true);
        binding.gridView.setClickable(false);
        binding.gridView.setAdapter(gridAdapter);

        binding.tutorialBottomHome.setPosition(0);
        binding.tutorialBottomHome.setMenuSelected(true);
        binding.tutorialBottomSettings.setPosition(1);
        binding.tutorialBottomSettings.setMenuSelected(false);
        binding.tutorialBottomDetailedSettings.setPosition(2);
        binding.tutorialBottomDetailedSettings.setMenuSelected(false);
        // A second Home item, also at position 0, is marked selected so both menus match.
        binding.tutorialBottomHome1.setPosition(0);
        binding.tutorialBottomHome1.setMenuSelected(true);

        // The default is false, so the badge is visible until true has been stored.
        boolean displayed = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_CLEAR_CACHE_SCREEN_DISPLAYED",false);
        binding.viewDeleteCache.ivBadge.setVisibility(displayed ? View.GONE : View.VISIBLE);
    }
}
