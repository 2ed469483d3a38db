/*
 * Holds the views of the Bluetooth PIN entry layout: the PIN edit text, a done button and the
 * passkey instruction text. It declares no bindable variables. Static factories inflate
 * scs_fragment_bluetooth_enter_pin or bind an existing view; the short overloads add
 * DataBindingUtil.getDefaultComponent(), and the component overloads call inflateInternal or bind
 * with that layout id.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

abstract public class ScsFragmentBluetoothEnterPinBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtBluetoothPin;

  /**
   * The field is typed as Button, so Button methods apply without a cast.
   */
  @NonNull
  public final Button tvBtDone;

  @NonNull
  public final TextView tvPasskeyInstruction;

  /**
   * Stores the three views located by the concrete binding. This type declares no variables or
   * setters, so no values flow through it.
   */
  public ScsFragmentBluetoothEnterPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtBluetoothPin, Button tvBtDone,
      TextView tvPasskeyInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBluetoothPin = edtBluetoothPin;
    this.tvBtDone = tvBtDone;
    this.tvPasskeyInstruction = tvPasskeyInstruction;
  }

  @NonNull
  public static ScsFragmentBluetoothEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsFragmentBluetoothEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScsFragmentBluetoothEnterPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentBluetoothEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<ScsFragmentBluetoothEnterPinBinding>inflateInternal(inflater, R.layout.scs_fragment_bluetooth_enter_pin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScsFragmentBluetoothEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsFragmentBluetoothEnterPinBinding>inflateInternal(inflater, R.layout.scs_fragment_bluetooth_enter_pin, null, false, component);
  }

  @Deprecated
  public static ScsFragmentBluetoothEnterPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ScsFragmentBluetoothEnterPinBinding)bind(component, view, R.layout.scs_fragment_bluetooth_enter_pin);
  }
}
