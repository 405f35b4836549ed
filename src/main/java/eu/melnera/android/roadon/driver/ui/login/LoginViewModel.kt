/*
 * Drives the login screen: the form fields are LiveData seeded from the interactor's saved
 * username and remember flag, and the presenter does the actual authentication. The auto-login in
 * init and login() follow the same path. Each sets Loading, runs the presenter call on IO inside
 * runCatching, then back on Main either sets Idle and emits LoginSuccessEvent or hands the error
 * to handleLoginError. loginState holds what the form shows, while loginEvents carries success,
 * password-change and error signals.
 */
package eu.melnera.android.roadon.driver.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.databinding.dependency.Marker
import app.databinding.dependency.SingleEventLiveData
import app.login.event.ChangePasswordEvent
import app.login.event.LoginSuccessEvent
import app.login.event.LoginErrorEvent
import app.login.view.LoginState
import eu.melnera.android.roadon.driver.ui.login.exception.MustChangePasswordException
import eu.melnera.android.roadon.driver.ui.login.presentation.LoginAttemptAction
import eu.melnera.android.roadon.driver.ui.login.presentation.LoginPresenter
import eu.melnera.android.roadon.driver.ui.login.validation.exception.InvalidPasswordException
import eu.melnera.android.roadon.driver.ui.login.validation.exception.InvalidUsernameException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("MemberVisibilityCanBePrivate")
class LoginViewModel(private val presenter: LoginPresenter) : ViewModel() {

  /**
   * These values are read from the interactor once, at construction, and later interactor changes
   * do not reach them.
   */
  @JvmField val rememberMe = MutableLiveData(presenter.loginInteractor.rememberUser)
  @JvmField val username   = MutableLiveData(presenter.loginInteractor.username)
  /**
   * With no initial value this stays null until the form sets it, and a null is passed straight to
   * LoginAttemptAction.
   */
  @JvmField val password   = MutableLiveData<String>()

  val loginEvents = SingleEventLiveData<Marker>()

  val loginState = MutableLiveData<LoginState>(LoginState.Idle)

  init {
    // Log in automatically when a token was saved earlier
    viewModelScope.launch(Dispatchers.Main) {
      // Auto-login runs only when a non-empty saved token exists; otherwise the state stays
      // Idle.
      if (presenter.loginInteractor.sessionToken.isNotEmpty()) {
        loginState.value = LoginState.Loading

        // The exception is caught on IO and returned as a Result, so the LiveData writes below
        // happen on Main.
        withContext(Dispatchers.IO) { runCatching { presenter.attemptAutoLogin() } }
                .onSuccess {
                  loginState.value = LoginState.Idle
                  loginEvents.value = LoginSuccessEvent
                }
                .onFailure { handleLoginError(it) }
      }
    }
  }

  /**
   * Each call launches a separate coroutine and returns its Job to the caller.
   */
  fun login(): Job = viewModelScope.launch(Dispatchers.Main) {
        loginState.value = LoginState.Loading

        withContext(Dispatchers.IO) {
          runCatching {
            // The field values are read when the attempt runs on IO, not when login() was called.
            LoginAttemptAction(presenter, username.value, password.value, rememberMe.value)()
          }
        }
                .onSuccess {
                  loginState.value = LoginState.Idle
                  loginEvents.value = LoginSuccessEvent
                }
                .onFailure { handleLoginError(it) }
      }

  private fun handleLoginError(e: Throwable) {
    // Field validation errors stay in the state for the form to show. Password-change and other
    // failures emit an event instead and reset the state to Idle. A missing message becomes an
    // empty string.
    loginState.value = when (e) {
      is InvalidPasswordException -> LoginState.Error(passwordError = e.message)
      is InvalidUsernameException -> LoginState.Error(usernameError = e.message)
      is MustChangePasswordException -> {
        // Passes the username and session token carried by the exception on to the event.
        loginEvents.value = ChangePasswordEvent(e.username, e.sessionToken)
        LoginState.Idle
      }
      else                        -> {
        loginEvents.value = LoginErrorEvent(e.message ?: "")
        LoginState.Idle
      }
    }
  }
}
