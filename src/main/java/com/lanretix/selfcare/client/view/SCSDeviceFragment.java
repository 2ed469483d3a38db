/*
 * Shows the device model and phone number on a data-bound layout and handles two taps: one opens
 * the system update settings, the other asks the host to navigate to a reboot confirmation.
 * onAttach stores the host as the navigation listener. onCreateView inflates the binding, gives it
 * the host's judgement model and then calls bindDeviceInfo, so bindDeviceInfo needs binding to be
 * set first. Analytics events are logged on each tap and on every resume.
 */
package com.lanretix.selfcare.client.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.databinding.ScsFragmentDeviceBinding;
import com.lanretix.selfcare.client.util.Utility;

/*********************************************************************
 * SCSDeviceFragment class that shows the device model and phone
 * number and offers software update and restart.
 */
public class SCSDeviceFragment extends Fragment {
    /**
     * Set from the host context in onAttach when the host implements NavigationEventListener;
     * otherwise it stays null.
     */
    public NavigationEventListener navigationListener;
    public ScsFragmentDeviceBinding binding;

    /*********************************************************************
     * onSoftwareUpdateClick
     */
    private void onSoftwareUpdateClick(View v) {
        Utility.logFireBaseAnalyticsEvent(getActivity(), "060_403_002_065", "launch_software_update");
        Utility.actionSystemUpdateSetting(getActivity());
    }

    /*********************************************************************
     * onRestartClick
     */
    private void onRestartClick(View v) {
        Utility.logFireBaseAnalyticsEvent(getActivity(), "060_404_002_065", "power_cycle");
        // Navigation goes to the host by destination name; this fragment does not start the reboot
        // itself.
        navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
    }

    /*********************************************************************
     * bindDeviceInfo
     */
    public final void bindDeviceInfo() {
        String deviceModel = android.os.Build.MODEL;
        String phoneNumber = Utility.getPhoneNumber(getContext(), true);
        // An empty phone number is shown as "---" so the field is never blank.
        if (!phoneNumber.equals("")) {
            binding.setPhoneNumber(phoneNumber);
        } else {
            binding.setPhoneNumber("---");
        }

        binding.setDeviceModel(deviceModel);

        // setOnClickListener replaces any earlier listener, so calling bindDeviceInfo again does
        // not stack handlers.
        binding.lnSectionUpdate.setOnClickListener(this::onSoftwareUpdateClick);
        binding.lnSectionRestart.setOnClickListener(this::onRestartClick);
    }

    /*********************************************************************
     * onAttach
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast throws, the message is
            // logged, and the listener keeps its previous value.
            navigationListener = (NavigationEventListener) context;
        } catch (ClassCastException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /*********************************************************************
     * onCreateView
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.scs_fragment_device, container, false);
        // This requires the host activity to be MainActivity; it runs before bindDeviceInfo so the
        // judgement model is bound before the device fields.
        binding.setJudgementModel(((MainActivity) getActivity()).getJudgementModel());
        bindDeviceInfo();
        return binding.getRoot();
    }

    /*********************************************************************
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // These events run on every resume, including when the user comes back from the system
        // update or reboot screens.
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "060_102_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "060_102_002_000", "about_phone_screen");
    }
}
