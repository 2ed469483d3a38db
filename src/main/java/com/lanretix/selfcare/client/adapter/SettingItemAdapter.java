/*
 * Shows a list of SettingItem rows in a RecyclerView, using a section-header layout or a
 * switch-row layout as each item's header flag decides. Binding hides items marked invisible by
 * collapsing them to zero size, and on every bind it sets the switch row's click handlers again.
 * Tapping a healthy row is routed into its switch, which flips the switch, reports the new state
 * to switchChangedListener and then stores it on the item. Tapping an item in error reports it to
 * clickListener instead. switchChangedListener has to be set through setOnSwitchChangedListener
 * before any switch is toggled.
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
import com.lanretix.selfcare.client.databinding.ScsSettingsItemBinding;
import com.lanretix.selfcare.client.databinding.ScsSettingsSectionHeaderItemBinding;
import com.lanretix.selfcare.client.model.SettingItem;

import java.util.List;

public class SettingItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; any code other
     * than viewTypeHeader gets the switch-row layout.
     */
    public final int viewTypeHeader = 1;
    public final int viewTypeItem = 2;

    public Context context;
    public List<SettingItem> items;

    public OnItemClickListener clickListener;

    /**
     * Set only through setOnSwitchChangedListener, not the constructor; onSwitchClick calls it
     * directly.
     */
    public SettingItemSwitchChangedListener switchChangedListener;

    public SettingItemAdapter(Context context, List<SettingItem> items, OnItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if(items.get(position).getSectionHeader()) {
            return viewTypeHeader;
        }
        return viewTypeItem;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SettingsItemViewHolder) {
            // Hidden items still get a holder but are set to GONE with 0x0 layout params, so the
            // list leaves no gap for them.
            if(!items.get(position).getItemVisible()) {
                holder.itemView.setVisibility(View.GONE);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                holder.itemView.setLayoutParams(params);
                return;
            }
            // Visible rows restore full-width, wrap-content params because a recycled holder may
            // still carry the 0x0 params from a hidden item.
            holder.itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layout = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layout);

            SettingsItemViewHolder viewHolder = (SettingsItemViewHolder) holder;
            viewHolder.bind(items.get(position));

            // Only the non-error case resets the background, overlay and error icon to their
            // normal look; for an item in error these views are left untouched here.
            if (!items.get(position).getItemError()) {
                viewHolder.getBinding().settingItemLayout.setBackgroundColor(context.getColor(R.color.SETTING_ITEM_BACKGROUND));
                viewHolder.getBinding().itemOverlay.setVisibility(View.INVISIBLE);
                viewHolder.getBinding().iconError.setVisibility(View.INVISIBLE);
            }

            // The position captured here is the one used to look up the item when the row or
            // switch is later tapped.
            viewHolder.getBinding().settingItemLayout.setOnClickListener(v -> {
                onItemLayoutClick(position, holder, v);
            });

            viewHolder.getBinding().settingsItemSwitch.setOnClickListener(v -> onSwitchClick(position, holder, v));

        } else {
            if(!items.get(position).getItemVisible()) {
                holder.itemView.setVisibility(View.GONE);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(0, 0);
                holder.itemView.setLayoutParams(params);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams layout = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layout);
            ((SettingsHeaderViewHolder)holder).bind(items.get(position));
        }
    }

    /**
     * A tap on a healthy row is turned into a switch click, so it goes through onSwitchClick and
     * the same toggle path.
     */
    private void onItemLayoutClick(int position, RecyclerView.ViewHolder holder, View view) {
        if (items.get(position).getItemError()) {
            clickListener.onErrorItemClick(position, items.get(position).getItemName());
        } else {
            ((SettingsItemViewHolder)holder).getBinding().settingsItemSwitch.performClick();
        }
    }

    /**
     * Flips the switch from its shown state. For an unchecked switch, isSwitchChecked is false,
     * the switch animates to checked, the listener gets (name, true), and only then does the item
     * record true.
     */
    private void onSwitchClick(int position, RecyclerView.ViewHolder holder, View view) {
        if (items.get(position).getItemError()) {
            clickListener.onErrorItemClick(position, items.get(position).getItemName());
        } else {
            boolean isSwitchChecked = ((SettingsItemViewHolder)holder).getBinding().settingsItemSwitch.isChecked();
            ((SettingsItemViewHolder)holder).getBinding().settingsItemSwitch.setCheckedWithAnimation(!isSwitchChecked);
            switchChangedListener.onSwitchStateChanged(items.get(position).getItemName(), !isSwitchChecked);
            items.get(position).setItemSwitchChecked(!isSwitchChecked);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        if (viewType == viewTypeHeader) {
            ScsSettingsSectionHeaderItemBinding headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.scs_settings_section_header_item, parent, false);
            return new SettingsHeaderViewHolder(headerBinding);
        } else {
            ScsSettingsItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.scs_settings_item, parent, false);
            return new SettingsItemViewHolder(itemBinding);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SettingsItemViewHolder extends RecyclerView.ViewHolder {
        public ScsSettingsItemBinding binding;

        public SettingsItemViewHolder(ScsSettingsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private ScsSettingsItemBinding getBinding() {
            return this.binding;
        }

        /**
         * Sets the item on the binding and runs pending bindings at once, so the row shows the new
         * values before the adapter adjusts its views.
         */
        public void bind(SettingItem settingItem) {
            binding.setSetting(settingItem);
            binding.executePendingBindings();
        }
    }

    public static class SettingsHeaderViewHolder extends RecyclerView.ViewHolder {
        public ScsSettingsSectionHeaderItemBinding binding;

        public SettingsHeaderViewHolder(ScsSettingsSectionHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SettingItem settingItem) {
            binding.setSetting(settingItem);
            binding.executePendingBindings();
        }
    }

    public void setOnSwitchChangedListener(SettingItemSwitchChangedListener switchChangedListener) {
        this.switchChangedListener = switchChangedListener;
    }

    /**
     * Told about taps on items in error, with the position and the item's name (passed as
     * settingItemType).
     */
    public interface OnItemClickListener {
        void onErrorItemClick(int position, String settingItemType);
    }
}
