/*
 * Declares an empty class with an empty primary constructor.
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo

class test1() {
}
