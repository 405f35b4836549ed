/*
 * Adapts a plain lambda into a LiveData Observer, passing each changed value straight to it.
 */
package app.changepassword

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function.invoke(value)

}
