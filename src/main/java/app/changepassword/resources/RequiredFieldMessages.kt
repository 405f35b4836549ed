/*
 * Looks up the localized required-field error text through the held Context on each call.
 */
package app.changepassword.resources

import android.content.Context
import eu.melnera.android.roadon.driver.R

class RequiredFieldMessages(val context: Context) {

    fun getRequiredFieldMessage(): String = context.getString(R.string.error_required_field)

}
