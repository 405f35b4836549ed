/*
 * Wraps an Android Context in a single holder object so it can be passed around.
 */
package app.login.context

import android.content.Context

class ContextHolder(val context: Context)
