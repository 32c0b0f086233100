// Stand-in for the WeChat OpenSDK sign-in request/response (the SDK can't be had here).
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
        public String url;
        public String lang;
        public String country;
        public boolean authResult;

        @Override
        public int getType() {
            return TYPE;
        }

        /**
         * Reads the wx.* keys that this stub's sendReq puts in its answer bundle, not the bundle
         * keys the OpenSDK itself uses.
         */
        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("wx.code");
            state = bundle.getString("wx.state");
            url = bundle.getString("wx.url");
            lang = bundle.getString("wx.lang");
            country = bundle.getString("wx.country");
            authResult = bundle.getBoolean("wx.authResult");
        }
    }
}
