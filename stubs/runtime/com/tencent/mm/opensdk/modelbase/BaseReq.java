// Stand-in for the WeChat OpenSDK request base class (the SDK can't be had here).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
