/*
 * Carries the options for one request: a required url plus optional method, body, params, headers,
 * timeout and transport flags.
 */
package uni.UNID00C617

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * All fields but url default to null, so callers set only what they need, including the loading,
 * message and result flags.
 */
open class RequestOptions__1(
    @JsonNotNull
    var url: String,
    var method: String? = null,
    var data: Any? = null,
    var params: Any? = null,
    var header: Any? = null,
    var timeout: Number? = null,
    var withCredentials: Boolean? = null,
    var firstIpv4: Boolean? = null,
    var enableChunked: Boolean? = null,
    var silent401: Boolean? = null,
    var showLoading: Boolean? = null,
    var showErrorMessage: Boolean? = null,
    var showSuccessMessage: Boolean? = null,
    var successMessage: String? = null,
    var isReturnResult: Boolean? = null
) : UTSObject() {
}
