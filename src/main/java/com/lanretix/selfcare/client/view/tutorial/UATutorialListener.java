/*
 * Callback for the done button, receiving the position of the clicked page.
 */
package com.lanretix.selfcare.client.view.tutorial;

public interface UATutorialListener {
    void onDoneClick(int position);
}
