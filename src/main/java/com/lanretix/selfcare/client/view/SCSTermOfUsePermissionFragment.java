/*
 * Runs the terms-of-use consent screen. It highlights marked parts of the intro text, opens the
 * terms or the privacy document through the host activity, and on agreement stores completion and
 * moves on to a main screen or the permission screen. Opening a document needs the system WebView.
 * When the WebView is installed but unavailable, a dialog sends the user to its app info page
 * while a main-thread check runs every 200 ms; once the WebView is available, the check sets
 * pendingOpen and restarts the terms activity. selectedDocument and pendingOpen carry the choice
 * across that round trip, so onResume can open the document and clear the choice.
 */
package com.lanretix.selfcare.client.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsFragmentTermOfUsePermissionBinding;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SCSTermOfUsePermissionFragment extends Fragment implements View.OnClickListener {
    /**
     * Bound to the main looper, so webViewChecker and every re-post run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Empty means nothing is chosen, and openSelectedDocument's switch then matches no case.
     */
    public String selectedDocument = "";
    public boolean pendingOpen = false;
    public ScsFragmentTermOfUsePermissionBinding binding;

    public Runnable webViewChecker = new Runnable() {
        @Override
        public void run() {
            // Returning without a re-post ends the polling once the fragment is detached.
            if (getContext() == null) return; // Context is null, stop checking

            SCSApplication.sLog.debug("runnableEnableWebView " + Utility.isSystemWebViewAvailable(getContext()));
            if (true == Utility.isSystemWebViewAvailable(getContext())) {
                // Any other queued run is dropped before restarting, so the restart happens only
                // once.
                handler.removeCallbacks(webViewChecker);

                pendingOpen = true;
                restartTermOfUseScreen();
            } else {
                // Re-posts itself every 200 ms until the WebView becomes available, the context is
                // gone, or onResume cancels it.
                handler.postDelayed(webViewChecker, 200);
            }
        }
    };

    //==========================================================
    // Lifecycle Callback
    //==========================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = ScsFragmentTermOfUsePermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Utility.destroyWebViewNotEnableDialog();
        Utility.destroyWebViewNotInstalledDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Resuming cancels the check, so it keeps running only while the fragment stays away,
            // such as while the app info screen is open.
            handler.removeCallbacks(webViewChecker);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        Utility.checkToHideWebViewNotEnableDialog(getContext());
        // pendingOpen is set only by webViewChecker; the document opens once, and the choice is
        // cleared so a later resume does not reopen it.
        if(pendingOpen)
        {
            pendingOpen = false;
            openSelectedDocument();
            selectedDocument = "";  // Reset selection
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setIntroductionText();
        setupListeners();
    }

    public final void setIntroductionText() {
        String intro = getString(R.string.scs_intro_text);
        binding.tvIntroduction.setText(colorBackground(intro));
    }

    // Colors the text, highlighting parts wrapped in '#' and removing the markers
    public CharSequence colorBackground(CharSequence text) {
        // Everything gets the primary color first; each #...# match then gets the secondary color
        // and loses its two '#' markers. A lone '#' with no partner matches nothing and stays in
        // the text.
        final Pattern highlightRegex = Pattern.compile("#(.*?)#");
        SpannableStringBuilder s = new SpannableStringBuilder(text);
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.scs_intro_color_primary)), 0, text.length(), 0);
        Matcher matcher = highlightRegex.matcher(text);
        // Each earlier match removed two characters, so original offsets move left by 2 per match.
        // Example "a#bc#d#e#": the first match 1..5 colors 2..4 ("bc") and deletes indexes 1 and
        // 3, giving "abcd#e#"; the second match 6..9 becomes 4..7, colors 5..6 ("e") and deletes 4
        // and 5, giving "abcde".
        int shift = 0;
        while (matcher.find()) {
            int start = matcher.start() - 2 * shift;
            int end = matcher.end() - 2 * shift;
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.scs_intro_color_secondary)), start + 1, end - 1, 0);
            // The opening marker is deleted first, which moves the closing one from end-1 to
            // end-2.
            s.delete(start, start + 1);
            s.delete(end - 2, end - 1);
            ++shift;
        }
        return s;
    }

    public final void setupListeners() {
        binding.btnTermOfService.setOnClickListener(this);
        binding.btnPrivacyPolicy.setOnClickListener(this);
        binding.btnAgree.setOnClickListener(this);
        binding.btnDisagree.setOnClickListener(this);

        Utility.onButtonTouchAction(binding.btnTermOfService, binding.imgTermOfUseLayer);
        Utility.onButtonTouchAction(binding.btnPrivacyPolicy, binding.imgPrivacyLayer);
    }

    //==========================================================
    // Implement View.OnClickListener
    //==========================================================
    @Override
    public void onClick(View view) {

        try {
            // A tap is dropped when isSafeClick returns false.
            if (!Utility.isSafeClick()) {
                return;
            }

            if (view == binding.btnTermOfService) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "006_000_002_011", "terms_of_use_permission_screen_button_terms_of_service");
                selectedDocument = "TERMS_OF_SERVICE";
                openSelectedDocument();
            } else if (view == binding.btnPrivacyPolicy) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "006_000_002_012", "terms_of_use_permission_screen_button_privacy_policy");
                selectedDocument = "PRIVACY_POLICY";
                openSelectedDocument();
            } else if (view == binding.btnAgree) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "006_000_002_015", "terms_of_use_permission_screen_button_agree");
                proceedToMain();
            } else if (view == binding.btnDisagree) {
                // Click [同意しない] button
                Utility.logFireBaseAnalyticsEvent(getContext(), "006_000_002_014", "terms_of_use_permission_screen_button_disagree");
                ((SCSTermOfUsePermissionActivity) getActivity()).intentToScreen("IDLE_SCREEN");
            }
        } catch (NullPointerException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }
    //==========================================================
    // Custom methods
    //==========================================================
    public final void proceedToMain() {
        // Completion is stored before either branch, so the terms screen counts as finished even
        // if permissions are still missing.
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_IS_FINISHED_TERM_OF_USE", true);
        String[] permissions = PermissionUtility.checkPermissionAll();
        // Check if all permission is allowed or not.
        // If so, enter MainActivity else enter RuntimePermissionActivity
        if (Utility.hasPermissions(getActivity(), permissions)) {
            // isNonPrivApp chooses between the two main activities; the terms activity is finished
            // so Back does not return to it.
            startActivity(Utility.isNonPrivApp() ? new Intent(getActivity(), UAMainActivity.class) : new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        } else {
            Intent intentPermissionPage = new Intent(getActivity(), SCSRuntimePermissionActivity.class);
            // The step label is passed on so the permission screen can show the next step, for
            // example "1/2" becomes "2/2".
            intentPermissionPage.putExtra(SCSRuntimePermissionActivity.PREVIOUS_NUMBER_STEP_KEY, ((SCSTermOfUsePermissionActivity) getActivity()).getNumberStep());
            startActivity(intentPermissionPage);
            getActivity().finish();
        }
    }

    public final void restartTermOfUseScreen() {
        Intent intent = new Intent(requireActivity(), SCSTermOfUsePermissionActivity.class);
        // With SINGLE_TOP and CLEAR_TOP, an existing instance of the terms activity at the top is
        // reused rather than recreated, and NO_HISTORY keeps it off the back stack once the user
        // leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    /**
     * Given to the not-enabled dialog so that its settings button starts the WebView check.
     */
    public View.OnClickListener dialogButtonListener = view -> onWebViewSettingsClick(view);
    private void onWebViewSettingsClick(View view) {
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "154_000_002_107", "webview_disable_dialog1_run_settings_button");
        // Removing first keeps only one copy of the checker queued, and post starts the check at
        // once.
        handler.removeCallbacks(webViewChecker);
        handler.post(webViewChecker);
        Utility.openAppInfo(getContext(), "com.google.android.webview");
    }
    public final void openSelectedDocument() {
        // Three outcomes: WebView available, so the chosen document opens; installed but
        // unavailable, so the settings dialog appears; not installed, so a dialog appears without
        // a button listener from here.
        if (true == Utility.isSystemWebViewAvailable(getContext())) {
            switch (selectedDocument) {
                case "TERMS_OF_SERVICE":
                    ((SCSTermOfUsePermissionActivity) getActivity()).intentToScreen("TERMS_OF_SERVICE");
                    break;
                case "PRIVACY_POLICY":
                    ((SCSTermOfUsePermissionActivity) getActivity()).intentToScreen("PRIVACY_POLICY");
                    break;
            }
        } else if(Utility.isPackageInstalled(getContext(), "com.google.android.webview"))
        {
            Utility.showWebViewNotEnableDialog(getActivity(), dialogButtonListener);
        } else
        {
            Utility.showWebViewNotInstalledDialog(getActivity());
        }
    }
}
