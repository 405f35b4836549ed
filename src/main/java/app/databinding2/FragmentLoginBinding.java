/*
 * Abstract binding for the fragment_login layout. AppDataBinderMapper builds it as
 * LoginLargeBindingImpl or LoginGuidelineBindingImpl, depending on the root view's tag. It exposes
 * the login button, the settings image, the remember-me box, the progress bar, both text input
 * layouts and the message text, plus a view model field for the implementations.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

import eu.melnera.android.roadon.driver.R;
import eu.melnera.android.roadon.driver.ui.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

  public final MaterialButton btnLogin;
  public final ImageView btnSettings;
  public final MaterialCheckBox cbRememberMe;
  public final ProgressBar pbLoading;
  public final TextInputLayout tilUsername;
  public final TextInputLayout tilPassword;
  public final TextView tvMessage;
  /**
   * Set through the abstract setViewModel, whose body lives in the implementations.
   */
  public LoginViewModel viewModel;

  /**
   * Only seven views are kept. guideLine, ivLogo, the three spaces and both titles are accepted
   * but stored nowhere.
   */
  public FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnLogin, ImageView btnSettings, MaterialCheckBox cbRememberMe, Guideline guideLine, ImageView ivLogo, ProgressBar pbLoading, Space spaceLogoBottom, Space spaceLogoRight, Space spaceLogoTop, TextInputLayout tilUsername, TextInputLayout tilPassword, TextView tvMessage, TextView tvTitle, TextView tvTitleAccent) {
    super(bindingComponent, root, localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSettings = btnSettings;
    this.cbRememberMe = cbRememberMe;
    this.pbLoading = pbLoading;
    this.tilUsername = tilUsername;
    this.tilPassword = tilPassword;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  public static FragmentLoginBinding bind(View view) {
    // The cast holds because the mapper returns one of the two FragmentLoginBinding subclasses for
    // this layout id, or throws when the tag matches neither.
    return (FragmentLoginBinding)(ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login));
  }
}
