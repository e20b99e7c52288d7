/*
 * Implements ProgressTextFormatter by handing each progress value and both flags to
 * getPercentageString, and supplies a fixed minimum-width string.
 */
package com.belrimex.roundedprogressbar

import com.belrimex.roundedprogressbar.utils.getPercentageString

class DefaultProgressTextFormatter(
    private val onlyShowTrue0: Boolean = false,
    private val onlyShowTrue100: Boolean = false
) : ProgressTextFormatter {
    companion object {
        const val MIN_WIDTH_STRING = "10%"
    }

    /**
     * Overrides the interface's empty default, so width is measured from this constant.
     */
    override fun getMinWidthString(): String? = MIN_WIDTH_STRING

    override fun getProgressText(progressValue: Float): String? {
        return getPercentageString(progressValue, onlyShowTrue0, onlyShowTrue100)
    }
}
