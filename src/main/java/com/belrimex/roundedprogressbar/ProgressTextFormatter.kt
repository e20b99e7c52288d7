package com.belrimex.roundedprogressbar

/**
 * Provides the logic for displaying a progress value to the user.
 */
interface ProgressTextFormatter {
    /**
     * Returns the text shown for the given progress value.
     */
    fun getProgressText(progressValue: Float): String?

    /**
     * Optional: A value used to define the minimum width of the progress text,
     * empty by default
     */
    fun getMinWidthString(): String? = ""
}
