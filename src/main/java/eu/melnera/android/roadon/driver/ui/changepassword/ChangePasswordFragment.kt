/*
 * Runs the change-password screen. It builds the view model from the username and session token in
 * the navigation arguments. It wires the toolbar, the submit button and the keyboard action on the
 * confirmation field, passing this fragment to both listeners. Once the view lifecycle owner is
 * ready, it observes the view model's state and one-off events. Each of the four states redraws
 * the button, progress bar and three input fields; events either navigate onward or show a toast.
 * A separate hook binds the view model and lifecycle owner into the layout.
 */
package eu.melnera.android.roadon.driver.ui.changepassword

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import eu.melnera.android.roadon.driver.R
import app.databinding.dependency.Marker
import eu.melnera.android.roadon.driver.architecture.ViewModelDataBindingFragment
import app.changepassword.ChangePasswordClickListener
import app.changepassword.ChangePasswordEditorListener
import app.changepassword.ChangePasswordFragmentArgs
import app.changepassword.ChangePasswordState
import app.changepassword.error.ChangePasswordErrorEvent
import app.changepassword.error.ChangePasswordSuccessEvent
import app.databinding2.FragmentChangePasswordBinding
import eu.melnera.android.roadon.driver.util.disable
import eu.melnera.android.roadon.driver.util.enable
import eu.melnera.android.roadon.driver.util.gone
import eu.melnera.android.roadon.driver.util.invisible
import eu.melnera.android.roadon.driver.util.navigateSafe
import eu.melnera.android.roadon.driver.util.showToast
import eu.melnera.android.roadon.driver.architecture.fragmentDataBinding
import eu.melnera.android.roadon.driver.util.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChangePasswordFragment :
        ViewModelDataBindingFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>(R.layout.fragment_change_password) {

    override val dataBinding: FragmentChangePasswordBinding by fragmentDataBinding(FragmentChangePasswordBinding::bind)

    /**
     * Arguments are resolved on first access; a fragment without an arguments bundle throws
     * IllegalStateException there instead of yielding empty args.
     */
    private val navArgsLazy: NavArgsLazy<ChangePasswordFragmentArgs> =
            NavArgsLazy(ChangePasswordFragmentArgs::class) {
                arguments ?: throw IllegalStateException("Fragment $this has null arguments")
            }

    /**
     * Created lazily with username and sessionToken as parameters, so the first touch of viewModel
     * (observing or binding) also forces navArgsLazy and needs the arguments bundle present.
     */
    val viewModel: ChangePasswordViewModel by viewModel {
        parametersOf(navArgsLazy.value.username, navArgsLazy.value.sessionToken)
    }

    override fun onBindingCreated(dataBinding: FragmentChangePasswordBinding, savedInstanceState: Bundle?) {
        with(dataBinding) {
            tbChangePassword.setupWithNavController(findNavController())
            tbChangePassword.setTitle(R.string.JelszoModositas)
            // The button and the confirmation field's editor action both receive this fragment,
            // giving two entry points to the submit action.
            btnChangePassword.setOnClickListener(ChangePasswordClickListener(this@ChangePasswordFragment))
            tilNewPasswordConfirmation.editText?.setOnEditorActionListener(ChangePasswordEditorListener(this@ChangePasswordFragment))
        }
    }

    override fun onViewLifecycleOwnerReady(lifecycleOwner: LifecycleOwner) {
        viewModel.state.observe(lifecycleOwner, ::renderState)
        viewModel.events.observe(lifecycleOwner, ::handleEvent)
    }

    /**
     * Initial, Loading and Success each clear all three field errors so messages from an earlier
     * Error state do not linger.
     */
    private fun renderState(state: ChangePasswordState) {
        with(dataBinding) {
            when (state) {
                ChangePasswordState.Initial -> {
                    btnChangePassword.enable()
                    pbChangePassword.gone()
                    btnChangePassword.visible()
                    tilOldPassword.enable()
                    tilNewPassword.enable()
                    tilNewPasswordConfirmation.enable()
                    tilOldPassword.error = null
                    tilNewPassword.error = null
                    tilNewPasswordConfirmation.error = null
                }
                ChangePasswordState.Loading -> {
                    btnChangePassword.disable()
                    pbChangePassword.visible()
                    // Using invisible rather than gone keeps the button's layout space while the
                    // progress bar shows, so surrounding views do not shift.
                    btnChangePassword.invisible()
                    tilOldPassword.disable()
                    tilNewPassword.disable()
                    tilNewPasswordConfirmation.disable()
                    tilOldPassword.error = null
                    tilNewPassword.error = null
                    tilNewPasswordConfirmation.error = null
                }
                is ChangePasswordState.Error -> {
                    btnChangePassword.enable()
                    pbChangePassword.gone()
                    btnChangePassword.visible()
                    tilOldPassword.enable()
                    tilNewPassword.enable()
                    tilNewPasswordConfirmation.enable()
                    // Error only assigns messages that are non-null and never clears. A field
                    // whose message is null keeps whatever error it already showed.
                    state.oldPassword?.let { tilOldPassword.error = it }
                    state.newPassword?.let { tilNewPassword.error = it }
                    state.newPasswordConfirmation?.let { tilNewPasswordConfirmation.error = it }
                    // The new-password field can receive three messages, and the later assignment
                    // wins. If newPassword and oldAndNewPasswordsSame are both set, only the
                    // latter stays visible.
                    state.newPasswordsDontMatch?.let { tilNewPassword.error = it }
                    state.oldAndNewPasswordsSame?.let { tilNewPassword.error = it }
                }
                // Everything stays disabled after success, so the form cannot be resubmitted.
                // Leaving the screen is driven by the success event.
                ChangePasswordState.Success -> {
                    btnChangePassword.disable()
                    pbChangePassword.gone()
                    btnChangePassword.visible()
                    tilOldPassword.disable()
                    tilNewPassword.disable()
                    tilNewPasswordConfirmation.disable()
                    tilOldPassword.error = null
                    tilNewPassword.error = null
                    tilNewPasswordConfirmation.error = null
                }
            }
        }
    }

    private fun handleEvent(event: Marker) {
        // Events that match neither type fall through the when and are ignored.
        when (event) {
            is ChangePasswordSuccessEvent -> {
                findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_webViewFragment))
            }
            is ChangePasswordErrorEvent -> {
                requireContext().showToast(event.error)
            }
        }
    }

    override fun onBindingBound(dataBinding: FragmentChangePasswordBinding, lifecycleOwner: LifecycleOwner) {
        // Setting the lifecycle owner lets observable data used in the layout's binding
        // expressions refresh while the view is alive.
        dataBinding.lifecycleOwner = lifecycleOwner
        dataBinding.setViewModel(viewModel)
    }
}
