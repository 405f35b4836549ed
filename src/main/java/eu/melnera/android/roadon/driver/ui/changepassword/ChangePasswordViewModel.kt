/*
 * Runs a change-password form. Three LiveData fields hold the user's input, and changePassword
 * passes their current values to AttemptChangePasswordAction on a background thread. The outcome
 * becomes a ChangePasswordState. Known validation and server exceptions produce an Error state
 * aimed at one form field. Success and any unlisted exception also push a one-shot event through
 * events.
 */
package eu.melnera.android.roadon.driver.ui.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.changepassword.ChangePasswordState
import app.changepassword.error.ChangePasswordErrorEvent
import app.changepassword.error.ChangePasswordSuccessEvent
import app.databinding.dependency.Marker
import app.databinding.dependency.SingleEventLiveData
import eu.melnera.android.roadon.driver.ui.changepassword.exception.IncorrectOldPasswordException
import eu.melnera.android.roadon.driver.ui.changepassword.exception.InvalidNewPasswordException
import eu.melnera.android.roadon.driver.ui.changepassword.exception.PreviouslyUsedPasswordException
import eu.melnera.android.roadon.driver.ui.changepassword.presentation.AttemptChangePasswordAction
import eu.melnera.android.roadon.driver.ui.changepassword.presentation.ChangePasswordPresenter
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.EmptyNewPasswordConfirmationException
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.EmptyNewPasswordException
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.EmptyOldPasswordException
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.OldAndNewPasswordSameException
import eu.melnera.android.roadon.driver.ui.changepassword.validation.exception.PasswordsDontMatchException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordViewModel(
    val username: String,
    val sessionToken: String,
    val changePasswordPresenter: ChangePasswordPresenter
) :
    ViewModel() {
    @JvmField val oldPassword: MutableLiveData<String> = MutableLiveData()
    @JvmField val newPassword: MutableLiveData<String> = MutableLiveData()
    @JvmField val newPasswordConfirmation: MutableLiveData<String> = MutableLiveData()

    /**
     * Single-shot channel: it gets ChangePasswordSuccessEvent after success, and
     * ChangePasswordErrorEvent for exceptions the when below does not map to a field.
     */
    val events = SingleEventLiveData<Marker>()

    /**
     * Starts at Initial. Each changePassword call sets Loading, then ends at Success, an Error, or
     * back at Initial.
     */
    val state: MutableLiveData<ChangePasswordState> = MutableLiveData(ChangePasswordState.Initial)

    /**
     * Launched on Main so the state and events assignments through .value happen on the main
     * thread. Each call starts its own coroutine and returns its Job.
     */
    fun changePassword() = viewModelScope.launch(Dispatchers.Main) {
        state.value = ChangePasswordState.Loading
        // The action runs on IO. runCatching wraps any thrown exception in a failed Result, so the
        // outcome handling below still runs and sets a final state.
        val result = withContext(Dispatchers.IO) {
            runCatching {
                AttemptChangePasswordAction(
                    changePasswordPresenter,
                    oldPassword.value ?: "" ,
                    newPassword.value ?: "",
                    newPasswordConfirmation.value ?: "",
                    username,
                    sessionToken
                ).execute()
            }
        }

        val exception = result.exceptionOrNull()

        // A null exception means execute returned normally.
        if (exception == null) {
            state.value = ChangePasswordState.Success
            events.value = ChangePasswordSuccessEvent
        } else {
            // Several exceptions share one field. For example, EmptyOldPasswordException and
            // IncorrectOldPasswordException both put their message under oldPassword. Empty,
            // invalid and previously used new passwords all land on newPassword.
            state.value = when (exception) {
                is EmptyOldPasswordException ->
                    ChangePasswordState.Error(oldPassword = exception.message)
                is EmptyNewPasswordException ->
                    ChangePasswordState.Error(newPassword = exception.message)
                is EmptyNewPasswordConfirmationException ->
                    ChangePasswordState.Error(newPasswordConfirmation = exception.message)
                is PasswordsDontMatchException ->
                    ChangePasswordState.Error(newPasswordsDontMatch = exception.message)
                is OldAndNewPasswordSameException ->
                    ChangePasswordState.Error(oldAndNewPasswordsSame = exception.message)
                is IncorrectOldPasswordException ->
                    ChangePasswordState.Error(oldPassword = exception.message)
                is InvalidNewPasswordException ->
                    ChangePasswordState.Error(newPassword = exception.message)
                is PreviouslyUsedPasswordException ->
                    ChangePasswordState.Error(newPassword = exception.message)
                else -> {
                    // A null message is sent as an empty string.
                    events.value = ChangePasswordErrorEvent(exception.message ?: "")
                    // Returning to Initial clears Loading, because this failure is shown through
                    // the event rather than on a field.
                    ChangePasswordState.Initial
                }
            }
        }

    }
}
