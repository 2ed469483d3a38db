/*
 * Builds the tiles of an adapter-backed grid from TileItem models, choosing one of three
 * data-bound layouts by the item's type string: a plain tile, a temperature button or a storage
 * button. getView reuses the recycled view only when its binding is of the class it needs and
 * otherwise inflates a fresh one, so views of different tile types can share one recycle pool.
 * Each type then draws the item by its loading status string and wires taps to the
 * TileClickEventListener, which receives the item's tile name. Items whose tile name is empty are
 * drawn but not clickable, and the listener must be set through setTileClickEventListener before a
 * tile is tapped.
 */
package com.lanretix.selfcare.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.callback.TileClickEventListener;
import com.lanretix.selfcare.client.databinding.ScsGridButtonStorageBinding;
import com.lanretix.selfcare.client.databinding.ScsGridButtonTemperatureBinding;
import com.lanretix.selfcare.client.databinding.ScsGridTileItemBinding;
import com.lanretix.selfcare.client.model.TileItem;
import com.lanretix.selfcare.client.util.Utility;

import java.util.List;

public class GridAdapter extends BaseAdapter {

    public Context context;
    public List<TileItem> items;
    public LayoutInflater inflater;
    /**
     * When false, temperature buttons alternate fitCenter on and off by position; when true,
     * fitCenter is left untouched.
     */
    public boolean fitCenterEnabled;
    public TileClickEventListener tileClickListener;

    public GridAdapter(Context context, List<TileItem> items, boolean fitCenterEnabled) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fitCenterEnabled = fitCenterEnabled;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; getView reads from items directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids do not tell tiles apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View everythingView = convertView;
        TileItem tileItem = items.get(position);

        // An item type matching none of the cases skips the switch, and convertView, which may be
        // null, is returned unchanged.
        switch (tileItem.getItemType()) {
            case "TILE_NORMAL_TYPE":
                ScsGridTileItemBinding scsGridTileItemBinding;

                // findBinding returns the binding attached to a view inflated through
                // DataBindingUtil; checking its class keeps, for instance, a recycled storage
                // button from being reused as a plain tile.
                if(null == everythingView || !(DataBindingUtil.findBinding(everythingView) instanceof ScsGridTileItemBinding)) {
                    scsGridTileItemBinding = DataBindingUtil.inflate(inflater, R.layout.scs_grid_tile_item, parent, false);
                    everythingView = scsGridTileItemBinding.getRoot();
                } else {
                    scsGridTileItemBinding = DataBindingUtil.findBinding(everythingView);
                }

                // Clearing both listeners first stops a recycled view from keeping the previous
                // tile's handlers when the new item is not DONE or has no tile name.
                scsGridTileItemBinding.touchArea.setOnTouchListener(null);
                scsGridTileItemBinding.touchArea.setOnClickListener(null);

                // LOADING changes nothing else on the tile view.
                switch (tileItem.getLoadingStatus()) {
                    // ERROR shows the no-permission icon with the title and background and leaves
                    // the tile with no listeners.
                    case "ERROR":
                        scsGridTileItemBinding.ivNoPermission.setVisibility(View.VISIBLE);
                        scsGridTileItemBinding.tvtTileTitle.setText(tileItem.getItemTitle());
                        scsGridTileItemBinding.imgTileBackground.setImageResource(tileItem.getItemBackground());
                        break;
                    case "DONE":
                        scsGridTileItemBinding.ivNoPermission.setVisibility(View.INVISIBLE);
                        scsGridTileItemBinding.tvtTileTitle.setText(tileItem.getItemTitle());
                        scsGridTileItemBinding.imgTileBackground.setImageResource(tileItem.getItemBackground());

                        // Only tiles with a name get a touch handler and a click action; the
                        // others stay inert even in DONE.
                        if(!tileItem.getItemTileName().isEmpty()) {
                            // The handler sets the background's pressed state by hand and consumes
                            // every event by returning true, so the click happens only through the
                            // performClick call on ACTION_UP.
                            scsGridTileItemBinding.touchArea.setOnTouchListener((view, event) -> {
                                // Raw screen coordinates, not view-local ones, are passed to
                                // Utility.isViewInBounds.
                                int x = (int) event.getRawX();
                                int y = (int) event.getRawY();

                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        scsGridTileItemBinding.imgTileBackground.setPressed(true);
                                        break;
                                    case MotionEvent.ACTION_UP:
                                        // A release inside the area fires the click and clears the
                                        // pressed look; a release outside does neither.
                                        if(Utility.isViewInBounds(scsGridTileItemBinding.touchArea, x, y)){
                                            scsGridTileItemBinding.touchArea.performClick();
                                            scsGridTileItemBinding.imgTileBackground.setPressed(false);
                                        }
                                        break;
                                    // Dragging out of the area clears the pressed look, and
                                    // dragging back in restores it, so the highlight follows the
                                    // finger.
                                    case MotionEvent.ACTION_MOVE:
                                        if(Utility.isViewInBounds(scsGridTileItemBinding.touchArea, x, y)){
                                            scsGridTileItemBinding.imgTileBackground.setPressed(true);
                                        } else {
                                            scsGridTileItemBinding.imgTileBackground.setPressed(false);
                                        }
                                        break;
                                    case MotionEvent.ACTION_CANCEL:
                                        scsGridTileItemBinding.imgTileBackground.setPressed(false);
                                        break;
                                }

                                return true;
                            });

                            // Unlike the button tiles, this path has no isSafeClick debounce.
                            scsGridTileItemBinding.touchArea.setOnClickListener(v -> handleTileAreaClick(tileItem, v));
                        }

                        break;
                    case "LOADING":
                        break;
                }

            break;

            case "TILE_BUTTON_TEMP":
                ScsGridButtonTemperatureBinding scsGridButtonTemperatureBinding;

                if(null == everythingView || !(DataBindingUtil.findBinding(everythingView) instanceof ScsGridButtonTemperatureBinding)) {
                    scsGridButtonTemperatureBinding = DataBindingUtil.inflate(inflater, R.layout.scs_grid_button_temperature, parent, false);
                    everythingView = scsGridButtonTemperatureBinding.getRoot();
                } else {
                    scsGridButtonTemperatureBinding = DataBindingUtil.findBinding(everythingView);
                }

                scsGridButtonTemperatureBinding.btnTemperature.setTitle(tileItem.getItemTitle());

                // The item value is a string parsed as a float, for example "36.5" becomes 36.5f;
                // a non-numeric value throws NumberFormatException inside getView.
                Utility.setValueBatteryTemperature(context, scsGridButtonTemperatureBinding.btnTemperature, Float.parseFloat(tileItem.getItemValue()), "TILE_BUTTON_TEMP");

                // Both branches are set because the view may be recycled from a tile in the other
                // state.
                if(tileItem.getItemTileName().isEmpty()) {
                    scsGridButtonTemperatureBinding.btnTemperature.setClickable(false);
                    everythingView.setFocusable(false);
                } else {
                    scsGridButtonTemperatureBinding.btnTemperature.setClickable(true);
                    everythingView.setFocusable(true);
                }

                // The listener is attached even when the button is not clickable;
                // handleSafeTileClick checks the name again before reporting.
                scsGridButtonTemperatureBinding.btnTemperature.setClickedListener(v -> handleSafeTileClick(tileItem, v));

                // With fitCenter disabled, even positions get fitCenter(true) and odd ones false,
                // so positions 0 and 2 are true and 1 and 3 are false.
                if(!fitCenterEnabled) {
                    if(position%2 == 0)
                        scsGridButtonTemperatureBinding.btnTemperature.fitCenter(true);
                    else
                        scsGridButtonTemperatureBinding.btnTemperature.fitCenter(false);
                }

                break;

            case "TILE_BUTTON_STORAGE":
                ScsGridButtonStorageBinding scsButtonStorageBinding;

                if(null == everythingView || !(DataBindingUtil.findBinding(everythingView) instanceof ScsGridButtonStorageBinding)) {
                    scsButtonStorageBinding = DataBindingUtil.inflate(inflater, R.layout.scs_grid_button_storage, parent, false);
                    everythingView = scsButtonStorageBinding.getRoot();
                } else {
                    scsButtonStorageBinding = DataBindingUtil.findBinding(everythingView);
                }

                // Unlike the plain tile, a storage button is made clickable in every status; only
                // an empty tile name below turns that off.
                switch (tileItem.getLoadingStatus()) {
                    case "DONE":
                        //Storage information is OK
                        scsButtonStorageBinding.progressBarStorageStatus.setVisibility(View.GONE);
                        // The value is parsed as an int here, so a decimal string such as "12.5"
                        // throws NumberFormatException.
                        Utility.setValueStorageInfo(context, scsButtonStorageBinding.btnStorageUsage,  Integer.parseInt(tileItem.getItemValue()));
                        scsButtonStorageBinding.btnStorageUsage.showUnit(true);
                        scsButtonStorageBinding.btnStorageUsage.setClickable(true);

                        scsButtonStorageBinding.btnStorageUsage.setProgressBackgroundColor(ContextCompat.getColor(SCSApplication.getInstance(), R.color.scs_circular_progress_bar_default_color));
                        break;
                    // LOADING shows the spinner and hides the unit, leaving whatever value the
                    // button showed before.
                    case "LOADING":
                        scsButtonStorageBinding.btnStorageUsage.showUnit(false);
                        scsButtonStorageBinding.progressBarStorageStatus.setVisibility(View.VISIBLE);
                        scsButtonStorageBinding.btnStorageUsage.setClickable(true);

                        scsButtonStorageBinding.btnStorageUsage.setProgressBackgroundColor(ContextCompat.getColor(SCSApplication.getInstance(), R.color.scs_circular_progress_bar_default_color));
                        break;
                    case "ERROR":
                        scsButtonStorageBinding.progressBarStorageStatus.setVisibility(View.INVISIBLE);
                        scsButtonStorageBinding.btnStorageUsage.setUnknownValue("TILE_BUTTON_STORAGE");
                        scsButtonStorageBinding.btnStorageUsage.showUnit(true);
                        scsButtonStorageBinding.btnStorageUsage.setClickable(true);

                        scsButtonStorageBinding.btnStorageUsage.setProgressBackgroundColor(ContextCompat.getColor(SCSApplication.getInstance(), R.color.scs_circular_progress_bar_default_color));

                        scsButtonStorageBinding.btnStorageUsage.resetBackground();
                        break;
                }

                // Only the off case is set here; with a non-empty name, clickability stays as set
                // by the status switch above.
                if(tileItem.getItemTileName().isEmpty()) {
                    scsButtonStorageBinding.btnStorageUsage.setClickable(false);
                    everythingView.setFocusable(false);
                }

                scsButtonStorageBinding.btnStorageUsage.setClickedListener(v -> handleStorageClick(tileItem, v));

            break;
        }

        return everythingView;
    }

    /**
     * Drops taps rejected by Utility.isSafeClick, then reports the tile name only if it is
     * non-empty.
     */
    public final void handleSafeTileClick(TileItem tileItem, View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        if (!tileItem.getItemTileName().isEmpty()) {
            tileClickListener.onTileClick(tileItem.getItemTileName());
        }
    }

    /**
     * Called only from the touch area's click listener, which is attached only for named tiles, so
     * no name check is repeated here.
     */
    public final void handleTileAreaClick(TileItem tileItem, View view) {
        tileClickListener.onTileClick(tileItem.getItemTileName());
    }

    /**
     * Same debounce, then name check, as handleSafeTileClick, applied to the storage button.
     */
    public final void handleStorageClick(TileItem tileItem, View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        if (!tileItem.getItemTileName().isEmpty()) {
            tileClickListener.onTileClick(tileItem.getItemTileName());
        }
    }

    public void setTileClickEventListener(TileClickEventListener listener) {
        tileClickListener = listener;
    }
}
