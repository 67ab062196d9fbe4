/*
 * Writes every message from the broadcast topic to the debug log.
 */
package chat.stomp

import android.util.Log
import ua.naiksoftware.stomp.dto.StompMessage

object AllTopicLogger {
     fun logTopicMessage(topicMessage: StompMessage) {
        Log.d("WorkOrderMe","Received all $topicMessage")
    }
}
