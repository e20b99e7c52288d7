/*
 * Declares an empty ViewModel with no state or behavior.
 */
package com.zalveTor.app.ui.phone.series.moreSeries

import androidx.lifecycle.ViewModel

class MoreSeriesViewModel : ViewModel() {
}
