/*
 * Declares an abstract class that only implements CoroutineScope and adds no members.
 */
package h.n

import kotlinx.coroutines.CoroutineScope

abstract class h_2 : CoroutineScope
