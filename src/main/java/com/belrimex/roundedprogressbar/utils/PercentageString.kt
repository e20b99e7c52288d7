package com.belrimex.roundedprogressbar.utils

import kotlin.math.roundToInt

/**
 * The progress as a whole percentage, e.g. "42%". With onlyShowTrue0 a value above 0 that rounds to 0
 * shows "1%", and with onlyShowTrue100 a value below 100 that rounds to 100 shows "99%".
 */
fun getPercentageString(progressValue: Float, onlyShowTrue0: Boolean, onlyShowTrue100: Boolean): String? {
    var percent = progressValue.roundToInt().coerceIn(0, 100)
    if (onlyShowTrue0 && percent == 0 && progressValue > 0f) percent = 1
    if (onlyShowTrue100 && percent == 100 && progressValue < 100f) percent = 99
    return "$percent%"
}
