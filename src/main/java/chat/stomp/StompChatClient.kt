/*
 * Holds one STOMP-over-WebSocket connection built from the stored UID and SID, and turns messages
 * on the user's own topic into onMessage calls for a subclass. connect() sets heartbeats, starts a
 * fresh disposable set, and watches lifecycle events before it opens the socket. On OPENED it
 * subscribes to the per-user topic, handled by UserTopicHandler, and to /topic/all, which is only
 * logged. Every subscription goes into the shared disposables set, which a CLOSED event, a new
 * connect() and disconnect() all dispose.
 */
package chat.stomp

import android.util.Log
import com.jalsatra.common.network.url.Constant
import com.jalsatra.common.utils.SharedPreferencesUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader

abstract class StompChatClient @JvmOverloads constructor(
    uri: String = Constant.BASE_URL + "privateServer"
) {

    /**
     * Read once when the object is built, so a later change to the stored value is not seen by
     * this instance.
     */
    private val sid = SharedPreferencesUtil.getParam(
        "SID",
        ""
    ) as String
    private val uid = SharedPreferencesUtil.getParam("UID", "") as String
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    companion object

    /**
     * Kotlin runs initializers in declaration order, so sid and uid must stay declared above this.
     * For example, UID 42 and SID abc give a URL ending in /websocket?UID=42&SID=abc.
     */
    private val stompClient: StompClient = run {
        Log.d("WorkOrderMe", "init:$uri/websocket?UID=$uid")

        val headers: MutableMap<String, String> =
            java.util.HashMap()
        headers["UID"] = uid
        headers["SID"] = sid
        Stomp.over(
            Stomp.ConnectionProvider.OKHTTP,
            "$uri/websocket?UID=$uid&SID=$sid",
            headers
        )
    }

    /**
     * Null until the first connect(). It is replaced rather than reused because a disposed
     * CompositeDisposable at once disposes anything added to it later.
     */
    private var disposables: CompositeDisposable? = null


    abstract fun onMessage(content: String?)

    fun connect() {
        val headers: MutableList<StompHeader> =
            ArrayList()
        headers.add(
            StompHeader(
                "UID",
                uid
            )
        )

        // Both heartbeat intervals are 10000 ms.
        stompClient.withClientHeartbeat(10000).withServerHeartbeat(
            10000
        )
        // Disposes whatever an earlier connect() left behind before the new lifecycle subscription
        // is added.
        renewDisposables()

        // React to connection lifecycle events: subscribed here, before connect(), so that an
        // early OPENED is not lost
        val lifecycleDisposable = stompClient.lifecycle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                when (event?.type) {
                    LifecycleEvent.Type.OPENED -> {
                        // Subscribe to a topic
                        val topicDisposable: Disposable =
                            stompClient.topic("/user/${uid}/message")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    UserTopicHandler(this)::handleTopicMessage,
                                    UserTopicErrorHandler::invoke
                                )
                        disposables?.add(topicDisposable)
                        val topicDisposable2: Disposable =
                            stompClient.topic("/topic/all")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    AllTopicLogger::logTopicMessage,
                                    AllTopicErrorHandler::invoke
                                )
                        disposables?.add(topicDisposable2)
                    }

                    // Disposes the whole set, the lifecycle subscription included, so no later
                    // events are handled until connect() runs again.
                    LifecycleEvent.Type.CLOSED -> renewDisposables()
                    LifecycleEvent.Type.ERROR -> Log.d(
                        "WorkOrderMe",
                        "ERROR:Stomp connection error ${event.exception}"
                    )
                    else -> {

                    }
                }
            }
        disposables?.add(lifecycleDisposable)
        // The UID header list goes in the STOMP CONNECT frame, apart from the handshake headers
        // given to Stomp.over.
        stompClient.connect(headers)
    }

    fun close() {
        disconnect()
    }

    fun disconnect() {
        stompClient.disconnect()
        // The set is disposed but kept, which stops topic and lifecycle handling; a later
        // connect() builds a new set.
        disposables?.dispose()
    }

    private fun renewDisposables() {
        disposables?.dispose()
        disposables = CompositeDisposable()
    }


}
