/*
 * Display record with the same fields as LedgerViewLog plus orderId, all marked @JsonNotNull; it
 * is a plain UTSObject with no reactive wrapper of its own.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

public open class LedgerViewLog__1(
	@JsonNotNull
	public var id: Number,
	@JsonNotNull
	public var orderId: String,
	@JsonNotNull
	public var payType: String,
	@JsonNotNull
	public var amount: Number,
	@JsonNotNull
	public var status: String,
	@JsonNotNull
	public var time: String,
	@JsonNotNull
	public var icon: String,
	@JsonNotNull
	public var statusText: String,
	@JsonNotNull
	public var statusType: String
) : UTSObject()
