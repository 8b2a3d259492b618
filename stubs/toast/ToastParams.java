// Stand-in for the toast library's ToastParams (com.hjq.toast, JitPack only): what one toast shows.
package toast;

public class ToastParams {

    /**
     * Only the text is carried here, while the library's ToastParams also holds the duration,
     * style and other settings.
     */
    public CharSequence text;

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
