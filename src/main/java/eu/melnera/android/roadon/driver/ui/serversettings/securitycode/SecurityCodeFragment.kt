/*
 * Shows a dialog that asks for a security code and, if the view model's checker accepts it, moves
 * on to the URL settings screen. Pressing OK validates the entered text in a coroutine. The result
 * comes back as an event on viewModel.events, and the observer registered in onCreateDialog then
 * navigates or dismisses.
 */
package eu.melnera.android.roadon.driver.ui.serversettings.securitycode

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.melnera.android.roadon.driver.R
import app.databinding2.SecurityCodeBinding
import app.securitycode.presenter.SecurityCodeViewModel
import app.securitycode.event.SecurityCodeAcceptedEvent
import app.securitycode.event.SecurityCodeRejectedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SecurityCodeFragment : DialogFragment() {

    private val viewModel by viewModel<SecurityCodeViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The observer is tied to this fragment's lifecycle, so it stops getting events once the
        // fragment is destroyed. A rejected code or any other event only closes the dialog.
        viewModel.events.observe(this) { event ->
            when (event) {
                is SecurityCodeAcceptedEvent -> {
                    val navController = findNavController()
                    // Navigation comes before dismiss(), while the fragment is still attached and
                    // can still find its NavController.
                    navController.navigate(R.id.action_securityCodeFragment_to_urlSettingsFragment)
                    dismiss()
                }
                is SecurityCodeRejectedEvent -> dismiss()
                else -> dismiss()
            }
        }

        val layoutInflater = requireActivity().layoutInflater
        val binding = SecurityCodeBinding.inflate(layoutInflater)

        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                with(viewModel) {
                    val text = binding.tilSecurityCode.editText?.text.toString()

                    // Validation runs on the IO dispatcher in the view model's scope. postValue is
                    // used because it can be called from a non-main thread.
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            securityCodeChecker.validate(text)
                            events.postValue(SecurityCodeAcceptedEvent)
                        } catch (e: Throwable) {
                            events.postValue(SecurityCodeRejectedEvent)
                        }
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
