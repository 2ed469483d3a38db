/*
 * The three tutorial progress states a tile can be in; TileItem starts every tile at NORMAL.
 */
package com.lanretix.selfcare.client.model;

/**
 * チュートリアルの進捗状況
 */
public enum TileState {
    NORMAL,
    TUTORIAL,
    TUTORIAL_SHOWING
}
