/*
 * Adapts a Boolean-returning function to the navigate-up listener and returns the function's
 * result.
 */
package h.q.a0

class c(@JvmField val a: () -> Boolean) : androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = a.invoke()
}
