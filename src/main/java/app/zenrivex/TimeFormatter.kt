/*
 * Formats a second count as zero-padded minutes and seconds. For example, 125 gives 02:05; minutes
 * have no cap, so 6000 gives 100:00.
 */
package app.zenrivex

 object TimeFormatter {
     fun formatTime(seconds: Long): String {
        val formattedTimeBuilder = StringBuilder()
        val minutes = seconds / 60
        if (minutes < 10) {
            formattedTimeBuilder.append("0")
        }
        formattedTimeBuilder.append(minutes).append(':')
        val remainingSeconds = seconds % 60
        if (remainingSeconds < 10) {
            formattedTimeBuilder.append("0")
        }
        formattedTimeBuilder.append(remainingSeconds)
        return formattedTimeBuilder.toString()
    }

}
