/*
 * Shows either the terms-of-service page or the privacy-policy page in one fragment container,
 * choosing the page from FRAGMENT_TAG in the saved state or, on first launch, in the launching
 * intent. Each page goes on the back stack under its tag, and back handling and state saving both
 * read the name of the top entry. Back and toolbar navigation let a web-view page step back
 * through its own history first, and otherwise close the activity.
 */
package com.lanretix.selfcare.client.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsActivityTermOfUsePermissionBinding;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.privacypolicy.SCSPrivacyPolicyFragment;
import com.lanretix.selfcare.client.view.termsofuse.SCSFragmentTermsOfUse;

public class SCSTermOfUsePermissionActivity extends SCSNewUIActivity {

    public ScsActivityTermOfUsePermissionBinding binding;

    public FragmentManager fragmentManager;

    /**
     * Key for the page tag, read from the launching intent and both written to and read from the
     * saved instance state.
     */
    public static final String FRAGMENT_TAG = "FRAGMENT_TAG";

    /**
     * Adds the page into R.id.container with a back-stack entry named by the same tag, which
     * getCurrentFragmentTag reads back. commitAllowingStateLoss lets the add go through even after
     * state was saved, but that transaction is then not kept.
     */
    public final void addFragment(Fragment fragment, String tag) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns the name of the top back-stack entry. With an empty back stack the index is -1,
     * getBackStackEntryAt throws, and the empty string comes back, so no tagged fragment is found.
     */
    @SuppressWarnings("DuplicateStringLiteralInspection")
    public final String getCurrentFragmentTag() {
        try {
            int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
            int lastEntryIndex = backStackEntryCount - 1;
            return getSupportFragmentManager().getBackStackEntryAt(lastEntryIndex).getName();
        } catch (Exception e) {
            return "";
        }
    }

    public final void onNavigationClick(View v) {
        handleBackPressed();
    }

    /**
     * A web-view page that reports history through isGoBackPrevious consumes the press by going
     * back one page. In every other case, including no fragment at all, the activity finishes
     * instead of popping the back stack.
     */
    @Override
    public void handleBackPressed() {
        String tag = getCurrentFragmentTag();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof SCSBaseWebViewFragment) {
            SCSBaseWebViewFragment scsBaseWebViewFragment = (SCSBaseWebViewFragment) fragment;
            if (scsBaseWebViewFragment.isGoBackPrevious()) {
                scsBaseWebViewFragment.goBackWebView();
                return;
            }
        }
        finish();
    }

    /**
     * Sets the toolbar title and adds the matching page. An unrecognised id does nothing.
     */
    @SuppressWarnings("WeakerAccess")
    public void intentToScreen(String intentID) {
        switch (intentID) {
            case "TERMS_OF_SERVICE":
                setupToolbar(R.string.scs_common_terms_of_service);
                addFragment(new SCSFragmentTermsOfUse(), "TERMS_OF_SERVICE");
                break;
            case "PRIVACY_POLICY":
                setupToolbar(R.string.scs_common_privacy_policy);
                addFragment(new SCSPrivacyPolicyFragment(), "PRIVACY_POLICY");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.scs_activity_term_of_use_permission);
        addCustomStatusBarView(this, binding.getRoot());
        applyWindowInsets(binding.getRoot());

        fragmentManager = getSupportFragmentManager();

        String fragmentTag;

        // On recreation the fragment manager restores the added fragments itself, so below only
        // the toolbar is rebuilt. Adding the page again would stack a second copy.
        if (savedInstanceState != null) {
            fragmentTag = savedInstanceState.getString(FRAGMENT_TAG);
        } else {
            if (getIntent() != null) {
                fragmentTag = getIntent().getStringExtra(FRAGMENT_TAG);
            } else {
                fragmentTag = "TERMS_OF_SERVICE";
            }
        }

        switch (fragmentTag) {
            case "TERMS_OF_SERVICE":
                if (savedInstanceState != null) {
                    setupToolbar(R.string.scs_common_terms_of_service);
                } else {
                    intentToScreen("TERMS_OF_SERVICE");
                }
                break;
            case "PRIVACY_POLICY":
                if (savedInstanceState != null) {
                    setupToolbar(R.string.scs_common_privacy_policy);
                } else {
                    intentToScreen("PRIVACY_POLICY");
                }
                break;
            default:
                break;
        }

        // The recommendation dialog is shown once and its flag cleared so that later screens skip
        // it. The initial-setting dialog is offered only when the recommendation dialog is not
        // shown.
        if (SCSApplication.getInstance().isNeedToShowRecommendFunctionDialog()) {
            Utility.showRecommendFunctionDialog(this, null);
            SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(false);
        } else {
            displayNotCompletedInitialSettingDialog(getIntent().getStringExtra("INTENT_DESTINATION"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tag of the page on top so that onCreate can restore the matching toolbar
        // title.
        outState.putString(FRAGMENT_TAG, getCurrentFragmentTag());
    }

    /**
     * Reapplied each time a page is chosen. The navigation click goes through the same handling as
     * the system back press.
     */
    public void setupToolbar(int titleId) {
        binding.mainToolbar.setTitle(titleId);
        binding.mainToolbar.setNavigationIcon(R.drawable.ic_toolbar_back_orange);
        binding.mainToolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        binding.mainToolbar.setToolBarImageSize(this, binding.mainToolbar.getLayoutParams().height);
    }
}
