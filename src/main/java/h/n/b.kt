/*
 * Coroutine scope over a given context; close cancels the context's Job and does nothing without
 * one.
 */
package h.n

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class b(context: CoroutineContext): Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext[Job]?.cancel(null)
    }
}
