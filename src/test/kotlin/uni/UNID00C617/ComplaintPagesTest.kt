/*
 * Exercises the complaint and violation pages through AppSession against the seeded server. It
 * covers list contents, a detail's history, image preview, marking a complaint complete, and
 * replies with uploaded pictures. It also opens a detail by URL and checks the refusals for a
 * missing complaint id or a missing merchant. complaints logs in, chooses 示例餐饮有限公司 and returns the
 * complaint list screen. In that list, #2 opens the pending complaint and #3 the processed one.
 */
package uni.UNID00C617

import io.dcloud.uniapp.extapi.albumDir
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComplaintPagesTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    private fun complaints(): String {
        app.login()
        app.cmd("tap 示例餐饮有限公司")
        return app.cmd("tap 投诉管理")
    }

    @Test
    fun complaintListShowsTheMerchantsComplaintsToTheEnd() {
        val list = complaints()
        // The pending complaint shows that it was complained about twice.
        assertTrue(list, list.contains("待处理") && list.contains("单号：200000000001") && list.contains("投诉 2 次"))
        assertTrue(list, list.contains("已处理") && list.contains("单号：200000000002") && list.contains("没有更多了"))
        // Complaint 200000000003 must not appear in this merchant's list.
        assertFalse(list, list.contains("200000000003"))
    }

    @Test
    fun complaintDetailShowsItsHistoryAndIsMarkedComplete() {
        complaints()
        val detail = app.cmd("tap #2")
        assertTrue(detail, detail.contains("139****0001") && detail.contains("¥45.00") && detail.contains("示例支付机构"))
        assertTrue(detail, detail.contains("用户补充") && detail.contains("用户提交投诉"))
        // #17 is an image in the detail; tapping it opens the preview dialog page, and back closes
        // it again.
        val preview = app.cmd("tap #17")
        assertTrue(preview, preview.contains("uni:previewImage") && preview.contains("1 / 1"))
        assertFalse(app.cmd("back").contains("uni:previewImage"))
        assertTrue(app.cmd("tap 处理完成").contains("确定将该投诉单标记为处理完成吗？"))
        val done = app.cmd("tap 确定")
        // Once the complaint is complete, the reply action is gone.
        assertTrue(done, done.contains("已处理") && done.contains("商户已处理完成") && !done.contains("回复投诉人"))
    }

    @Test
    fun replyNeedsContentAndPhoneThenJoinsTheHistory() {
        complaints()
        app.cmd("tap #2")
        val form = app.cmd("tap 回复投诉人")
        // The phone field starts out filled with 4000000001.
        assertTrue(form, form.contains("[input \"4000000001\"]"))
        assertTrue(app.cmd("tap 提交").contains("请输入回复内容"))
        app.cmd("input #2 已联系顾客退款")
        // Clearing #3 lets the phone requirement be checked separately from the content
        // requirement.
        app.cmd("input #3 ")
        assertTrue(app.cmd("tap 提交").contains("请输入商户客服电话"))
        app.cmd("input #3 4001234567")
        // Two copies of the app logo are placed in albumDir, where 上传 picks them up, and both end
        // up as image links to the local server's /upload/.
        File(albumDir(), "a.png").writeBytes(File("src/main/assets/static/logo.png").readBytes())
        File(albumDir(), "b.png").writeBytes(File("src/main/assets/static/logo.png").readBytes())
        val pictures = Regex("\\[image http://127\\.0\\.0\\.1:\\d+/upload/")
        assertEquals(2, pictures.findAll(app.cmd("tap 上传")).count())
        val detail = app.cmd("tap 提交")
        // The content and phone are joined into one history entry.
        assertTrue(detail, detail.startsWith("== /pages/sub/service/complaint/detail") && detail.contains("已联系顾客退款（客服电话：4001234567）"))
        assertEquals(2, pictures.findAll(detail).count())
        // After a reply, the complaint's status is 处理中.
        assertTrue(detail, detail.contains("处理中"))
    }

    @Test
    fun detailOpenedByItsUrlShowsThatComplaintNotTheOneVisitedBefore() {
        complaints()
        app.cmd("tap #2")
        app.cmd("back")
        // The id=cp2 in the URL must decide the content, not the complaint from the earlier visit.
        val detail = app.cmd("go /pages/sub/service/complaint/detail?id=cp2")
        assertTrue(detail, detail.contains("200000000002") && detail.contains("店员态度差。") && !detail.contains("200000000001"))
    }

    @Test
    fun violationListShowsTheMerchantsRiskEvents() {
        app.login()
        app.cmd("tap 示例餐饮有限公司")
        val list = app.cmd("tap 风险处理")
        assertTrue(list, list.contains("高风险") && list.contains("处罚方案：限制收款") && list.contains("微信子商户号：1600000001"))
        assertTrue(list, list.contains("低风险") && list.contains("请于 7 日内整改") && list.contains("没有更多了"))
    }

    @Test
    fun processedComplaintOffersNoReplyOrCompletion() {
        complaints()
        val detail = app.cmd("tap #3")
        assertTrue(detail, detail.contains("已处理") && detail.contains("店员态度差。"))
        assertFalse(detail, detail.contains("回复投诉人") || Regex("#\\d+ 处理完成").containsMatchIn(detail))
    }

    @Test
    fun replyWithoutItsComplaintIsRefused() {
        app.login()
        // Opened without a complaint id in the URL, the reply page refuses to submit.
        app.cmd("go /pages/sub/service/complaint/reply")
        app.cmd("input #2 已处理")
        assertTrue(app.cmd("tap 提交").contains("投诉单参数缺失"))
    }

    @Test
    fun complaintsNeedAChosenMerchant() {
        app.login()
        // Logged in but with no merchant chosen, the list fails to load and shows as empty.
        val list = app.cmd("go /pages/sub/service/complaint/index")
        assertTrue(list, list.contains("投诉列表加载失败") && list.contains("暂无投诉单"))
    }
}
