package V1

import java.util.function.Consumer

/** Hands window layout info to its consumer. */
class m_2(@JvmField val c: Consumer<S1.l_2>)
