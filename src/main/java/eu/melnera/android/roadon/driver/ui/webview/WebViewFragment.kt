/*
 * Shows a web page in a WebView. On first creation it POSTs the stored session token and a locale
 * tag to the stored URL; after recreation it restores the page from saved state. The view model
 * supplies the URL and session stores. An injected web view client reports load state, which
 * drives the progress bar, and raises error and logout events. Both events clear the stored URL
 * and session and go to the login screen.
 */
package eu.melnera.android.roadon.driver.ui.webview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import eu.melnera.android.roadon.driver.R
import eu.melnera.android.roadon.driver.architecture.ViewBoundProperty
import eu.melnera.android.roadon.driver.architecture.ViewModelDataBindingFragment
import app.databinding2.WebViewBinding
import app.roadon.driver.client.core.ui.webview.WebViewPresenter
import eu.melnera.android.roadon.driver.architecture.fragmentDataBinding
import eu.melnera.android.roadon.driver.util.gone
import eu.melnera.android.roadon.driver.util.navigateSafe
import eu.melnera.android.roadon.driver.util.showToast
import eu.melnera.android.roadon.driver.util.visible
import eu.melnera.android.roadon.driver.networking.model.SsoLoginRequestDto
import eu.melnera.android.roadon.driver.ui.webview.client.RoadOnWebViewClient
import eu.melnera.android.roadon.driver.util.FragmentHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class WebViewFragment : ViewModelDataBindingFragment<WebViewBinding, WebViewPresenter>(R.layout.fragment_web_view) {

	override val dataBinding: WebViewBinding by fragmentDataBinding(WebViewBinding::bind)
	val viewModel: WebViewPresenter by viewModel()
	/**
	 * Lazy, so the error and logout handlers are attached once, on first use in onBindingCreated.
	 */
	private val roadOnWebViewClient: RoadOnWebViewClient by lazy {
		get<RoadOnWebViewClient>().apply {
			onError = ::onWebViewError
			onLogout = ::onWebViewLogout
		}
	}
	/**
	 * Built from the activity and the current binding's WebView through ViewBoundProperty. It is
	 * first read in onBindingCreated, when the view exists.
	 */
	private val callback: WebViewBackPressCallback by ViewBoundProperty(this) {
		WebViewBackPressCallback(requireActivity(), this@WebViewFragment.dataBinding.wvContent)
	}

	override fun onBindingCreated(dataBinding: WebViewBinding, savedInstanceState: Bundle?) {
		// Registered with the view's lifecycle as owner, so it is removed with the view whose
		// WebView it holds.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

		dataBinding.wvContent.apply {
			setBackgroundColor(Color.TRANSPARENT)
			scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
			setLayerType(View.LAYER_TYPE_HARDWARE, null)
			settings.apply {
				javaScriptEnabled = true
				setSupportZoom(false)
				builtInZoomControls = false
				displayZoomControls = false
				setRenderPriority(WebSettings.RenderPriority.HIGH)
				cacheMode = WebSettings.LOAD_DEFAULT
				mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
				domStorageEnabled = true
				setSupportMultipleWindows(false)
			}
			webViewClient = roadOnWebViewClient
			// savedInstanceState is null only on a fresh creation, so the page is requested anew.
			// Otherwise the WebView history written by onSaveInstanceState is restored.
			if (savedInstanceState == null) {
				val url = viewModel.urlStore.get()

				// With no session or token, error() throws IllegalStateException instead of
				// posting without a token.
				val sessionToken = viewModel.sessionStore.session?.sessionToken
					?: error("Session token should not be null after login")

				// Map the device language to a supported locale, falling back to en-GB
				val locale = Locale.getDefault().run {
					when (language) {
						"bg" -> Locale("bg", "BG")
						"cs" -> Locale("cs", "CZ")
						"de" -> Locale("de", "DE")
						"en" -> Locale("en", "GB")
						"hr" -> Locale("hr", "HR")
						"hu" -> Locale("hu", "HU")
						"pl" -> Locale("pl", "PL")
						"pt" -> Locale("pt", "PT")
						"ro" -> Locale("ro", "RO")
						"sk" -> Locale("sk", "SK")
						"sl" -> Locale("sl", "SI")
						"uk" -> Locale("uk", "UA")
						else -> Locale("en", "GB")
					}
				}
				// Example: a default language of "sl" maps to Locale("sl", "SI") and gives
				// "sl-SI". A language of "fr" hits the else branch and gives "en-GB".
				val navigationLocale = "${locale.language}-${locale.country}"

				// The POST body is the text from SsoLoginRequestDto's toString, encoded by
				// Kotlin's toByteArray as UTF-8.
				dataBinding.wvContent.postUrl(url, SsoLoginRequestDto(sessionToken, navigationLocale).toString().toByteArray())
			} else {
				restoreState(savedInstanceState)
			}
		}
	}

	/**
	 * Clears the stored URL and session before navigating, so login starts without them. A later
	 * fresh onBindingCreated with no session would throw at the token check.
	 */
	private fun onWebViewError(message: String) {
		FragmentHelper.hideKeyboard(fragment = this)

		viewModel.urlStore.set("")
		viewModel.sessionStore.session = null

		context?.showToast(message)

		navigateToLogin()
	}

	/**
	 * Same as onWebViewError but shows no message.
	 */
	private fun onWebViewLogout() {
		FragmentHelper.hideKeyboard(fragment = this)

		viewModel.urlStore.set("")
		viewModel.sessionStore.session = null

		navigateToLogin()
	}

	/**
	 * Only Loading shows the progress bar. Finished and Failed both hide it.
	 */
	private fun renderState(state: WebViewState) {
		val pbLoading = this.dataBinding.pbLoading
		when (state) {
			WebViewState.Loading -> {
				pbLoading.visible()
			}
			WebViewState.Finished -> {
				pbLoading.gone()
			}
			WebViewState.Failed -> {
				pbLoading.gone()
			}
		}
	}

	override fun onViewLifecycleOwnerReady(lifecycleOwner: LifecycleOwner) {
		// Each state the client publishes goes to renderState, with observation tied to the given
		// lifecycle owner.
		roadOnWebViewClient.state.observe(lifecycleOwner) {
			renderState(it)
		}
	}

	fun onFirstVisible() {
	}

	private fun navigateToLogin() {
		// Shared by the error and logout paths.
		findNavController().navigateSafe(ActionOnlyNavDirections(R.id.action_webViewFragment_to_loginFragment))
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// Writes the WebView's history into outState. onBindingCreated reads it back through
		// restoreState.
		view?.findViewById<WebView>(R.id.wv_content)?.saveState(outState)
	}
}
