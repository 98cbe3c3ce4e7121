package H6

import android.app.Activity
import android.os.Handler

/** Watches an activity in picture-in-picture. */
class o_2 {
    @JvmField var s: Activity? = null
    /**
     * t and u are both cleared once the activity leaves picture-in-picture.
     */
    @JvmField var t: Handler? = null
    @JvmField var u: Runnable? = null
}
