// Stand-in for the WeChat OpenSDK factory and, behind it, the WeChat app's sign-in service
// (neither can be had here). Settings (system properties):
//   wx.account  the WeChat account signed in; a sign-in answers with code "wx-code:<account>"
//   wx.errCode  answer with this error instead (-2 user cancelled, -4 user denied)
//   wx.installed  "false" makes isWXAppInstalled() answer false
// With no account set, a sign-in is denied (-4). The answer reaches the app as WeChat's does: the
// app's <package>.wxapi.WXEntryActivity is started with an intent that handleIntent reads.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context, appId);
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;
        private String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return appId != null && !appId.isEmpty();
        }

        @Override
        public boolean isWXAppInstalled() {
            return !"false".equals(System.getProperty("wx.installed"));
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (context == null || !isWXAppInstalled() || !(req instanceof SendAuth.Req)) {
                return false;
            }
            Bundle answer = new Bundle();
            answer.putInt("wx.type", req.getType());
            answer.putString("wx.transaction", req.transaction);
            answer.putString("wx.state", ((SendAuth.Req) req).state);
            String account = System.getProperty("wx.account", "");
            int errCode = Integer.parseInt(System.getProperty("wx.errCode", account.isEmpty() ? "-4" : "0"));
            answer.putInt("wx.errCode", errCode);
            if (errCode == 0) {
                answer.putString("wx.code", "wx-code:" + account);
                answer.putBoolean("wx.authResult", true);
                answer.putString("wx.lang", "zh_CN");
                answer.putString("wx.country", "CN");
            } else {
                answer.putString("wx.errStr", errCode == -2 ? "user cancelled" : "auth denied");
            }
            String pkg = context.getPackageName();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(answer);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || extras.getInt("wx.type") != SendAuth.TYPE) {
                return false;
            }
            BaseResp resp = new SendAuth.Resp();
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}
