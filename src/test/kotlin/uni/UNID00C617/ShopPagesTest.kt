/*
 * Drives the app through AppSession, whose cmd calls return the current screen as text. It checks
 * the merchant's shop list and detail, editing a shop's alias and contact, and the own-shop info
 * page with its phone-change confirmation. It also checks that the alias call refuses a shop
 * outside the chosen merchant.
 */
package uni.UNID00C617

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The merchant's shop list and shop detail, and the chosen shop's own info page. */
@RunWith(RobolectricTestRunner::class)
class ShopPagesTest {
    private val app = AppSession()

    @After
    fun tearDown() = app.stop()

    /**
     * Logs in, picks the merchant by its name and opens shop management, then returns that list
     * screen.
     */
    private fun shopList(): String {
        app.login()
        app.cmd("tap 示例餐饮")
        return app.cmd("tap 门店管理")
    }

    @Test
    fun shopListShowsTheMerchantsShops() {
        val list = shopList()
        assertTrue(list, list.contains("人民路店") && list.contains("S0001") && list.contains("解放路店") && list.contains("S0002"))
        val detail = app.cmd("tap 解放路店")
        assertTrue(detail, detail.contains("13900000003") && detail.contains("前台码牌") && detail.contains("QR0003"))
    }

    @Test
    fun shopDetailEditsTheAliasOfAShopTheUserDoesNotOwnAndItsContact() {
        shopList()
        app.cmd("tap 解放路店")
        app.cmd("tap 识别名")
        // Saving while the alias field is still empty must show the prompt to enter an alias.
        val empty = app.cmd("tap 保存")
        assertTrue(empty, empty.contains("请输入门店识别名"))
        app.cmd("input #9 二店")
        val alias = app.cmd("tap 保存")
        // After saving, the new alias shows and the shop's original name in corner brackets no
        // longer does.
        assertTrue(alias, alias.contains("二店") && !alias.contains("「解放路店」"))
        app.cmd("tap 联系人")
        app.cmd("input #9 赵七")
        val contact = app.cmd("tap 保存")
        assertTrue(contact, contact.contains("赵七") && !contact.contains("编辑联系人"))
    }

    @Test
    fun ownShopInfoEditsTheContactAndAsksBeforeThePhoneChange() {
        app.login()
        app.cmd("tap #3")
        app.cmd("tap 人民路店")
        val info = app.cmd("tap 门店信息")
        assertTrue(info, info.startsWith("== /pages/sub/business/shop/info") && info.contains("S0001") && info.contains("收银台一号") && info.contains("QR0002"))
        app.cmd("tap 联系人")
        // Nothing follows the field number, so the contact is cleared; saving then must prompt for
        // a contact and leave the edit dialog open.
        app.cmd("input #9 ")
        val empty = app.cmd("tap 保存")
        assertTrue(empty, empty.contains("请输入联系人") && empty.contains("编辑联系人"))
        app.cmd("input #9 孙八")
        val saved = app.cmd("tap 保存")
        assertTrue(saved, saved.contains("孙八") && !saved.contains("编辑联系人"))
        val confirm = app.cmd("tap 变更手机号")
        assertTrue(confirm, confirm.contains("变更后将无法继续管理该门店，确定要变更吗？"))
        val page = app.cmd("tap 确认变更")
        assertTrue(page, page.startsWith("== /pages/sub/service/change-phone") && page.contains("138****0001"))
    }

    @Test
    fun shopAliasRefusesAShopOutsideTheChosenMerchant() {
        shopList()
        // shopList() sets up the login and the merchant choice that the direct editShopAlias call
        // runs under; its rejection is read through getErrorMessage.
        val (_, error) = settle(editShopAlias("s3", "花园"))
        assertEquals("门店不存在", getErrorMessage(error!!, ""))
    }
}
