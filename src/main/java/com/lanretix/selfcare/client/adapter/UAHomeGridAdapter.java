/*
 * Supplies grid cells for home-screen tiles, picking one of three layouts from each TileItem's
 * type string: a plain tile, a storage-usage button or a temperature button. getView reuses
 * convertView only when its data binding matches the needed layout. It then fills in the title,
 * colours, background and value, and wires touch and click handling according to the tile's state.
 * handleTouch draws the pressed look and overlay while a finger is down and fires the click on
 * release inside the tile, which passes the tile's name to tileClickListener. The tutorial methods
 * rewrite the state of the shared TileItem list and call notifyDataSetChanged, so every cell is
 * rebuilt with the new overlays and listeners.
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
import com.lanretix.selfcare.client.callback.TileClickEventListener;
import com.lanretix.selfcare.client.databinding.UaGridButtonStorageBinding;
import com.lanretix.selfcare.client.databinding.UaGridButtonTemperatureBinding;
import com.lanretix.selfcare.client.databinding.UaGridTileItemBinding;
import com.lanretix.selfcare.client.model.TileItem;
import com.lanretix.selfcare.client.model.TileState;
import com.lanretix.selfcare.client.util.Utility;

import java.util.List;

public class UAHomeGridAdapter extends BaseAdapter {
    public final Context context;
    public final List<TileItem> tiles;
    public final LayoutInflater inflater;

    /**
     * Must be set through setTileClickEventListener before a tile in normal state is tapped, since
     * each click handler calls it directly.
     */
    public TileClickEventListener tileClickListener;

    /**
     * When false, temperature tiles are centred or not depending on their column; when true,
     * getView leaves the temperature button's centring untouched.
     */
    public final boolean fitToCenter;
    /**
     * Column count used only to work out a temperature tile's column from its position.
     */
    public final int gridColumns = 2;

    public UAHomeGridAdapter(Context context, List<TileItem> tiles, boolean fitToCenter) {
        this.context = context;
        this.tiles = tiles;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.fitToCenter = fitToCenter;
    }

    @Override
    public int getCount() {
        return tiles.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; getView reads tiles directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Item types other than the three cases below match no case, and convertView is returned
        // as it came in.
        final TileItem tileItem = tiles.get(position);

        switch (tileItem.getItemType()) {
            case "TILE_NORMAL_TYPE":
                UaGridTileItemBinding binding;
                // A recycled view is reused only if its binding is of this layout's class, since
                // the grid may hand over a cell built for another tile type.
                if(convertView == null || !(DataBindingUtil.getBinding(convertView) instanceof UaGridTileItemBinding)){
                    binding = DataBindingUtil.inflate(inflater, R.layout.ua_grid_tile_item, parent, false);
                    convertView = binding.getRoot();
                } else {
                    binding = DataBindingUtil.findBinding(convertView);
                }

                // Only a DONE tile gets its data and listeners; any other loading status returns
                // the view as inflated or as last bound.
                if ("DONE".equals(tileItem.getLoadingStatus())) {
                    //Update tile's data
                    binding.tvtTileTitle.setText(tileItem.getItemTitle());
                    binding.tvtTileTitle.setTextColor(ContextCompat.getColor(context, tileItem.getItemTitleColor()));
                    binding.imgTileBackground.setImageResource(tileItem.getItemBackground());

                    binding.ivTileIcon.setImageResource(tileItem.getItemIcon());
                    // Padding is applied only when non-zero; zero leaves whatever padding the view
                    // already has.
                    if (tileItem.getIconPadding() != 0) {
                        binding.ivTileIcon.setPadding(tileItem.getIconPadding(), tileItem.getIconPadding(), tileItem.getIconPadding(), tileItem.getIconPadding());
                    }
                    // A tile with an empty name is display-only: its listeners are cleared, and it
                    // skips the title fix and the tutorial handling.
                    if (tileItem.getItemTileName().isEmpty()) {
                        binding.touchArea.setOnTouchListener(null);
                        binding.touchArea.setOnClickListener(null);
                        return convertView;
                    }

                    // Runs after layout, when the line count is known. If the title wraps to more
                    // than two lines and the view still shows this item's title rather than one
                    // bound since, its newline characters are removed so it reflows; for example
                    // "Battery\nHealth" becomes "BatteryHealth".
                    binding.tvtTileTitle.post(() -> {
                        int tvtTitleLines = binding.tvtTileTitle.getLineCount();
                        if (tvtTitleLines > 2 && tileItem.getItemTitle().contentEquals(binding.tvtTileTitle.getText())) {
                            String title = tileItem.getItemTitle().replace("\n", "");
                            binding.tvtTileTitle.setText(title);
                        }
                    });

                    //control tutorial state
                    if (tileItem.getTileState().equals(TileState.TUTORIAL)) {
                        // TUTORIAL: listeners are removed so the tile cannot be tapped, and the
                        // tutorial overlay is shown.
                        binding.touchArea.setOnTouchListener(null);
                        binding.touchArea.setOnClickListener(null);
                        showOverlay(binding.imgOverlayTutorial);
                    } else if (tileItem.getTileState().equals(TileState.TUTORIAL_SHOWING)) {
                        // TUTORIAL_SHOWING: still not tappable, but both overlays are hidden so
                        // neither covers the tile.
                        binding.touchArea.setOnTouchListener(null);
                        binding.touchArea.setOnClickListener(null);
                        hideOverlay(binding.imgOverlay);
                        hideOverlay(binding.imgOverlayTutorial);
                    } else {
                        // Any other state, such as NORMAL: overlays are hidden and the touch and
                        // click listeners are attached.
                        hideOverlay(binding.imgOverlay);
                        hideOverlay(binding.imgOverlayTutorial);
                        binding.touchArea.setOnTouchListener((v, event) -> onNormalTileTouch(binding, v, event));
                        binding.touchArea.setOnClickListener(v -> onNormalTileClick(tileItem, v));
                    }
                }
                break;
            case "TILE_BUTTON_STORAGE":
                UaGridButtonStorageBinding storageBinding;
                if(convertView == null || !(DataBindingUtil.getBinding(convertView) instanceof UaGridButtonStorageBinding)){
                    storageBinding = DataBindingUtil.inflate(inflater, R.layout.ua_grid_button_storage, parent, false);
                    convertView = storageBinding.getRoot();
                } else {
                    storageBinding = DataBindingUtil.findBinding(convertView);
                }

                //Update tile's data
                storageBinding.imgTileBackground.setImageResource(tileItem.getItemBackground());
                // The button is made non-clickable; taps are handled through touchArea's listeners
                // below.
                storageBinding.btnStorageUsage.setClickable(false);
                storageBinding.btnStorageUsage.setTitle(tileItem.getItemTitle());
                storageBinding.btnStorageUsage.setTitleColor(ContextCompat.getColor(context, tileItem.getItemTitleColor()));
                storageBinding.btnStorageUsage.setShowTitle(true);
                storageBinding.btnStorageUsage.setTextSizeDL();

                //Update tile's state
                convertView.setFocusable(false);

                // DONE parses itemValue as an int, so a non-integer value throws
                // NumberFormatException. ERROR shows an unknown value with the unit, and LOADING
                // hides the unit and shows the progress bar. Any other status leaves these views
                // as they were.
                switch (tileItem.getLoadingStatus()) {
                    case "DONE":
                        storageBinding.progressBarStorageStatus.setVisibility(View.GONE);
                        Utility.setValueStorageInfo(context, storageBinding.btnStorageUsage, Integer.parseInt(tileItem.getItemValue()));
                        storageBinding.btnStorageUsage.showUnit(true);
                        break;

                    case "ERROR":
                        storageBinding.progressBarStorageStatus.setVisibility(View.INVISIBLE);
                        storageBinding.btnStorageUsage.setUnknownValue(tileItem.getItemType());
                        storageBinding.btnStorageUsage.resetBackground();
                        storageBinding.btnStorageUsage.showUnit(true);
                        break;

                    case "LOADING":
                        storageBinding.btnStorageUsage.showUnit(false);
                        storageBinding.progressBarStorageStatus.setVisibility(View.VISIBLE);
                        break;
                }
                // An empty name returns after the data is filled, before any listener or overlay
                // change.
                if (tileItem.getItemTileName().isEmpty()) {
                    return convertView;
                }

                //control tutorial state
                if (tileItem.getTileState().equals(TileState.TUTORIAL)) {
                    storageBinding.touchArea.setOnTouchListener(null);
                    storageBinding.touchArea.setOnClickListener(null);
                    showOverlay(storageBinding.imgOverlayTutorial);
                } else if (tileItem.getTileState().equals(TileState.TUTORIAL_SHOWING)) {
                    storageBinding.touchArea.setOnTouchListener(null);
                    storageBinding.touchArea.setOnClickListener(null);
                    hideOverlay(storageBinding.imgOverlay);
                    hideOverlay(storageBinding.imgOverlayTutorial);
                } else {
                    hideOverlay(storageBinding.imgOverlay);
                    hideOverlay(storageBinding.imgOverlayTutorial);

                    storageBinding.touchArea.setOnTouchListener((v, event) -> onStorageTileTouch(storageBinding, v, event));
                    storageBinding.touchArea.setOnClickListener(v -> onStorageTileClick(tileItem, v));
                }
                break;
            case "TILE_BUTTON_TEMP":
                UaGridButtonTemperatureBinding tempBinding;
                if(convertView == null || !(DataBindingUtil.getBinding(convertView) instanceof UaGridButtonTemperatureBinding)){
                    tempBinding = DataBindingUtil.inflate(inflater, R.layout.ua_grid_button_temperature, parent, false);
                    convertView = tempBinding.getRoot();
                } else {
                    tempBinding = DataBindingUtil.findBinding(convertView);
                }

                //Update tile's data
                tempBinding.imgTileBackground.setImageResource(tileItem.getItemBackground());
                tempBinding.btnTemperature.setClickable(false);

                //Update temperature button
                String temperatureStr = tileItem.getItemValue();
                tempBinding.btnTemperature.setTitle(tileItem.getItemTitle());
                tempBinding.btnTemperature.setTitleColor(ContextCompat.getColor(context, tileItem.getItemTitleColor()));
                tempBinding.btnTemperature.setShowTitle(true);
                tempBinding.btnTemperature.setTextSizeDL();
                // The value is parsed as a float with no loading-status check, so itemValue must
                // hold a number here; for instance "36.5" becomes 36.5f.
                Utility.setValueBatteryTemperature(context, tempBinding.btnTemperature, Float.parseFloat(temperatureStr), tileItem.getItemType());

                //control tutorial state
                if (!tileItem.getItemTileName().isEmpty()) {
                    if (tileItem.getTileState().equals(TileState.TUTORIAL)) {
                        tempBinding.touchArea.setOnTouchListener(null);
                        tempBinding.touchArea.setOnClickListener(null);
                        showOverlay(tempBinding.imgOverlayTutorial);
                        // This break leaves the outer switch, so tiles in either tutorial state
                        // skip the fitCenter step. That step runs only for normal-state tiles and
                        // those with an empty name.
                        break;
                    } else if (tileItem.getTileState().equals(TileState.TUTORIAL_SHOWING)) {
                        tempBinding.touchArea.setOnTouchListener(null);
                        tempBinding.touchArea.setOnClickListener(null);
                        hideOverlay(tempBinding.imgOverlay);
                        hideOverlay(tempBinding.imgOverlayTutorial);
                        break;
                    } else {
                        hideOverlay(tempBinding.imgOverlay);
                        hideOverlay(tempBinding.imgOverlayTutorial);
                        tempBinding.touchArea.setOnTouchListener((v, event) -> onTemperatureTileTouch(tempBinding, v, event));
                        tempBinding.touchArea.setOnClickListener(v -> onTemperatureTileClick(tileItem, v));
                    }
                }

                if (!fitToCenter) {
                    // tiles in the first column are centered, the others are not
                    if (position % gridColumns == 0) {
                        tempBinding.btnTemperature.fitCenter(true);
                    } else {
                        tempBinding.btnTemperature.fitCenter(false);
                    }
                }
                break;
        }

        return convertView;
    }

    //region onTileClickListener
    private boolean onNormalTileTouch(UaGridTileItemBinding binding, View view, MotionEvent event) {
        // Each tile type passes its own background, overlay and touch area to the shared
        // handleTouch.
        return handleTouch(event, binding.imgTileBackground, binding.imgOverlay, binding.touchArea);
    }

    private void onNormalTileClick(TileItem tileItem, View view) {
        // All three click handlers report only the tile's name, not its type or position.
        tileClickListener.onTileClick(tileItem.getItemTileName());
    }

    private boolean onStorageTileTouch(UaGridButtonStorageBinding binding, View view, MotionEvent event) {
        return handleTouch(event, binding.imgTileBackground, binding.imgOverlay, binding.touchArea);
    }

    private void onStorageTileClick(TileItem tileItem, View view) {
        tileClickListener.onTileClick(tileItem.getItemTileName());
    }

    private boolean onTemperatureTileTouch(UaGridButtonTemperatureBinding binding, View view, MotionEvent event) {
        return handleTouch(event, binding.imgTileBackground, binding.imgOverlay, binding.touchArea);
    }

    private void onTemperatureTileClick(TileItem tileItem, View view) {
        tileClickListener.onTileClick(tileItem.getItemTileName());
    }

    /**
     * Always returns true, consuming the whole gesture, so the click listener runs only through
     * the performClick on ACTION_UP. Coordinates are raw screen positions, checked against
     * touchArea by Utility.isViewInBounds.
     */
    public final boolean handleTouch(MotionEvent event, View tileBackground, View overlay, View touchArea) {
        int xPos = (int) event.getRawX();
        int yPos = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tileBackground.setPressed(true); // set the view to pressed state
                setOverlayVisible(overlay, true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging outside the touch area drops the pressed look and overlay, and dragging
                // back in restores them.
                tileBackground.setPressed(Utility.isViewInBounds(touchArea, xPos, yPos));
                setOverlayVisible(overlay, Utility.isViewInBounds(touchArea, xPos, yPos));
                break;
            case MotionEvent.ACTION_UP: // touch released (finger up)
                // A release outside touchArea fires no click and leaves the pressed state as the
                // last move set it.
                if (Utility.isViewInBounds(touchArea, xPos, yPos)) {
                    // performClick runs the click listener set in getView, which reports the tile
                    // name to tileClickListener.
                    touchArea.performClick();
                    // after performing the click, set the view to released (normal) state
                    tileBackground.setPressed(false);
                    setOverlayVisible(overlay, false);
                }
                break;
            case MotionEvent.ACTION_CANCEL: // touch canceled
                tileBackground.setPressed(false); // set the view to the released (normal) state
                setOverlayVisible(overlay, false);
                break;
        }
        return true;
    }
    //endregion

    public final void hideOverlay(View overlay) {
        overlay.setVisibility(View.GONE);
    }

    public final void showOverlay(View overlay) {
        overlay.setVisibility(View.VISIBLE);
    }

    /**
     * Used by handleTouch to toggle the press overlay.
     */
    public void setOverlayVisible(View overlay, boolean visible) {
        if (visible)
            showOverlay(overlay);
        else
            hideOverlay(overlay);
    }

    //region control tutorial state
    public void setTileClickEventListener(TileClickEventListener listener) {
        tileClickListener = listener;
    }

    /**
     * Changes the same TileItem objects the caller passed in, then redraws so tiles in normal
     * state get their tap listeners back.
     */
    public void showNormalState() {
        for (TileItem item : tiles) {
            item.setTileState(TileState.NORMAL);
        }
        notifyDataSetChanged();
    }

    /**
     * A negative id puts every tile into TUTORIAL. Otherwise the tile at index positionId becomes
     * TUTORIAL_SHOWING and the rest become TUTORIAL; with four tiles and positionId 1, tile 1 is
     * showing and tiles 0, 2 and 3 are in tutorial. An id at or past the end leaves all tiles in
     * TUTORIAL. Null entries are skipped.
     */
    public void showTutorialShowingStateById(int positionId) {
        if (positionId < 0) {
            showTutorialState();
            return;
        }

        for (int id = 0; id < tiles.size(); id++) {
            if (tiles.get(id) == null)
                continue;

            if (id == positionId) {
                tiles.get(id).setTileState(TileState.TUTORIAL_SHOWING);
            } else {
                tiles.get(id).setTileState(TileState.TUTORIAL);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Every tile becomes TUTORIAL, so each named tile that reaches the tutorial step in getView
     * drops its listeners and shows the tutorial overlay on redraw.
     */
    public void showTutorialState() {
        for (TileItem item : tiles) {
            item.setTileState(TileState.TUTORIAL);
        }
        notifyDataSetChanged();
    }
    //endregion

}
