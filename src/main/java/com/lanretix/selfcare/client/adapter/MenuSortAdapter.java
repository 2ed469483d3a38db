/*
 * Lists sort option labels in a RecyclerView and marks one of them as selected with an icon. Rows
 * are inflated from a plain layout, their views are found once in SortViewHolder, and text and
 * icon visibility are set on each bind. A tap only reports the position to the listener;
 * selectedPosition is never changed here, so the marked row moves only when a caller updates that
 * field and notifies the adapter.
 */
package com.lanretix.selfcare.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;

import java.util.List;

public class MenuSortAdapter extends RecyclerView.Adapter<MenuSortAdapter.SortViewHolder>{


    /**
     * Compared with each bound position; a value outside the list range, such as -1, marks no row.
     */
    public int selectedPosition;
    public final Context context;
    public List<String> items;
    public final OnItemClickListener listener;

    public MenuSortAdapter(Context context, List<String> items, int selectedPosition, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onSortItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SortViewHolder holder, final int position) {
        String optionName = items.get(position);
        holder.optionName.setText(optionName);
        // INVISIBLE rather than GONE keeps the icon's space, so every row keeps the same layout
        // whether or not it is selected.
        holder.selectedIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);

        // The position is captured at bind time and passed unchanged to the listener.
        holder.itemLayout.setOnClickListener(v -> handleSortClick(position, v));
    }

    private void handleSortClick(int position, View v) {
        listener.onSortItemClick(position);
    }

    @NonNull
    @Override
    public SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.scs_menu_sort_item, parent, false);
        return new SortViewHolder(view);
    }

    public static class SortViewHolder extends RecyclerView.ViewHolder {
        public TextView optionName;
        public ImageView selectedIcon;
        public ConstraintLayout itemLayout;

        public SortViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder here, so binding does no findViewById calls.
            optionName = itemView.findViewById(R.id.tvSortOptionName);
            selectedIcon = itemView.findViewById(R.id.ivSelected);
            itemLayout = itemView.findViewById(R.id.sort_item_layout);
        }
    }
}
