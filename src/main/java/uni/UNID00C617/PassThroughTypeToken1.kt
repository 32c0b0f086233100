/*
 * Captures PassThrough__12 as a runtime Type for Gson despite erasure.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class PassThroughTypeToken1 : TypeToken<PassThrough__12>()
