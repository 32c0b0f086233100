/*
 * An empty TypeToken subclass that records Any as its runtime type for Gson.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class IndexKtRequestLambda97InlinedRequest2 : TypeToken<Any>()
