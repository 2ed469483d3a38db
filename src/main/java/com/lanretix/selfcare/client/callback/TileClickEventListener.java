/*
 * Notified with the type string of a tile that was clicked.
 */
package com.lanretix.selfcare.client.callback;

public interface TileClickEventListener {
    void onTileClick(String tileType);
}
