/*
 * Shows a non-interactive copy of the detailed settings screen, scrolled to the bottom after
 * layout, with no bottom-menu item selected. When the fragment is recreated from saved state, a
 * second bottom scroll is queued. The delete-cache badge is shown until the stored preference is
 * true.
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
import com.lanretix.selfcare.client.databinding.FragmentTutorial4Binding;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

public class Tutorial4Fragment extends Fragment {

    public FragmentTutorial4Binding binding;
    public GridAdapter gridAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_4, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle saveBundle = new Bundle();
        outState.putAll(saveBundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gridAdapter = new GridAdapter(requireContext(), Utility.initTileItemsForTutorial(getActivity()), true);
        binding.gridView.setClickable(false);
        binding.gridView.setAdapter(gridAdapter);
        // fullScroll with FOCUS_DOWN jumps to the bottom of the content. Posting it waits until
        // the content has been measured.
        binding.nestedView.post(this::scrollToBottom);

        binding.tutorialBottomHome.setPosition(0);
        binding.tutorialBottomHome.setMenuSelected(false);

        binding.tutorialBottomSettings.setPosition(1);
        binding.tutorialBottomSettings.setMenuSelected(false);

        binding.tutorialBottomDetailedSettings.setPosition(2);
        binding.tutorialBottomDetailedSettings.setMenuSelected(false);

        // A non-null savedInstanceState means the fragment is being recreated. The extra bottom
        // scroll is queued after the one above.
        if (savedInstanceState != null) {
            binding.nestedView.post(this::scrollToBottomRestored);
        }

        // The default is false, so the badge is visible until true has been stored.
        boolean displayed = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_CLEAR_CACHE_SCREEN_DISPLAYED",false);
        binding.viewDeleteCache.ivBadge.setVisibility(displayed ? View.GONE : View.VISIBLE);
    }

    private void scrollToBottom() {
        binding.nestedView.fullScroll(View.FOCUS_DOWN);
    }

    private void scrollToBottomRestored() {
        binding.nestedView.fullScroll(View.FOCUS_DOWN);
    }
}
