/*
 * Uses application-wide activity callbacks to track which activity was most recently created or
 * started, and whether an SCSBaseActivity is currently resumed. SCSControlNotificationActivity
 * never becomes the current activity, so callers keep the activity beneath it.
 */
package com.lanretix.selfcare.client.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class SCSLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * True between the resume and pause of an SCSBaseActivity; other activities never change it.
     */
    public boolean foreground = false;

    public Activity currentActivity = null;

    public Activity getCurrentWorkingActivity() {
        return currentActivity;
    }

    public boolean isForeground() {
        return foreground;
    }

    // This method will be called to each and every activity of the app.
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)  {
        if(activity instanceof SCSControlNotificationActivity)
            return;
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if(activity instanceof SCSControlNotificationActivity)
            return;
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity)  {
        if (activity instanceof SCSBaseActivity){
            foreground = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity)  {
        if (activity instanceof SCSBaseActivity){
            foreground = false;
        }
    }

    @Override
    public void onActivityStopped(Activity activity)  {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity)  {
        // Cleared only when the destroyed activity is the tracked one, so destroying an older
        // activity leaves a newer reference in place.
        if (activity == currentActivity)
            currentActivity = null;
    }
}
