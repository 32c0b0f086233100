package uni.UNID00C617

/**
 * A rejected request: the envelope's code and message, or the HTTP status when there was no
 * envelope.
 */
open class RequestError(open var code: Number, message: String, open var data: Any? = null) : Exception(message)
