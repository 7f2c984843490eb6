/*
 * Defines what the main screen gives its presenter and what the presenter can call back on it. It
 * exposes the user profile, socket URL, token text, streams that deliver or request the unread
 * message count, and the request used to fetch that count.
 */
package com.norbevia.app.domain.presentation.main

import com.norbevia.app.domain.architecture.mvp.View
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetMessageListRequest
import io.reactivex.Observable

interface MainView : View {
    val userProfile: UserProfile

    /**
     * Emits nullable counts, which setMessagesBadge also accepts.
     */
    val unreadMessagesCountReceivedTrigger: Observable<Int?>
    val socketUrl:String
    val unreadMessagesCountReloadTrigger: Observable<Unit>

    val unreadMessagesCountRequest: GetMessageListRequest
   val tokenInfo:String
    fun setMessagesBadge(number: Int?)
    fun broadcastConverstationState(updateconversation:HashMap<String, Map<String, Any>>)
    fun displayNavbar()
    fun saveUserId(user:UserProfile)
}
