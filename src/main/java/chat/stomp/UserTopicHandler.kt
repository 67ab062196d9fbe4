/*
 * Turns each user-topic message into an onMessage call. Gson parses the payload as StompPayload,
 * and message.msgContent is passed on, or null when the payload or message is missing.
 */
package chat.stomp

import android.util.Log
import com.google.gson.Gson
import com.jalsatra.home.im.model.StompPayload
import ua.naiksoftware.stomp.dto.StompMessage

class UserTopicHandler constructor(
    private val stompChatClient: StompChatClient
) {

    fun handleTopicMessage(topicMessage: StompMessage) {
        Log.d("WorkOrderMe","Received ${topicMessage}")
        val stompPayload = Gson().fromJson(
            topicMessage.payload,
            StompPayload::class.java
        )

        val content = stompPayload?.message?.msgContent
        stompChatClient.onMessage(content)
    }

}
