/*
 * Binds the timeout options as rows with a radio button, and only the row at selectedPosition is
 * drawn as checked. setCurrentTime sets the starting selection by matching an option's value. A
 * tap on either the radio or the row forwards the option to the listener, moves the selection to
 * that row, and rebinds every row so the old check clears.
 */
package com.lanretix.selfcare.client.view.dialog.screentimeout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.databinding.RowScreenTimeoutDialogBinding;
import com.lanretix.selfcare.client.util.ItemClickListener;

import java.util.List;

public class SCSScreenTimeoutDialogAdapter extends RecyclerView.Adapter<SCSScreenTimeoutDialogAdapter.OptionViewHolder> {

    public List<ScreenTimeoutOption> options;
    public ItemClickListener<ScreenTimeoutOption> listener;
    /**
     * -1 means no row is checked. setCurrentTime leaves it unchanged when no option value matches.
     */
    public int selectedPosition = -1;

    public SCSScreenTimeoutDialogAdapter(List<ScreenTimeoutOption> options, ItemClickListener<ScreenTimeoutOption> listener) {
        this.options = options;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowScreenTimeoutDialogBinding binding = RowScreenTimeoutDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.bind(options.get(position));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setCurrentTime(int time) {
        // The linear search stops at the first matching value, so if two options share a value the
        // earlier row is the one checked.
        for (int i = 0; i < options.size(); i++) {
            ScreenTimeoutOption option = options.get(i);
            if (option.getValue() == time) {
                this.selectedPosition = i;
                break;
            }
        }
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public RowScreenTimeoutDialogBinding binding;

        public OptionViewHolder(@NonNull RowScreenTimeoutDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ScreenTimeoutOption option) {
            binding.setOption(option);
            // notifyDataSetChanged reruns this for every row, which is how the previously checked
            // row gets unchecked.
            binding.radioScreenTimeout.setChecked(selectedPosition == getAdapterPosition());

            // Listeners are reattached on each bind so that a recycled row reports the option it
            // now shows.
            binding.radioScreenTimeout.setOnClickListener(v -> onRadioClicked(option, v));
            binding.root.setOnClickListener(v -> onRowClicked(option, v));
        }

        public final void onRadioClicked(ScreenTimeoutOption option, View view) {
            // The listener runs before the selection moves; in SCSScreenTimeoutDialog it dismisses
            // the dialog at this point.
            listener.onItemClicked(option);
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
        }

        public final void onRowClicked(ScreenTimeoutOption option, View view) {
            listener.onItemClicked(option);
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
        }
    }
}
