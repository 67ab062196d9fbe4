package chat.stomp

/**
 * Used as the error callback so stream errors do not reach RxJava's global error handler.
 */
object AllTopicErrorHandler {
     // Errors on the broadcast topic are ignored
     operator fun invoke(error: Throwable) {
    }
}
