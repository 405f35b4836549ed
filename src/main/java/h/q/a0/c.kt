package h.q.a0

class c(@JvmField val a: () -> Boolean) : b.b_2 {
    /**
     * The lambda runs on every call, so no result is cached.
     */
    override fun a(): Boolean = a.invoke()
}
