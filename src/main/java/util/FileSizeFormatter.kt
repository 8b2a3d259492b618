/*
 * Turns a byte count into text with two decimals, in the largest unit up to TB, dividing by 1024
 * per step.
 */
package util

import java.util.Locale

/**
 * Byte counts as short text for list rows: "512B", "1.50KB", "23.04MB", "1.20GB".
 */
object FileSizeFormatter {

    private val UNITS = arrayOf("KB", "MB", "GB", "TB")

    fun formatSize(size: Long): String {
        if (size < 1024) {
            return "${size}B"
        }
        // From 1024 bytes on, the value starts in KB: 1,572,864 bytes gives 1536.0 KB, and the
        // loop turns that into 1.50 MB.
        var value = size / 1024.0
        var unit = 0
        // The loop stops at TB, so 2048 TB shows as 2048.00TB instead of moving to a larger unit.
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        // Uses the default locale, so the decimal separator may be a comma.
        return String.format(Locale.getDefault(), "%.2f%s", value, UNITS[unit])
    }
}
