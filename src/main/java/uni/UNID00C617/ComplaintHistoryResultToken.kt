/*
 * Gives Gson the ComplaintHistoryResult type, read from this subclass's generic supertype.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class ComplaintHistoryResultToken : TypeToken<ComplaintHistoryResult>() {}
