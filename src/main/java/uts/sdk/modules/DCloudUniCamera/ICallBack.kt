/*
 * One callback for every camera event: type names the event, param carries its payload.
 */
package uts.sdk.modules.DCloudUniCamera

interface ICallBack {
	fun callback(type: String, param: Any?)
}
