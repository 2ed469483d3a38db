/*
 * Abstract base for the app's activities. Its context uses a configuration from Utility, and on
 * create it sets the action-bar theme and removes local notification 1. Back and the home button
 * both finish the whole task. Second-finger presses are swallowed before dispatch, and
 * exclusionClick blocks further calls for one second after an action. onTouch records the first
 * view pressed, and onClick clears that record. On API 35 and later, helpers pad content for the
 * status bar and set a bottom margin from the system bar insets.
 */
package com.lanretix.selfcare.client.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.util.Utility;

public abstract class SCSBaseActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * The action exclusionClick runs while the view is disabled.
     */
    public interface IExclusionClickHandler {
        void execute();
    }

    /**
     * A pair of fields: onTouch stores only the first view pressed until an up or cancel, and
     * onClick clears the stored view when that same view is clicked.
     */
    public boolean canCaptureTouch = true;
    public View touchedView = null;

    /**
     * Activity-wide flag; while it is true, exclusionClick ignores calls for every view.
     */
    public boolean exclusionInProgress = false;

    /**
     * Sets the margin on originalView, not on the view passed by the listener. A bottom system bar
     * inset of 63px becomes a 63px bottom margin. Returning CONSUMED keeps children from receiving
     * the insets.
     */
    public static WindowInsetsCompat applyBottomInsets(View originalView, View v, WindowInsetsCompat insets) {
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) originalView.getLayoutParams();
        mlp.bottomMargin = systemBarInsets.bottom;
        originalView.setLayoutParams(mlp);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Does nothing below API 35. From 35 on, it pads customView's top by the status bar height and
     * adds a coloured view of that same height to the decor view. The colour is resolved from this
     * activity, while sizing and the parent come from the argument.
     */
    public void addCustomStatusBarView(Activity activity, View customView) {
        SCSApplication.sLog.debug("addStatusBarHeightView");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // ステータスバーの高さを取得する
            int statusBarHeight = Utility.getHeightOfStatusBar(activity);
            SCSApplication.sLog.debug("addStatusBarHeightView statusBarHeight: " + statusBarHeight);
            customView.setPadding(0, statusBarHeight, 0, 0);

            View statusBarHeightView = new View(activity);
            statusBarHeightView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            statusBarHeightView.setBackgroundColor(ContextCompat.getColor(this, R.color.scs_status_bar_color));
            ((ViewGroup) activity.getWindow().getDecorView()).addView(statusBarHeightView);
        }
    }

    public void applyWindowInsets(View originalView) {
        // Below API 35 no listener is set, so the view's margin is left as laid out.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(originalView, (v, insets) -> {
                return applyBottomInsets(originalView, v, insets);
            });
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // 端末のDisplayサイズ変更を無視する。
        super.attachBaseContext(newBase.createConfigurationContext(Utility.createConfigurationPreventChangingDisplaySize(newBase)));
    }

    public void backToMainMenu() {
        // CLEAR_TOP removes any activities above an existing MainActivity in the task and brings
        // it forward. This activity then finishes in any case.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A second pointer going down is reported as handled and never reaches the views, so
        // gestures act on the first finger only.
        if((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    // Prevent receiving click event for a while when some view is clicked at first
    // This method doesn't lock the UI completely, only the reported view
    public void exclusionClick(final View view, IExclusionClickHandler h) {
        // The flag covers the whole activity: while set, calls for any view are ignored, though
        // only this view is disabled. It clears 1000 ms later on the main looper. If the handler
        // throws, the flag clears and the view is re-enabled at once.
        if( exclusionInProgress ) return;
        exclusionInProgress = true;
        view.setEnabled(false);
        try {
            h.execute();
            // The one-second release is scheduled only after the handler returns normally; the
            // catch below handles the other case.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    SCSBaseActivity.this.exclusionInProgress = false;
                    try {
                        view.setEnabled(true);
                    } catch (Exception ignore) {
                    }
                }
            }, 1000L);
        }catch (Exception e){
            e.printStackTrace();
            exclusionInProgress = false;
            view.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Clears the record only when the clicked view is the one onTouch stored; clicks on other
        // views leave it in place.
        if(touchedView!=null && touchedView.equals(v)) {
            touchedView = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate, so it applies to views inflated afterwards.
        setTheme(R.style.AppThemeWithActionBar);

        // Notification 1 is removed whenever any subclass is created.
        Utility.removeLocalNotification(this, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the whole task rather than returning to the previous activity. Other keys
        // return false without calling super, so the default key handling is not run for them.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAndRemoveTask();
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button finishes the task as well, and super.onOptionsItemSelected is still
            // called afterwards.
            case android.R.id.home:
                finishAndRemoveTask();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the first ACTION_DOWN after an up or cancel records a view; further downs are
        // ignored until the gesture ends. Each event is reported as consumed.
        if(event.getAction()==MotionEvent.ACTION_DOWN) {
            if(canCaptureTouch) {
                touchedView = v;
            }
            canCaptureTouch = false;
        }else if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
            canCaptureTouch = true;
        }
        return true;
    }
}
