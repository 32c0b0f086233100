/*
 * Complaint and violation calls. Page and history queries pass their parameter objects straight
 * through as query parameters, so the objects' field names become the query keys. Single
 * complaints are addressed by id.
 */
package uni.UNID00C617

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

fun getComplaintPage(params: ComplaintPageParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/complaint/info/page", method = "GET", params = params))
}
fun getComplaintDetail(id: String): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/complaint/info/info", method = "GET", params = _uO("id" to id)))
}
fun getComplaintHistory(params: ComplaintHistoryParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/complaint/info/history", method = "GET", params = params))
}
fun completeComplaint(id: String): UTSPromise<Any?> {
    // Marks the complaint done by id only, sent in a POST body.
    return request(RequestOptions__1(url = "/app/complaint/info/complete", method = "POST", data = _uO("id" to id)))
}
fun replyComplaint(params: ComplaintReplyParam): UTSPromise<Any?> {
    // The whole reply object becomes the POST body.
    return request(RequestOptions__1(url = "/app/complaint/info/reply", method = "POST", data = params))
}
fun getViolationPage(params: ViolationPageParams): UTSPromise<Any?> {
    return request(RequestOptions__1(url = "/app/violation/info/page", method = "GET", params = params))
}
