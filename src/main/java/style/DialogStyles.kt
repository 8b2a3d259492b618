package style

/**
 * Window animation styles of the app's dialogs (the platform's own animations).
 */
object DialogStyles {

    /** A dialog in the middle of the screen. */
    fun centerAnim(): Int = android.R.style.Animation_Dialog

    /** A popup that grows out of the screen. */
    fun popupAnim(): Int = android.R.style.Animation_Toast

    /** A sheet that slides up from the bottom. */
    fun bottomAnim(): Int = android.R.style.Animation_InputMethod
}
