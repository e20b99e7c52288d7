/*
 * Converts channel records in two directions: stored rows become UI row models, and legacy
 * ChannelModel records become rows for storage. Category names come from a suspending lookup that
 * the caller supplies.
 */
package com.zalvetor.app.data.local.entities.live

import com.zalvetor.app.common.getNormalizedName
import com.zalvetor.app.data.old.oldentities.live.ChannelModel
import com.zalvetor.app.ui.live.liveRows.LiveRowsModel

/**
 * Calls getName once per channel, in list order, passing the category id as a string; a null
 * answer becomes an empty category name.
 */
suspend fun List<ChannelEntity>.toLiveRowModels(
  getName: suspend (String) -> String?,
): List<LiveRowsModel> {
  // normalizedName is computed again from the display name rather than copied from the entity's
  // stored field.
  return map { cha ->
    LiveRowsModel(
      categoryId = cha.categoryId,
      channelId = cha.channelId,
      categoryName = getName(cha.categoryId.toString()) ?: "",
      epgId = cha.epgId,
      hasArchive = cha.hasArchive,
      hasEpg = cha.hasEpg,
      id = cha.id,
      streamDisplayName = cha.streamDisplayName,
      streamIcon = cha.streamIcon,
      streamUrl = cha.streamUrl,
      type = cha.type,
      isFavorite = cha.isFavourite,
      normalizedName = getNormalizedName(cha.streamDisplayName),
    )
  }
}

/**
 * Throws if streamId or categoryId is null, or categoryId isn't an integer string. Every result is
 * marked favourite, with empty channelId, epgId 0 and no EPG.
 */
fun List<ChannelModel>.toChannelEntities(): List<ChannelEntity> {
  return map { cha ->
    ChannelEntity(
      id = cha.streamId!!,
      categoryId = cha.categoryId!!.toInt(),
      channelId = "",
      epgId = 0,
      hasArchive = cha.tvArchive ?: 0,
      hasEpg = false,
      streamDisplayName = cha.name ?: "",
      streamIcon = cha.streamIcon ?: "",
      streamUrl = cha.directSource ?: "",
      type = cha.streamType?.toInt() ?: 0,
      isFavourite = true,
      num = cha.num ?: 0
    )
  }
}
