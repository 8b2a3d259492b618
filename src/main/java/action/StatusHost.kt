/*
 * Shows loading, empty and error states on the StatusLayout that a host supplies through
 * getStatusLayout(). Every method looks that layout up again and does nothing when it is null. The
 * loading path (showLoading, then showMessage) plays an animation with no text and no retry
 * button. The error path (setRetryListener, then showError, then showEmpty) resolves the icon and
 * hint against the layout's context and sets them with the retry listener. hideLoading returns to
 * the content.
 */
package action

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.garbenia.sports.R
import com.garbenia.sports.widget.StatusLayout

/**
 * A screen that lays a StatusLayout over its content: loading, empty and error states.
 */
interface StatusHost {

    fun getStatusLayout(): StatusLayout?

    /** The loading state with the default animation. */
    fun showLoading() {
        showMessage()
    }

    /** The loading state with the given Lottie animation, no text and no retry button. */
    fun showMessage(@RawRes messageId: Int = R.raw.status_loading) {
        val layout = getStatusLayout() ?: return
        layout.show()
        layout.startAnimation(messageId)
        // Clearing the text and the listener removes whatever an earlier empty or error state left
        // behind.
        layout.setText("")
        layout.setRetryListener(null)
    }

    /** Back to the content. */
    fun hideLoading() {
        getStatusLayout()?.hideContent()
    }

    fun showEmpty(image: Drawable?, hint: CharSequence?, listener: StatusLayout.OnRetryListener?) {
        val layout = getStatusLayout() ?: return
        layout.show()
        layout.setIcon(image)
        layout.setText(hint)
        layout.setRetryListener(listener)
    }

    fun showError(@DrawableRes iconResId: Int, @StringRes hint: Int, listener: StatusLayout.OnRetryListener?) {
        val layout = getStatusLayout() ?: return
        // The resource ids become a Drawable and a String only once a layout exists, because its
        // context is needed to resolve them.
        showEmpty(ContextCompat.getDrawable(layout.context, iconResId), layout.resources.getString(hint), listener)
    }

    /** The failed-request state; its retry button runs [listener]. */
    fun setRetryListener(listener: StatusLayout.OnRetryListener?) {
        showError(R.drawable.status_error_ic, R.string.status_layout_error_request, listener)
    }
}
