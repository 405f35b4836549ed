/*
 * Declares the base for the security code layout's binding. It holds its one referenced view and
 * gives a way to inflate that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import eu.melnera.android.roadon.driver.R;

public abstract class SecurityCodeBinding extends ViewDataBinding {
 public SecurityCodeBinding(Object bindingComponent, View root, int localFieldCount
  , com.google.android.material.textfield.TextInputLayout tilSecurityCode
  ) {
  super(bindingComponent, root, localFieldCount);
  this.tilSecurityCode = tilSecurityCode;
 }
  public final com.google.android.material.textfield.TextInputLayout tilSecurityCode;
 /**
  * Inflates fragment_security_code with the default binding component and no parent, so the caller
  * must add the binding's root to a container itself.
  */
 public static SecurityCodeBinding inflate(LayoutInflater inflater) {
    return ((SecurityCodeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_security_code, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent()));
  }
}
