package chat.stomp

/**
 * Used as the error callback so user-topic stream errors stay out of RxJava's global error
 * handler.
 */
object UserTopicErrorHandler {

     // Errors on the user topic are ignored
     operator fun invoke(error: Throwable) {
    }

}
