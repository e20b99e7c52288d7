/*
 * Typed navigation action from the live screen to the more-channels screen, carrying the category
 * under the keys "categoryName" and "categoryId". The private constructor and private data class
 * leave the companion factory as the only way to build it.
 */
package com.zalveTor.app.ui.phone.live

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalveTor.app.R

class LiveFragmentPhoneDirections private constructor() {
  private data class ActionLiveFragmentPhoneToMoreChannelsFragment(
    val categoryName: String,
    val categoryId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_liveFragmentPhone_to_moreChannelsFragment

    override fun getArguments(): Bundle = Bundle().apply {
      putString("categoryName", this@ActionLiveFragmentPhoneToMoreChannelsFragment.categoryName)
      putString("categoryId", this@ActionLiveFragmentPhoneToMoreChannelsFragment.categoryId)
    }
  }

  companion object {
    fun actionLiveFragmentPhoneToMoreChannelsFragment(categoryName: String, categoryId: String):
        NavDirections = ActionLiveFragmentPhoneToMoreChannelsFragment(categoryName, categoryId)
  }
}
