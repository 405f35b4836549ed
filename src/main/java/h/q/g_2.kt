@file:JvmName("g_2")

package h.q

import android.os.Bundle

import java.lang.reflect.Method

import kotlin.reflect.KClass

// Parameter types for the reflective method lookup, and a cache of the methods found per class.
@JvmField
val a = arrayOf(Bundle::class.java)

@JvmField
val b = androidx.collection.ArrayMap<KClass<out androidx.navigation.NavArgs>, Method>()
