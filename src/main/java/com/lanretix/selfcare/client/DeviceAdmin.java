package com.lanretix.selfcare.client;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device Administrator
 */
public class DeviceAdmin extends DeviceAdminReceiver {
}
