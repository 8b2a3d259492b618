/*
 * When mock data is enabled, logs the file and line of the code that raised a toast, together with
 * its parameters. Every path returns false.
 */
package com.garbenia.sports.other

class ToastStackInterceptor : toast.IToastInterceptor {
    override fun intercept(params: toast.ToastParams?): Boolean {
        if (!AppConfig.isMockDataEnabled()) {
            return false
        }

        //打印吐司所在类和行数
        val stackTrace: Array<StackTraceElement> = Throwable().stackTrace
        // Starts at frame 2, past this method and its direct caller. It skips frames from the
        // toast and base activity classes, including their nested classes, since startsWith also
        // matches names with a "$" suffix, and logs only the first frame that remains.
        var index = 2
        while (stackTrace.size > 2 && index < stackTrace.size) {
            val lineNumber = stackTrace[index].lineNumber
            val className = stackTrace[index].className
            if (lineNumber > 0 && !className.startsWith(toast.ToastUtils::class.java.name) && !className.startsWith(
                    base.BaseActivity::class.java.name
                )
            ) {
                timber.log.Timber.tag("ToastUtils")
                timber.log.Timber.i("(%s:%s) %s", stackTrace[index].fileName, lineNumber, params.toString())
                return false
            }
            index++
        }
        return false
    }
}
