/*
 * Supplies a View on request; implementations may return null.
 */
package cache

import android.view.View

interface ViewProvider {

    fun getView(): View?
}
