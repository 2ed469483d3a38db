/*
 * Shows a fixed configuration-list layout as a fragment with no data binding, listeners or state.
 */
package com.lanretix.selfcare.client.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanretix.selfcare.client.R;

public class SCSConfigurationListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the inflater from attaching the view itself, because the fragment
        // manager adds the returned view to the container.
        View view = inflater.inflate(R.layout.scs_fragment_configuration_list, container, false);

        return view;
    }

}
