package com.garbenia.sports.other

class ToastStackInterceptor : d8.c_2 {
    override fun a(params: c8.n_2?): Boolean {
        // Stack logging happens only while mock data is enabled. Every path returns false, whether
        // or not a frame was logged.
        if (!AppConfig.isMockDataEnabled()) {
            return false
        }

        //打印吐司所在类和行数
        val stackTrace: Array<StackTraceElement> = Throwable().stackTrace
        // Index 0 is this method and index 1 is its caller, so the search starts at 2.
        var index = 2
        while (stackTrace.size > 2 && index < stackTrace.size) {
            val lineNumber = stackTrace[index].lineNumber
            val className = stackTrace[index].className
            // The prefix match also skips nested classes, whose names start with the outer name.
            // Frames without a line number are skipped too.
            if (lineNumber > 0 && !className.startsWith(c8.p_2::class.java.name) && !className.startsWith(
                    n8.c_2::class.java.name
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
