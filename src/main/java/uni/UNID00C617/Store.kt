package uni.UNID00C617

/**
 * The app-wide stores. They are built on first use, once the app's storage can be read.
 */
open class Store {
    open var user: User = User()
    open var dict: Dict = Dict()
}
@JvmField
internal val storage = Storage()
internal fun getStorage(): Storage {
    return storage
}
val store: Store by lazy {
    Store()
}
fun useStore(): Store {
    return store
}
fun getUser(): User {
    return store.user
}
