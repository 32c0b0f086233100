/*
 * Gives Gson the ComplaintRecord type, read from this subclass's generic supertype.
 */
package uni.UNID00C617

import io.dcloud.uts.gson.reflect.TypeToken

class ComplaintRecordToken : TypeToken<ComplaintRecord>() {}
