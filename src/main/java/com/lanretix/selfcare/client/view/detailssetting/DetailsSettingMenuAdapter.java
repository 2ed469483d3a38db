/*
 * Feeds a settings menu list into a RecyclerView. Position 0 always uses a plain header layout
 * with no data bound. Every other position binds its DetailsSettingMenuItem and shows a section
 * label only where the label resource differs from the previous item's. Clicks on a row's menu
 * area go to the click listener supplied at construction, and list changes are diffed by option
 * and equality.
 */
package com.lanretix.selfcare.client.view.detailssetting;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.RowDetailsSettingMenuBinding;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.view.detailssetting.model.DetailsSettingMenuItem;

public class DetailsSettingMenuAdapter extends ListAdapter<DetailsSettingMenuItem, RecyclerView.ViewHolder> {
    public final int headerType;
    public final int rowType;

    public ItemClickListener<DetailsSettingMenuItem> clickListener;

    public DetailsSettingMenuAdapter(ItemClickListener<DetailsSettingMenuItem> clickListener) {
        super(new ItemDiffCallback());
        headerType = 1;
        rowType = 2;
        this.clickListener = clickListener;
    }

    /**
     * getPreviousItem returns the item at exactly the position it is given, so callers pass the
     * earlier index themselves.
     */
    public static Object getItemAt(DetailsSettingMenuAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static Object getPreviousItem(DetailsSettingMenuAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static ItemClickListener getClickListener(DetailsSettingMenuAdapter adapter) {
        return adapter.clickListener;
    }

    /**
     * View type 1 is the header and 2 is a row. The list's element at position 0 is therefore
     * never shown as a row.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders carry no data, so binding returns early for them.
        if (!(holder instanceof RowViewHolder)) return;
        ((RowViewHolder) holder).bind(getItem(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.row_details_setting_header, parent, false);
            viewHolder = new HeaderViewHolder(view);
        } else {
            RowDetailsSettingMenuBinding binding = RowDetailsSettingMenuBinding.inflate(inflater,
                    parent, false);
            viewHolder = new RowViewHolder(binding);
        }
        return viewHolder;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        public RowDetailsSettingMenuBinding binding;

        public RowViewHolder(RowDetailsSettingMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClick(DetailsSettingMenuItem menu, View view) {
            getClickListener(DetailsSettingMenuAdapter.this).onItemClicked(menu);
        }


        public void bind(DetailsSettingMenuItem menu) {
            binding.setMenu(menu);
            //the first item always show menu section label
            if (getAdapterPosition() != 1) {

                DetailsSettingMenuItem currentMenu = (DetailsSettingMenuItem) getItemAt(DetailsSettingMenuAdapter.this,
                        getAdapterPosition());
                DetailsSettingMenuItem previousMenu = (DetailsSettingMenuItem) getPreviousItem(DetailsSettingMenuAdapter.this,
                        getAdapterPosition()-1);
                if (currentMenu.getSectionLabelRes() == previousMenu.getSectionLabelRes()) {
                    binding.tvSectionLabel.setVisibility(View.GONE);
                } else {
                    binding.tvSectionLabel.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvSectionLabel.setVisibility(View.VISIBLE);
            }

            // The click listener is set again on every bind, so a recycled holder reports the item
            // it currently shows.
            binding.menuItemArea.setOnClickListener(v -> onItemClick(menu, v));
        }

    }

    public static class ItemDiffCallback extends DiffUtil.ItemCallback<DetailsSettingMenuItem> {

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NonNull DetailsSettingMenuItem oldItem, @NonNull DetailsSettingMenuItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull DetailsSettingMenuItem oldItem, @NonNull DetailsSettingMenuItem newItem) {
            // Two items count as the same entry when their options compare equal with ==, and
            // contents are then compared with equals to decide on a rebind.
            return oldItem.getOption() == newItem.getOption();
        }
    }
}
