/*
 * Drives the login screen. It binds the layout to LoginViewModel, sends taps on the login button
 * and the password field's keyboard action to viewModel.login(), and redraws the form from each
 * LoginState it observes. One-off outcomes arrive as events and become navigation or an error
 * dialog. A success event leads to the web view screen, and a change-password event leads to the
 * change-password screen with the username and session token. Both streams are observed only after
 * the base class reports the view lifecycle owner, and the keyboard is hidden before every
 * navigation.
 */
package eu.melnera.android.roadon.driver.ui.login

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import eu.melnera.android.roadon.driver.R
import app.databinding.dependency.Marker
import eu.melnera.android.roadon.driver.architecture.ViewModelDataBindingFragment
import eu.melnera.android.roadon.driver.architecture.fragmentDataBinding
import app.databinding2.FragmentLoginBinding
import app.login.view.LoginState
import app.login.view.ActionLoginFragmentToChangePasswordFragment
import app.login.event.LoginSuccessEvent
import app.login.event.ChangePasswordEvent
import app.login.event.LoginErrorEvent
import eu.melnera.android.roadon.driver.util.FragmentHelper
import eu.melnera.android.roadon.driver.util.disable
import eu.melnera.android.roadon.driver.util.enable
import eu.melnera.android.roadon.driver.util.gone as hide
import eu.melnera.android.roadon.driver.util.invisible
import eu.melnera.android.roadon.driver.util.navigateSafe
import eu.melnera.android.roadon.driver.util.visible as show
import eu.melnera.android.roadon.driver.util.showErrorDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : ViewModelDataBindingFragment<FragmentLoginBinding, LoginViewModel>(R.layout.fragment_login) {
    /**
     * The binding comes from the fragmentDataBinding delegate, which is handed
     * FragmentLoginBinding::bind to build it.
     */
    override val dataBinding: FragmentLoginBinding by fragmentDataBinding(FragmentLoginBinding::bind)

    /**
     * Koin's viewModel() delegate resolves the instance lazily on first access, scoped to this
     * fragment.
     */
    val viewModel: LoginViewModel by viewModel()

    override fun onBindingCreated(dataBinding: FragmentLoginBinding, savedInstanceState: Bundle?) {
        // Tapping the settings button is the only route here to the security code screen.
        dataBinding.btnSettings.setOnClickListener {
            navigateToSecurityCode()
        }
        dataBinding.btnLogin.setOnClickListener {
            viewModel.login()
        }
        // The listener ignores the action id, so any keyboard action on the password field starts
        // a login. Returning true marks the action as handled.
        dataBinding.tilPassword.editText?.setOnEditorActionListener { _, _, _ ->
            viewModel.login()
            true
        }
    }

    private fun navigateToSecurityCode() {
        FragmentHelper.hideKeyboard(fragment = this@LoginFragment)

        // ActionOnlyNavDirections carries only the action id, with no arguments.
        findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_loginFragment_to_securityCodeFragment))
    }

    /**
     * Because this when is a statement, any event other than the three listed is silently ignored.
     */
    private fun handleEvent(event: Marker) {
        when (event) {
            is LoginSuccessEvent -> navigateToCasLogin()
            is LoginErrorEvent -> showErrorMessage(event = event)
            is ChangePasswordEvent -> showChangePassword(event = event)
        }
    }

    private fun navigateToCasLogin() {
        FragmentHelper.hideKeyboard(fragment = this@LoginFragment)

        findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_loginFragment_to_webViewFragment))
    }

    private fun showErrorMessage(event: LoginErrorEvent) {
        // The event's error value is shown as the dialog message.
        requireContext().showErrorDialog(errorMessage = event.error)
    }

    private fun showChangePassword(event: ChangePasswordEvent) {
        FragmentHelper.hideKeyboard(fragment = this@LoginFragment)

        // The generated directions pass the username and session token on to the change-password
        // screen as arguments.
        findNavController().navigateSafe(
            ActionLoginFragmentToChangePasswordFragment(
                username = event.username,
                sessionToken = event.sessionToken
            )
        )
    }

    /**
     * Every branch sets the button, spinner, inputs and checkbox explicitly, so the screen depends
     * only on the latest state and not on the one before it.
     */
    private fun renderState(state: LoginState) = dataBinding.run {
        when (state) {
            LoginState.Idle -> {
                btnLogin.enable()
                pbLoading.hide()
                btnLogin.show()

                tilUsername.enable()
                tilPassword.enable()

                cbRememberMe.enable()

                tilUsername.error = null
                tilPassword.error = null

                FragmentHelper.hideKeyboard(fragment = this@LoginFragment)
            }

            LoginState.Loading -> {
                // The button is disabled as well as made invisible, and the inputs are locked, so
                // no second login can start while one is running.
                btnLogin.disable()
                pbLoading.show()
                btnLogin.invisible()

                tilUsername.disable()
                tilPassword.disable()

                cbRememberMe.disable()

                tilUsername.error = null
                tilPassword.error = null

                FragmentHelper.hideKeyboard(fragment = this@LoginFragment)
            }

            LoginState.Success -> {
                // On success the button stays visible but disabled, keeping the form locked while
                // the event-driven navigation takes over.
                btnLogin.disable()
                pbLoading.hide()
                btnLogin.show()

                tilUsername.disable()
                tilPassword.disable()

                cbRememberMe.disable()

                tilUsername.error = null
                tilPassword.error = null

                FragmentHelper.hideKeyboard(fragment = this@LoginFragment)
            }

            is LoginState.Error -> {
                // The controls are re-enabled so the user can correct the input and try again.
                btnLogin.enable()
                pbLoading.hide()
                btnLogin.show()

                tilUsername.enable()
                tilPassword.enable()

                cbRememberMe.enable()

                state.usernameError?.let { usernameError ->
                    tilUsername.error = usernameError
                    tilUsername.editText?.requestFocus()
                }

                // If both errors are set, this block runs second, so focus ends on the password
                // field.
                state.passwordError?.let { passwordError ->
                    tilPassword.error = passwordError
                    tilPassword.editText?.requestFocus()
                }
            }
        }
    }

    override fun onViewLifecycleOwnerReady(lifecycleOwner: LifecycleOwner) {
        // State changes drive renderState and events drive handleEvent, both tied to the lifecycle
        // owner passed in.
        viewModel.loginState.observe(lifecycleOwner, ::renderState)
        viewModel.loginEvents.observe(lifecycleOwner, ::handleEvent)
    }

    fun onFirstVisible() {
        // do nothing
    }

    override fun onBindingBound(dataBinding: FragmentLoginBinding, lifecycleOwner: LifecycleOwner) {
        // Setting the lifecycle owner lets the layout's binding expressions follow observable
        // data, and setViewModel exposes the view model to the layout variables.
        dataBinding.lifecycleOwner = lifecycleOwner
        dataBinding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
