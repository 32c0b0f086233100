// Stand-in for the WeChat OpenSDK response base class (the SDK can't be had here).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wx.errCode");
        errStr = bundle.getString("wx.errStr");
        transaction = bundle.getString("wx.transaction");
    }
}
