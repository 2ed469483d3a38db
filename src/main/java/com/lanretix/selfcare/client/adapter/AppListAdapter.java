/*
 * Feeds a RecyclerView from a list of AppItem models, inflating one data-bound row per item and
 * reporting row taps to a listener by adapter position. The list starts out null and is supplied
 * only through setItemList, which swaps the whole reference and asks RecyclerView to rebind
 * everything. Until a list is set, the adapter reports zero rows. Each row's binding is kept on
 * its AppViewHolder, so onBindViewHolder can push the model and attach the click handler without
 * looking up any views.
 */
package com.lanretix.selfcare.client.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.ScsAppItemBinding;
import com.lanretix.selfcare.client.model.AppItem;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItemList is called; getItemCount treats null as an empty list.
     */
    public List<AppItem> items;
    public final OnItemClickListener listener;

    public AppListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means RecyclerView never calls onBindViewHolder, so
        // items.get is not reached before a list is supplied.
        return (null == items ? 0 : items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns AppViewHolder.
        AppViewHolder appViewHolder = (AppViewHolder) holder;
        appViewHolder.bind(items.get(position)); // Use bind method

        // The listener is replaced on every bind, so a recycled row reports the position of its
        // latest bind rather than the one it was created for.
        AppViewHolder.getBinding(appViewHolder).appItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(position, v);
            }
        });
    }

    /**
     * Forwards the tapped position to the listener given to the constructor; that listener must be
     * non-null, or the tap throws.
     */
    public final void handleItemClick(int position, View v) {
        listener.onItemClick(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Create and inflate the view binding
        ScsAppItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.scs_app_item,
                parent,
                false
        );
        return new AppViewHolder(binding);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final ScsAppItemBinding binding;

        public AppViewHolder(ScsAppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ScsAppItemBinding getBinding(AppViewHolder appViewHolder) {
            return appViewHolder.binding;
        }

        public void bind(AppItem item) {
            // Bind the data model to the layout
            binding.setItem(item);

            // Execute pending bindings to ensure the UI is updated immediately
            binding.executePendingBindings();
        }
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up on the next
     * bind; notifyDataSetChanged then rebinds every visible row because no per-item change is
     * computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItemList(List<AppItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
