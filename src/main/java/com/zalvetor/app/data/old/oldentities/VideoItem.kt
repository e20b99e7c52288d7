/*
 * Plain mutable holder for a video's URL, title, image URL and integer player time, with no JSON
 * annotations.
 */
package com.zalvetor.app.data.old.oldentities

class VideoItem(var url: String, var title: String, var imageUrl:String, var playerTime: Int)
