package K0

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

/** Spherical surface view: the players it feeds and its current texture and surface. */
class k {
    @JvmField val n = CopyOnWriteArrayList<n0.C_2>()
    @JvmField var t: SurfaceTexture? = null
    @JvmField var u: Surface? = null
}
