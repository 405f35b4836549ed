/*
 * Abstract binding for the fragment_change_password layout. It is shared by a default and a
 * landscape implementation, and AppDataBinderMapper picks between them by the root view's tag. It
 * holds the button, progress bar, toolbar and three text input layouts, plus the view model that
 * the implementations read.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import eu.melnera.android.roadon.driver.R;
import eu.melnera.android.roadon.driver.ui.changepassword.ChangePasswordViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

  public final MaterialButton btnChangePassword;
  public final ProgressBar pbChangePassword;
  public final MaterialToolbar tbChangePassword;
  public final TextInputLayout tilNewPassword;
  public final TextInputLayout tilNewPasswordConfirmation;
  public final TextInputLayout tilOldPassword;
  /**
   * Read by executeBindings and by the text watchers of both implementations. Assigning it
   * directly instead of through setViewModel raises no dirty flag, so no rebind follows.
   */
  public ChangePasswordViewModel mViewModel;

  public FragmentChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnChangePassword, ProgressBar pbChangePassword, MaterialToolbar tbChangePassword, TextInputLayout tilNewPassword, TextInputLayout tilNewPasswordConfirmation, TextInputLayout tilOldPassword, TextView tvMessage) {
    super(bindingComponent, root, localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.pbChangePassword = pbChangePassword;
    this.tbChangePassword = tbChangePassword;
    this.tilNewPassword = tilNewPassword;
    this.tilNewPasswordConfirmation = tilNewPasswordConfirmation;
    this.tilOldPassword = tilOldPassword;
  }

  /**
   * Implementations store the model, mark bit 0x8 and request a rebind.
   */
  public abstract void setViewModel(ChangePasswordViewModel viewModel);

  public static FragmentChangePasswordBinding bind(View view) {
    return (FragmentChangePasswordBinding)(ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_password));
  }
}
