/*
 * Holds an actor's name and image location, plus a map-to-list helper.
 */
package com.zalvetor.app.common.views.actorsRow

data class ActorsModel(
    val name: String,
    val icon: String
) {
    companion object {
        fun convertMapToActorList(map: Map<String, String>): List<ActorsModel> {
            val actorList = mutableListOf<ActorsModel>()
            // One model per entry, in map iteration order; an empty map gives an empty list.
            for (entry in map.entries) {
                val name = entry.key
                val icon = entry.value
                actorList.add(ActorsModel(icon, name))
            }
            return actorList
        }
    }
}
