/*
 * Wraps a lambda as a LiveData Observer that passes each new value straight through.
 */
package app.securitycode.presenter

import androidx.lifecycle.Observer

class CallbackConsumer(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
