/*
 * Extends CollapsingToolbarLayout to report when scrim visibility changes. Each setScrimsShown
 * call forces animation, and when the shown value differs from the last one, it stores the value
 * in expanded and notifies the listener.
 */
package dalnovik

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.CollapsingToolbarLayout

class ScrimToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):CollapsingToolbarLayout(context,attrs,defStyleAttr) {

    private var listener:OnScrimsChangeListener? = null

    var expanded:Boolean = false
        private set

    fun setOnScrimsChangeListener(listener:OnScrimsChangeListener?){
        this.listener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        // The caller's animate flag is ignored; the change is always animated.
        super.setScrimsShown(shown,true)
        // Repeated calls with the same value notify once, and because expanded starts false, a
        // first call with false notifies nothing.
        if (expanded == shown) return
        expanded = shown
        listener?.onScrimsChanged(this,expanded)
    }

    interface OnScrimsChangeListener{
        fun onScrimsChanged(layout:ScrimToolbarLayout?,shown:Boolean)
    }

}
