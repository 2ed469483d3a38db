/*
 * Shows HomeSettingItem models as data-bound RecyclerView rows and turns taps into item clicks or
 * switch changes. A tap on a row whose item has a toggle is turned into a click on that row's
 * switch; any other row tap goes to the OnItemClickListener with the position and the item's name.
 * A switch tap flips the switch with animation, reports the new state by item name to the
 * SettingItemSwitchChangedListener, then writes that state back to the model. No tap here passes
 * through a debounce check, and the switch listener must be set through setOnSwitchChangedListener
 * before any switch is tapped.
 */
package com.lanretix.selfcare.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsHomeSettingItemBinding;
import com.lanretix.selfcare.client.model.HomeSettingItem;

import java.util.List;

public class HomeSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<HomeSettingItem> items;
    public OnItemClickListener itemClickListener;
    /**
     * Set only through setOnSwitchChangedListener; handleSwitchClick calls it without a null
     * check.
     */
    public SettingItemSwitchChangedListener switchChangedListener;

    public HomeSettingAdapter(
            Context context,
            List<HomeSettingItem> items,
            OnItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the item id; RecyclerView only uses these ids if the owner enables
        // stable ids.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SettingsItemViewHolder settingsItemViewHolder = (SettingsItemViewHolder) holder;
        settingsItemViewHolder.bind(items.get(position));

        // Both listeners are reattached on every bind, so a recycled holder acts on the position
        // it was last bound to.
        SettingsItemViewHolder.getBinding(((SettingsItemViewHolder) holder)).settingItemLayout.setOnClickListener(v -> handleSettingClick(position, holder, v));

        SettingsItemViewHolder.getBinding(((SettingsItemViewHolder) holder)).settingsItemSwitch.setOnClickListener(view -> handleSwitchClick(holder, position, view));

    }

    private void handleSettingClick(int position, RecyclerView.ViewHolder holder, View v) {
        if (items.get(position).isHasToggleOnOff()) {
            // performClick runs the switch's own click listener, so toggle rows go through
            // handleSwitchClick rather than the item listener.
            SettingsItemViewHolder.getBinding(((SettingsItemViewHolder) holder)).settingsItemSwitch.performClick();
        } else {
            itemClickListener.onItemClick(position, items.get(position).getItemName());
        }
    }

    private void handleSwitchClick(RecyclerView.ViewHolder holder, int position, View view) {
        // The state is read before flipping; a switch showing false is set to true, and true is
        // what the listener and the model receive.
        boolean checked = SettingsItemViewHolder.getBinding(((SettingsItemViewHolder) holder)).settingsItemSwitch.isChecked();
        SettingsItemViewHolder.getBinding(((SettingsItemViewHolder) holder)).settingsItemSwitch.setCheckedWithAnimation(!checked);

        switchChangedListener.onSwitchStateChanged(
                items.get(position).getItemName(),
                !checked
        );

        // Keeping the model in step with the widget means a rebind after scrolling shows the
        // switch in the state the user left it.
        items.get(position).setItemSwitchChecked(!checked);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        ScsHomeSettingItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.scs_home_setting_item,
                parent,
                false
        );
        return new SettingsItemViewHolder(binding);
    }

    public static class SettingsItemViewHolder extends RecyclerView.ViewHolder {
        public ScsHomeSettingItemBinding binding;

        public SettingsItemViewHolder(ScsHomeSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ScsHomeSettingItemBinding getBinding(SettingsItemViewHolder settingsItemViewHolder) {
            return settingsItemViewHolder.binding;
        }

        public void bind(HomeSettingItem settingItem) {
            // Bind the data model to the layout
            binding.setItem(settingItem);

            // Execute pending bindings to ensure the UI is updated immediately
            binding.executePendingBindings();
        }
    }

    /**
     * Receives the row position and the item's name, only for rows without a toggle.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String settingItemName);
    }

    public void setOnSwitchChangedListener(SettingItemSwitchChangedListener switchChangedListener) {
        this.switchChangedListener = switchChangedListener;
    }
}
