/*
 * An empty TypeToken subclass, so Gson can read the type argument Any at runtime.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class IndexKtRequestLambda97InlinedRequest1 : TypeToken<Any>()
