/*
 * An empty TypeToken subclass that keeps PassThrough__12's full type for Gson.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class PassThroughTypeToken2 : TypeToken<PassThrough__12>()
