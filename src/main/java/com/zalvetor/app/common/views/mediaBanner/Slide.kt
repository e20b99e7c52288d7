/*
 * Holds the data for one banner slide; videoUrl decides whether the pager treats it as video or
 * image.
 */
package com.zalvetor.app.common.views.mediaBanner

data class Slide(
    val title: String,
    val description: String? = null,
    val imagesUrl: String = "",
    val videoUrl: String? = null,
    val rate: String? = null,
    val genres: List<String> = listOf(),
    val runTime: String? = null,
    val year: String? = null,
    val type: String ) {
    /**
     * Null and empty URLs both count as image slides.
     */
    fun isVideoSlide(): Boolean = !videoUrl.isNullOrEmpty()
}
