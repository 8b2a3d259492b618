/*
 * Hands out Glide request managers so that callers load images through one object. Each overload
 * ties the requests to the lifecycle Glide takes from the given context, fragment or view.
 */
package image

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image loading entry of the app: a Glide request manager for the given context, fragment or view.
 */
object ImageLoader {

    /**
     * The context must not be null: !! throws a NullPointerException before Glide is called.
     */
    fun with(context: Context?): RequestManager = Glide.with(context!!)

    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    fun with(view: View): RequestManager = Glide.with(view)
}
