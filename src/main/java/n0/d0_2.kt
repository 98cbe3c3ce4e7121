package n0

/** Target of a player message. */
fun interface d0_2 {
    /**
     * May throw; the message's g is still set, as PlayerTest shows.
     */
    fun a(type: Int, payload: Any?)
}
