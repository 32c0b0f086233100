// Stand-in for the UTS runtime's relocated Gson: the Gson library itself.
package io.dcloud.uts.gson

typealias Gson = com.google.gson.Gson
