/*
 * Shows six screen timeout choices, from 15 seconds to 10 minutes, in a dialog with the current
 * timeout checked, and reports the picked choice to a listener. A caller sets the listener, then
 * calls show with the current timeout in seconds. Once the view exists, setupRecyclerView builds
 * the options, hands them to SCSScreenTimeoutDialogAdapter with the current timeout, and sizes the
 * window. Picking a row forwards its ScreenTimeoutOption to the listener and dismisses the dialog,
 * while the close text only logs and dismisses. currentTime is kept in the saved instance state so
 * a recreated dialog checks the same row.
 */
package com.lanretix.selfcare.client.view.dialog.screentimeout;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.DialogScreenTimeoutBinding;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class SCSScreenTimeoutDialog extends DialogFragment {
    /**
     * Transaction tag used by show when it adds this fragment.
     */
    public final String tag = "SCSScreenTimeoutDialog";
    public final static String KEY_CURRENT_TIME = "KEY_CURRENT_TIME";
    /**
     * Timeout in seconds that selects the checked row. The default 0 matches no option, so no row
     * is checked until show or a saved state supplies a value. The option constants below are also
     * in seconds.
     */
    public int currentTime = 0;
    public final static int TIME_15_SECONDS = 15;
    public final static int TIME_30_SECONDS = 30;
    public final static int TIME_1_MINUTE = 60;
    public final static int TIME_2_MINUTES = 120;
    public final static int TIME_5_MINUTES = 300;
    public final static int TIME_10_MINUTES = 600;

    /**
     * Receives the chosen option and must be set before the user picks a row, because
     * onOptionSelected calls it without a null check.
     */
    public ItemClickListener<ScreenTimeoutOption> listener;

    public DialogScreenTimeoutBinding binding;
    public SCSScreenTimeoutDialogAdapter adapter;

    public SCSScreenTimeoutDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here because setStyle only takes effect before the dialog itself is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.CommonDialog);
        // On recreation show is not called again, so the saved timeout is the only source for the
        // checked row.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CURRENT_TIME)) {
            this.currentTime = savedInstanceState.getInt(KEY_CURRENT_TIME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogScreenTimeoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TIME, currentTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "052_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "052_000_002_000", "system_volume_setting_screen_1");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both setup steps use the binding, so they run here, after onCreateView has inflated it.
        setupRecyclerView();
        setupCloseButton();
    }

    public void setListener(ItemClickListener<ScreenTimeoutOption> listener) {
        this.listener = listener;
    }

    /**
     * Display screen timeout dialog
     *
     * @param fragmentManager Fragment manager
     * @param currentTime     currently selected timeout in seconds
     */
    public void show(@NonNull FragmentManager fragmentManager,
                                 int currentTime) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        // The commit is asynchronous, so this value is already in place when onCreate and
        // setupRecyclerView later read it.
        this.currentTime = currentTime;
    }

    public final void setupRecyclerView() {
        // Every row or radio tap in the adapter ends in onOptionSelected, which forwards the
        // option and dismisses.
        adapter = new SCSScreenTimeoutDialogAdapter(createOptions(), option -> onOptionSelected(option));

        // Marks the row whose value equals currentTime; for example, 120 checks the fourth row.
        adapter.setCurrentTime(currentTime);

        adapter.setHasStableIds(true);
        binding.rvScreenTimeoutOption.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvScreenTimeoutOption.setAdapter(adapter);

        // Get the width of Screen
        if (getDialog() != null && getDialog().getWindow() != null) {
            int width = Utility.getWidthPixel(getActivity());
            // Set width for Dialog
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(getDialog().getWindow().getAttributes());
            // The dialog takes 80% of the screen width, so a 1080 px screen gives 864 px. The
            // window's other attributes are copied first so that only the width changes.
            params.width = (int) (width * 0.8f);
            getDialog().getWindow().setAttributes(params);
        }
    }

    public final void setupCloseButton() {
        binding.tvClose.setOnClickListener(
                this::onCancelClicked
        );
    }

    /**
     * List order is the row order shown, and setCurrentTime matches against it by value. The
     * titles come from string resources, so this needs the fragment to be attached.
     */
    public final List<ScreenTimeoutOption> createOptions() {
        List<ScreenTimeoutOption> options = new ArrayList<>();
        options.add(new ScreenTimeoutOption(TIME_15_SECONDS, getString(R.string.scs_screen_timeout_dialog_option_1)));
        options.add(new ScreenTimeoutOption(TIME_30_SECONDS, getString(R.string.scs_screen_timeout_dialog_option_2)));
        options.add(new ScreenTimeoutOption(TIME_1_MINUTE, getString(R.string.scs_screen_timeout_dialog_option_3)));
        options.add(new ScreenTimeoutOption(TIME_2_MINUTES, getString(R.string.scs_screen_timeout_dialog_option_4)));
        options.add(new ScreenTimeoutOption(TIME_5_MINUTES, getString(R.string.scs_screen_timeout_dialog_option_5)));
        options.add(new ScreenTimeoutOption(TIME_10_MINUTES, getString(R.string.scs_screen_timeout_dialog_option_6)));
        return options;
    }

    /**
     * Reached from both the radio button and the whole row via the adapter's listener.
     */
    public final void onOptionSelected(ScreenTimeoutOption option) {
        listener.onItemClicked(option);
        dismiss();
    }

    public final void onCancelClicked(View v) {
        // Returns without logging or dismissing when Utility.isSafeClick rejects the click.
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "036_106_002_065", "screen_timeout_cancel");
        dismiss();
    }
}
