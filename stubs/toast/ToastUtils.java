// Stand-in for the toast library (com.hjq.toast ToastUtils, JitPack only), in the package the tree imports:
// shows a real android.widget.Toast with the application context given to init().
package toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class ToastUtils {

    private static Application sApplication;
    private static IToastInterceptor sInterceptor;
    private static BlackToastStyle sStyle;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** As {@link #init(Application)}, with the look of every toast. */
    public static void init(Application application, BlackToastStyle style) {
        sApplication = application;
        sStyle = style;
    }

    /** Every toast passes this interceptor first; it may drop it. */
    public static void setInterceptor(IToastInterceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static void show(@StringRes int id) {
        show(application().getString(id));
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        ToastParams params = new ToastParams();
        params.text = text;
        if (sInterceptor != null && sInterceptor.intercept(params)) {
            return;
        }
        Runnable toast = () -> {
            // Always LENGTH_SHORT here, whereas the library picks a long duration when the text
            // runs past 20 characters.
            Toast view = Toast.makeText(application(), text, Toast.LENGTH_SHORT);
            if (sStyle != null) {
                view.setView(sStyle.createView(application(), text));
            }
            view.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            MAIN.post(toast);
        }
    }

    private static Application application() {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(application) has not been called");
        }
        return sApplication;
    }
}
