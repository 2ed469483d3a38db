/*
 * Empty class whose only role is to carry the BindingBuildInfo data binding marker.
 */
package com.lanretix.selfcare.client;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
