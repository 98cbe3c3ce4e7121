/*
 * Keeps the surface texture t and surface u, and listeners n told of surface changes.
 */
package K0

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

/** Spherical surface view. */
class k {
    @JvmField val n = CopyOnWriteArrayList<n0.C_2>()
    @JvmField var t: SurfaceTexture? = null
    @JvmField var u: Surface? = null
}
