/*
 * Shows BatterySaverSettingItem models as data-bound RecyclerView rows and turns taps into two
 * kinds of events. A tap on a row whose item has a toggle is turned into a click on that row's
 * switch; any other row tap goes to the OnItemClickListener with the position and the item's name.
 * A switch tap flips the switch with animation, reports the new state by item name to the
 * SettingItemSwitchChangedListener, and then writes that state back to the model. Both paths are
 * debounced through Utility checks, and the switch listener must be set through
 * setOnSwitchChangedListener before any switch is tapped.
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
import com.lanretix.selfcare.client.databinding.ScsBatterySaverSettingItemBinding;
import com.lanretix.selfcare.client.model.BatterySaverSettingItem;
import com.lanretix.selfcare.client.util.Utility;

import java.util.List;

public class BatterySaverSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<BatterySaverSettingItem> items;
    public OnItemClickListener itemClickListener;
    /**
     * Set only through setOnSwitchChangedListener, not the constructor; handleSwitchClick calls it
     * without a null check.
     */
    public SettingItemSwitchChangedListener switchChangedListener;

    public BatterySaverSettingAdapter(
            Context context,
            List<BatterySaverSettingItem> items,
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

    public final void handleSettingClick(int position, RecyclerView.ViewHolder holder, View v) {
        // Taps rejected by the Utility.isSafeClick debounce are dropped entirely, neither toggling
        // nor reporting.
        if(Utility.isSafeClick()) {
            if (items.get(position).isHasToggleOnOff()) {
                // performClick goes through the switch's own click listener, so toggle rows run
                // handleSwitchClick and its separate toggle debounce instead of flipping the
                // switch here.
                SettingsItemViewHolder.getBinding(((SettingsItemViewHolder) holder)).settingsItemSwitch.performClick();
            } else {
                itemClickListener.onItemClick(position, items.get(position).getName());
            }
        }
    }

    public final void handleSwitchClick(RecyclerView.ViewHolder holder, int position, View view) {
        if(Utility.isToggleSafeClick()) {
            // The state is read before flipping; for example, a switch showing true is set to
            // false, and false is what both the listener and the model receive.
            boolean checked = SettingsItemViewHolder.getBinding(((SettingsItemViewHolder) holder)).settingsItemSwitch.isChecked();
            SettingsItemViewHolder.getBinding(((SettingsItemViewHolder) holder)).settingsItemSwitch.setCheckedWithAnimation(!checked);

            switchChangedListener.onSwitchStateChanged(
                    items.get(position).getName(),
                    !checked
            );

            // Writing the new state back to the item keeps the model in step with the widget, so
            // rebinding the row after scrolling shows the same state.
            items.get(position).setItemSwitchChecked(!checked);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        ScsBatterySaverSettingItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.scs_battery_saver_setting_item,
                parent,
                false
        );
        return new SettingsItemViewHolder(binding);
    }

    public static class SettingsItemViewHolder extends RecyclerView.ViewHolder {
        public ScsBatterySaverSettingItemBinding binding;

        public SettingsItemViewHolder(ScsBatterySaverSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ScsBatterySaverSettingItemBinding getBinding(SettingsItemViewHolder settingsItemViewHolder) {
            return settingsItemViewHolder.binding;
        }

        public void bind(BatterySaverSettingItem settingItem) {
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
