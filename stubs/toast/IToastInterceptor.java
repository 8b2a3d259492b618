// Stand-in for the toast library's interceptor interface (com.hjq.toast, JitPack only), in the package the tree
// imports ToastUtils from: sees each toast before it is shown.
package toast;

public interface IToastInterceptor {

    /** Returns true to drop the toast. */
    boolean intercept(ToastParams params);
}
