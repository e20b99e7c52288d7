package com.velvenor.app.rc

object RemoteActions {
    const val UP = "up"
    const val DOWN = "down"
    const val LEFT = "left"
    const val RIGHT = "right"
    const val CLICK = "click"
    const val LONG_CLICK = "long_click"
    const val BACK = "back"
    const val VOLUME_UP = "vup"
    const val VOLUME_DOWN = "vdown"
    const val PLAY_OR_PAUSE = "play_or_pause"
    const val SEEK_PREV = "seek_prev"
    const val SEEK_NEXT = "seek_next"
    /**
     * The result is the action, a ":" and the current time in milliseconds, so calls in different
     * milliseconds give different strings.
     */
    fun buildActions(action: String) : String{
        return action+":"+System.currentTimeMillis()
    }
}
