/*
 * Koin bindings for the login screen: the view model, presenter and interactor are built by
 * constructor injection, and credential checks are composed from two qualified validators into one
 * default chain.
 */
package eu.melnera.android.roadon.driver.injection

import app.login.context.ContextHolder
import app.login.validation.CredentialsValidator
import app.login.validation.PasswordValidator
import app.login.validation.UsernameValidator
import app.login.validation.ValidatorChain
import eu.melnera.android.roadon.driver.ui.login.LoginViewModel
import eu.melnera.android.roadon.driver.ui.login.domain.LoginInteractor
import eu.melnera.android.roadon.driver.ui.login.presentation.LoginPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val loginModule = module {
        viewModel { LoginViewModel(get()) }
        factory { LoginPresenter(get(), get(), get()) }
        factory { LoginInteractor(get(), get(), get()) }
        // ContextHolder needs the application Context, so Koin must be started with androidContext
        // or resolving this throws.
        factory { ContextHolder(androidContext()) }
        factory<CredentialsValidator>(qualifier = named<UsernameValidator>()) { UsernameValidator() }
        factory<CredentialsValidator>(qualifier = named<PasswordValidator>()) { PasswordValidator() }
        // An unqualified CredentialsValidator request yields this chain, with the username
        // validator first and the password validator second; the qualifiers keep the same-typed
        // bindings apart.
        factory<CredentialsValidator> { ValidatorChain(listOf(get(named<UsernameValidator>()), get(named<PasswordValidator>()))) }
}
