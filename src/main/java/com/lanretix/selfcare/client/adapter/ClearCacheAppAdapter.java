/*
 * Lists ClearCacheAppItem models as data-bound RecyclerView rows and hands each row tap to an
 * OnCheckBoxClickListener as an adapter position. Nothing here changes an item on a tap, so any
 * visible change after a tap comes from the listener updating the shared list and the row being
 * rebound. The list is kept by reference, and the row count follows its current size.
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
import com.lanretix.selfcare.client.databinding.ScsClearCacheAppItemBinding;
import com.lanretix.selfcare.client.model.ClearCacheAppItem;

import java.util.List;

public class ClearCacheAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<ClearCacheAppItem> items;
    public OnCheckBoxClickListener checkBoxClickListener;

    public ClearCacheAppAdapter(Context context, List<ClearCacheAppItem> items, OnCheckBoxClickListener checkBoxClickListener) {
        this.context = context;
        this.items = items;
        this.checkBoxClickListener = checkBoxClickListener;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is read on every call, so items added to the
        // caller's list appear once the adapter is notified.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ClearCacheAppViewHolder clearCacheAppViewHolder = (ClearCacheAppViewHolder) holder;
        clearCacheAppViewHolder.bind(items.get(position)); // Use bind method

        // The whole row layout takes the tap, and the position is captured when the row is bound,
        // then replaced on the next bind of a recycled holder.
        ClearCacheAppViewHolder.getBinding(((ClearCacheAppViewHolder) holder)).clearCacheAppItem.setOnClickListener(v -> handleCheckBoxClick(position, v));
    }

    /**
     * Only forwards the position; any checked state lives in the item model and is changed, if at
     * all, by the listener.
     */
    private void handleCheckBoxClick(int position, View v) {
        checkBoxClickListener.onCheckBoxClick(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ScsClearCacheAppItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.scs_clear_cache_app_item,
                parent,
                false
        );
        return new ClearCacheAppViewHolder(binding);
    }

    public static class ClearCacheAppViewHolder extends RecyclerView.ViewHolder {

        public ScsClearCacheAppItemBinding binding;
        public ClearCacheAppViewHolder(ScsClearCacheAppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ScsClearCacheAppItemBinding getBinding(ClearCacheAppViewHolder clearCacheAppViewHolder) {
            return clearCacheAppViewHolder.binding;
        }

        public void bind(ClearCacheAppItem clearCacheAppItem) {
            // Bind the data model to the layout
            binding.setItem(clearCacheAppItem);

            // Execute pending bindings to ensure the UI is updated immediately
            binding.executePendingBindings();
        }
    }

    /**
     * Callback for row taps, identified by adapter position.
     */
    public interface OnCheckBoxClickListener {
        void onCheckBoxClick(int poosition);
    }
}
