/*
 * Carries exactly the fields of LedgerViewLog__1, in the same order and all marked @JsonNotNull,
 * as a separate UTSObject type with no reactive wrapper.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

public open class LedgerViewLog__2(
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
