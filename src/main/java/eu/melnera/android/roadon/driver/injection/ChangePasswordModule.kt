/*
 * Wires the change-password screen into Koin: the view model gets the user name and password when
 * it is created, and the presenter, interactor and validators are built fresh on each request.
 * Five validators are bound under qualifiers taken from their class types. The unqualified
 * ChangePasswordValidator binding combines them into one CompositeValidator, so a consumer asking
 * for the plain type gets every check in one object.
 */
package eu.melnera.android.roadon.driver.injection

import app.changepassword.resources.RequiredFieldMessages
import app.changepassword.validation.ChangePasswordValidator
import app.changepassword.validation.CompositeValidator
import app.changepassword.validation.EmptyNewPasswordConfirmationValidator
import app.changepassword.validation.EmptyNewPasswordValidator
import app.changepassword.validation.EmptyOldPasswordValidator
import app.changepassword.validation.OldAndNewPasswordSameValidator
import app.changepassword.validation.PasswordsMatchValidator
import eu.melnera.android.roadon.driver.ui.changepassword.ChangePasswordViewModel
import eu.melnera.android.roadon.driver.ui.changepassword.domain.ChangePasswordInteractor
import eu.melnera.android.roadon.driver.ui.changepassword.presentation.ChangePasswordPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val changePasswordModule = module {
    // The two parameters are taken by position, so callers must pass parametersOf(userName,
    // password) in that order; the third constructor argument comes from the container.
    viewModel { (userName: String, password: String) ->
        ChangePasswordViewModel(userName, password, get())
    }
    // Factory scope gives each injection point a new presenter, and Koin resolves its three
    // arguments by type.
    factory { ChangePasswordPresenter(get(), get(), get()) }
    factory { ChangePasswordInteractor(get(), get(), get()) }

    // -------- Validation
    factory { RequiredFieldMessages(androidContext()) }

    // Each validator is bound under its own qualifier so several ChangePasswordValidator bindings
    // can coexist. An unqualified get<ChangePasswordValidator>() resolves only the unqualified
    // binding, the last one here.
    factory<ChangePasswordValidator>(named<EmptyOldPasswordValidator>()) {
        emptyOldPasswordValidator()
    }
    factory<ChangePasswordValidator>(named<EmptyNewPasswordValidator>()) {
        emptyNewPasswordValidator()
    }
    factory<ChangePasswordValidator>(named<EmptyNewPasswordConfirmationValidator>()) {
        emptyNewPasswordConfirmationValidator()
    }
    factory<ChangePasswordValidator>(named<PasswordsMatchValidator>()) {
        passwordsMatchValidator()
    }
    factory<ChangePasswordValidator>(named<OldAndNewPasswordSameValidator>()) {
        oldAndNewPasswordSameValidator()
    }
    // Every validator is a factory, so each resolution of this binding builds a new composite
    // holding five new validator instances.
    factory<ChangePasswordValidator> {
        changePasswordValidator()
    }
}

/**
 * These helpers construct validators with no arguments, so none of them draws anything from the
 * container.
 */
private fun emptyOldPasswordValidator(): ChangePasswordValidator = EmptyOldPasswordValidator()

private fun emptyNewPasswordValidator(): ChangePasswordValidator = EmptyNewPasswordValidator()

private fun emptyNewPasswordConfirmationValidator(): ChangePasswordValidator = EmptyNewPasswordConfirmationValidator()

private fun passwordsMatchValidator(): ChangePasswordValidator = PasswordsMatchValidator()

private fun oldAndNewPasswordSameValidator(): ChangePasswordValidator = OldAndNewPasswordSameValidator()

/**
 * The five qualified validators in the order their errors are reported: the empty fields first,
 * then the mismatch, then the reuse of the old password.
 */
private fun Scope.changePasswordValidator(): ChangePasswordValidator = CompositeValidator(
    listOf(
        get(named<EmptyOldPasswordValidator>()),
        get(named<EmptyNewPasswordValidator>()),
        get(named<EmptyNewPasswordConfirmationValidator>()),
        get(named<PasswordsMatchValidator>()),
        get(named<OldAndNewPasswordSameValidator>())
    )
)
