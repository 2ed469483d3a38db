/*
 * Dialog base class that keeps a count shared by every instance of it and its subclasses. show
 * adds one and onStop removes one, and isAnyDialogShowing reports whether the count is above zero.
 */
package com.lanretix.selfcare.client.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SCSBaseDialog extends Dialog {
    public SCSBaseDialog(@NonNull Context context) {
        super(context);
    }

    public SCSBaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressWarnings("unused")
    public SCSBaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static int openDialogCount;

    public static boolean isAnyDialogShowing() {
        return openDialogCount > 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        openDialogCount--;
    }

    @Override
    public void show() {
        super.show();
        openDialogCount++;
    }
}
