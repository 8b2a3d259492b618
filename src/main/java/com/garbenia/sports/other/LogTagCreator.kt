/*
 * A Timber debug tree that tags each log line with the caller's file name and line number.
 */
package com.garbenia.sports.other

class LogTagCreator : timber.log.Timber.DebugTree() {

    companion object {
        const val MAX_TAG_LENGTH = 23
    }

    override fun createStackElementTag(element: StackTraceElement): String {
        var tag = "(${element.fileName}:${element.lineNumber})"
        // Before Android O, log tags are limited to 23 characters, so longer tags such as
        // "(VeryLongName.kt:120)" are cut.
        if (tag.length > MAX_TAG_LENGTH && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            tag = tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }
}
