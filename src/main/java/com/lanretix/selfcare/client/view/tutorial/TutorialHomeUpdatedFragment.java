/*
 * Runs a home tutorial as a series of pages in a pager that cannot be swiped, moved on only by the
 * Next and Skip buttons. onCreate builds the page list and may store a tutorial-version
 * preference. onCreateView inflates the binding and takes the judgement model from the host
 * activity, and onViewCreated wires the adapter and shows page 0. currentIndex is shared by the
 * button handlers, showPage and the logging methods; each page shown logs a screen view and each
 * button press logs an event specific to that page. Closing sends a local broadcast; the fragment
 * does not remove itself.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.FragmentTutorialHomeUpdatedBinding;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import java.util.ArrayList;
import java.util.List;

public class TutorialHomeUpdatedFragment extends Fragment {

    public FragmentTutorialHomeUpdatedBinding binding;
    public TutorialHomeUpdatedAdapter adapter;
    /**
     * Index into items of the page on screen; starts at 0 and changes only in goToNextPage, which
     * only increments it.
     */
    public int currentIndex;
    public List<TutorialHomeUpdatedItem> items;
    public JudgementModel judgementModel;
    /**
     * Set from remote config in buildItems; true adds the two middle pages.
     */
    public boolean allScreensShown;

    /**
     * Step names tag each item and choose the analytics codes in the log methods; being final
     * String fields set from literals, they are constants that switch cases can use.
     */
    public final String stepWelcome = "welcome";
    public final String stepWhatIsCache = "what_is_cache";
    public final String stepProsAndCons = "pros_and_cons";
    public final String stepCachePeriodically = "cache_periodically";
    public final String stepStart = "start";

    public TutorialHomeUpdatedFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Items exist before any view, ready for the adapter made in onViewCreated; getString here
        // relies on the fragment being attached.
        buildItems();
        // The version value 1 is stored only when arguments exist and the re-agreement flag is
        // false; getBoolean returns false when the key is absent.
        if (getArguments() != null && !getArguments().getBoolean(
                "isHomeReAgreementDialogShowing")) {
            SharedPreferenceUtility.storeInt(getContext(), "SPKey_DISPLAY_TUTORIAL_VERSION", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A binding left from an earlier view has its root detached from its old parent before a
        // new binding replaces it.
        if (binding != null) {
            final ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null)
                parent.removeView(binding.getRoot());
        }

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_tutorial_home_updated, container, false);

        // When Utility.isNonPrivApp() is true the host must be UAMainActivity, otherwise
        // MainActivity; any other host throws ClassCastException.
        if (Utility.isNonPrivApp()) {
            judgementModel = ((UAMainActivity) getActivity()).getJudgementModel();
        } else {
            judgementModel = ((MainActivity) getActivity()).getJudgementModel();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Top padding equals status bar height plus action bar height, so content starts below
        // both.
        binding.llContainer.setPadding(0,
                Utility.getHeightOfStatusBar(getActivity()) + Utility.getActionBarHeight(getActivity()),
                0, 0);

        adapter = new TutorialHomeUpdatedAdapter(getActivity(), items, judgementModel);
        // Swiping is off so the pager's page changes only through showPage and stays in step with
        // currentIndex.
        binding.vpTutorial.setPagingEnabled(false);
        binding.vpTutorial.setAdapter(adapter);
        // currentIndex is still 0 here, so the first item is both shown and logged.
        showPage(0);

        binding.btSkip.setOnClickListener(v -> onSkipClicked(v));
        binding.btNext.setOnClickListener(v -> onNextClicked(v));
    }

    public final void onSkipClicked(View view) {
        // A click rejected by isSafeClick returns before any logging or page change.
        if (!Utility.isSafeClick()) return;

        // The event is logged for the current page before the close broadcast goes out.
        logSkipButtonEvent(items.get(currentIndex).getName());
        closeTutorial();
    }

    public final void onNextClicked(View view) {
        if (!Utility.isSafeClick()) return;

        logNextButtonEvent(items.get(currentIndex).getName());
        goToNextPage();
    }

    /**
     * Both call sites pass currentIndex; text, noted content and the screen log come from
     * items.get(currentIndex).
     */
    public final void showPage(int index) {
        binding.vpTutorial.setCurrentItem(index);
        binding.setNotedContent(items.get(currentIndex).getNotedContent());
        // True at index 2 of a 3-item list or index 4 of a 5-item list.
        binding.setIsLastScreen(index == items.size() - 1);
        // Scrolls back to the top so each new page's description starts at its beginning.
        binding.scrollViewTutorial.scrollTo(0, 0);
        binding.tvDescription.setText(Utility.highlightTextByColor(getActivity(), items.get(
                        currentIndex).getDescription(), ContextCompat.getColor(getActivity(), R.color.tutorial_home_description_text_color),
                ContextCompat.getColor(getActivity(), R.color.scs_toolbar_title_color)));
        logScreenView(items.get(currentIndex).getName());
    }

    public final void goToNextPage() {
        // On the last page Next closes the tutorial instead of advancing, so currentIndex never
        // passes items.size() - 1; with 3 items, Next at index 1 moves to 2 and Next at index 2
        // closes.
        if (currentIndex == items.size() - 1) {
            closeTutorial();
        } else {
            currentIndex++;
            showPage(currentIndex);
        }
    }

    public final void buildItems() {
        // Flag false gives welcome, cache_periodically and start (3 pages); true inserts
        // what_is_cache and pros_and_cons after welcome (5 pages).
        allScreensShown = Utility.getFirebaseRemoteConfigBoolean(getContext(),
                "tutorial_show_all");
        // A new list on each call; welcome comes first and the last two pages are present whatever
        // the flag.
        items = new ArrayList<>();
        TutorialHomeUpdatedItem item = new TutorialHomeUpdatedItem();
        item.setDescription(getString(R.string.scs_tutorial_0_description));
        item.setIllustrationLayoutId(R.layout.layout_tutorial_home_0);
        item.setName(stepWelcome);
        items.add(item);

        if (allScreensShown) {
            item = new TutorialHomeUpdatedItem();
            item.setDescription(getString(R.string.scs_tutorial_1_description));
            item.setIllustrationLayoutId(R.layout.layout_tutorial_home_1);
            item.setName(stepWhatIsCache);
            items.add(item);

            item = new TutorialHomeUpdatedItem();
            item.setDescription(getString(R.string.scs_tutorial_2_description));
            item.setIllustrationLayoutId(R.layout.layout_tutorial_home_2);
            item.setName(stepProsAndCons);
            items.add(item);
        }

        item = new TutorialHomeUpdatedItem();
        item.setDescription(getString(R.string.scs_tutorial_3_description));
        item.setIllustrationLayoutId(R.layout.layout_tutorial_home_3);
        item.setName(stepCachePeriodically);
        items.add(item);

        item = new TutorialHomeUpdatedItem();
        item.setIllustrationLayoutId(R.layout.layout_tutorial_home_4);
        item.setDescription(getString(R.string.scs_tutorial_5_description));
        item.setName(stepStart);
        items.add(item);
    }

    public final void logNextButtonEvent(String pageName) {
        // A null name and any name that matches no case both log nothing.
        if (pageName == null) return;
        switch (pageName) {
            case stepWelcome:
                Utility.logFireBaseAnalyticsEvent(getContext(), "184_000_002_022",
                        "Tutorial_welcome_screen_button_next");
                break;
            case stepWhatIsCache:
                Utility.logFireBaseAnalyticsEvent(getContext(), "185_000_002_022",
                        "Tutorial_what_is_cache_screen_button_next");
                break;
            case stepProsAndCons:
                Utility.logFireBaseAnalyticsEvent(getContext(), "186_000_002_022",
                        "Tutorial_pros_and_cons_screen_button_next");
                break;
            case stepCachePeriodically:
                Utility.logFireBaseAnalyticsEvent(getContext(), "187_000_002_022",
                        "Tutorial_cache_periodically_screen_button_next");
                break;
            // On the start page Next closes the tutorial, so this is logged as the start button
            // just before goToNextPage closes it.
            case stepStart:
                Utility.logFireBaseAnalyticsEvent(getContext(), "113_000_002_010",
                        "Tutorial_start_screen_button_start");
                break;
            default:
                break;
        }
    }

    public final void logSkipButtonEvent(String pageName) {
        if (pageName == null) return;
        // No case handles stepStart, so Skip pressed on the start page closes without an event.
        switch (pageName) {
            case stepWelcome:
                Utility.logFireBaseAnalyticsEvent(getContext(), "184_000_002_062",
                        "Tutorial_welcome_screen_button_skip");
                break;
            case stepWhatIsCache:
                Utility.logFireBaseAnalyticsEvent(getContext(), "185_000_002_062",
                        "Tutorial_what_is_cache_screen_button_skip");
                break;
            case stepProsAndCons:
                Utility.logFireBaseAnalyticsEvent(getContext(), "186_000_002_062",
                        "Tutorial_pros_and_cons_screen_button_skip");
                break;
            case stepCachePeriodically:
                Utility.logFireBaseAnalyticsEvent(getContext(), "187_000_002_062",
                        "Tutorial_cache_periodically_screen_button_skip");
                break;
            default:
                break;
        }
    }

    public final void logScreenView(String pageName) {
        // Called from showPage for every page displayed; each known step logs one screen view and
        // one event.
        if (pageName == null) return;
        switch (pageName) {
            case stepWelcome:
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "184_000_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "184_000_002_000",
                        "Tutorial_welcome_screen");
                break;
            case stepWhatIsCache:
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "185_000_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "185_000_002_000",
                        "Tutorial_what_is_cache_screen");
                break;
            case stepProsAndCons:
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "186_000_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "186_000_002_000",
                        "Tutorial_pros_and_cons_screen");
                break;
            case stepCachePeriodically:
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "187_000_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "187_000_002_000",
                        "Tutorial_cache_periodically_screen");
                break;
            case stepStart:
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "113_000_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "113_000_002_000",
                        "Tutorial_start_screen");
                break;
            default:
                break;
        }
    }

    public final void closeTutorial() {
        // Only announces the close; whatever receives this action does the closing. requireContext
        // throws if the fragment is detached.
        Intent intent = new Intent("TUTORIAL_CLOSE_SCREEN_ACTION");
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }
}
