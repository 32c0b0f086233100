/*
 * Keeps the signed-in user's token, profile and token phone list, and mirrors each into storage
 * under "token", "userInfo" and "tokenPhones". The constructor restores them from storage.
 * setToken resets the fetched flag when the token changes, so the next get reloads the profile
 * through fetchUserInfo. fetchUserInfo merges the /account/info fields into the current profile
 * via set. update patches fields locally, persists them, then posts them. clear wipes memory and
 * storage, and logout also routes to login and sends the old token to the server.
 */
package uni.UNID00C617

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise

open class User {
    open var token: String? = null
    open var info: Ref<UserInfo?> = ref<UserInfo?>(null)
    /**
     * fetched becomes true only after a successful merge in fetchUserInfo, and is reset by clear
     * or a token change. fetching blocks overlapping get calls.
     */
    private var fetched = false
    private var fetching = false
    open var tokenPhones: UTSArray<String> = UTSArray<String>()
    constructor() {
        val userInfo: Any? = getStorage().get("userInfo");
        val storedToken: String? = getStorage().get("token") as String?;
        // A stored empty string is skipped and token stays null. A null read passes the check and
        // assigns null, which has the same result.
        if (storedToken != "") {
            this.token = storedToken;
        }
        if (userInfo != null && isObject(userInfo)) {
            this.set(userInfo);
        }
        val storedTokenPhones: Any? = getStorage().get("tokenPhones");
        if (UTSArray.isArray(storedTokenPhones)) {
            this.tokenPhones = storedTokenPhones as UTSArray<String>;
        }
    }
    open fun get(force: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend suspend@{
            if (this.token == null || this.token == "") {
                return@suspend;
            }
            // force skips only the fetched check. A fetch already in progress still makes this
            // call return early.
            if (this.fetched && !force) {
                return@suspend;
            }
            // A second call made during a fetch resolves at once, without waiting for the first
            // fetch to finish.
            if (this.fetching) {
                return@suspend;
            }
            this.fetching = true;
            try {
                await(this.fetchUserInfo());
            }
            catch (err: Throwable) {
                // fetching is reset before rethrowing, so a failure does not block every later
                // get.
                this.fetching = false;
                throw err;
            }
            this.fetching = false;
        });
    }
    private fun fetchUserInfo(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend suspend@{
            var res: Any? = null;
            try {
                res = await(request(RequestOptions__1(url = "/account/info", method = "GET", showLoading = false)));
            }
            catch (e: Throwable) {
                // A failed request is logged and swallowed, so get resolves normally with fetched
                // still false and the next get retries.
                console.error("用户信息获取失败", e);
                return@suspend;
            }
            try {
                if (res == null) {
                    return@suspend;
                }
                // The response is serialised to a JSON string and parsed again to obtain a typed
                // AccountInfo.
                val data = JSON.parse<AccountInfo>((res as UTSJSONObject).toJSONObject().toJSONString());
                if (data == null) {
                    return@suspend;
                }
                // Account fields come from the response, the rest is kept from the current profile
                val current = this.info.value;
                // If no profile is loaded yet, the kept fields fall back to defaults. For example,
                // id becomes 0 and unionid becomes an empty string.
                this.set(UserInfo(
                    current?.unionid ?: "",
                    current?.id ?: 0,
                    data.nickname ?: "",
                    data.avatar ?: "",
                    data.phone ?: "",
                    current?.gender ?: 0,
                    current?.status ?: 0,
                    current?.description ?: "",
                    current?.loginType ?: 0,
                    current?.province ?: "",
                    current?.city ?: "",
                    current?.district ?: "",
                    current?.birthday ?: "",
                    current?.createTime ?: "",
                    current?.updateTime ?: "",
                    data.realAuth,
                    data.faceAuth,
                    data.realName ?: "",
                    data.idCard ?: "",
                    data.refundPwdSet
                ));
                this.fetched = true;
            }
            catch (e: Throwable) {
                console.error("用户信息获取失败", e);
            }
        });
    }
    open fun set(data: Any): Unit {
        // Null data leaves both the in-memory profile and storage unchanged.
        if (uni.UNID00C617.isNull(data)) {
            return;
        }
        // info receives a UserInfo parsed from a JSON string of data, while storage is given data
        // itself.
        this.info.value = JSON.parse<UserInfo>(JSON.stringify(data))!!;
        getStorage().set("userInfo", data, 0);
    }
    open fun update(data: Any): UTSPromise<Unit> {
        return wrapUTSPromise(suspend suspend@{
            if (uni.UNID00C617.isNull(data) || uni.UNID00C617.isNull(this.info.value)) {
                return@suspend;
            }
            // Each key of data is written into the loaded profile before the server call. If the
            // POST fails, these local and stored changes remain.
            forInObject(data, fun(value: Any?, key: String){
                (this.info.value!!).set(key, value);
            });
            getStorage().set("userInfo", this.info.value!!, 0);
            await(request(RequestOptions__1(url = "/app/user/info/updatePerson", method = "POST", data = data)));
        });
    }
    open fun remove(): Unit {
        // Only the profile is dropped here. The token and tokenPhones are left as they are.
        this.info.value = null;
        getStorage().remove("userInfo");
    }
    open fun isNull(): Boolean {
        return this.info.value == null;
    }
    open fun clear(): Unit {
        getStorage().remove("userInfo");
        getStorage().remove("token");
        getStorage().remove("tokenPhones");
        this.token = null;
        this.tokenPhones = UTSArray<String>();
        this.fetched = false;
        // After clear has removed the token and phones, this drops the in-memory profile.
        this.remove();
    }
    open fun logout(): Unit {
        // The token is captured before clear nulls it, so the logout request can still send it in
        // the Authorization header.
        val token = this.token;
        this.clear();
        getRouter().login();
        if (token != null) {
            // The request is not awaited and its rejection is caught by an empty handler, so
            // navigating to login does not depend on the server.
            request<Any>(RequestOptions__1(url = "/passport/logout", method = "POST", header = _uO("Authorization" to token), showErrorMessage = true)).`catch`<Any?>(fun(){});
        }
    }
    open fun setToken(data: Token): Unit {
        // An empty token is ignored completely, and any phones that come with it are ignored too.
        if (data.token == "") {
            return;
        }
        if (data.token != this.token) {
            this.fetched = false;
        }
        this.token = data.token;
        getStorage().set("token", data.token, 0);
        // When phones is null, the previous list is kept in both memory and storage.
        if (data.phones != null) {
            this.tokenPhones = data.phones!!;
            getStorage().set("tokenPhones", data.phones!!, 0);
        }
    }
}
