// Stand-in for the UTS runtime's relocated Gson TypeToken: Gson's own TypeToken.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
