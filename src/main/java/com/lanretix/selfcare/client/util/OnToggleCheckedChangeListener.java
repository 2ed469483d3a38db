/*
 * Callback that reports a toggle's new checked state together with the view that changed.
 */
package com.lanretix.selfcare.client.util;

import android.view.View;

public interface OnToggleCheckedChangeListener {

    void onCheckedChanged(View view, boolean isChecked);

}
