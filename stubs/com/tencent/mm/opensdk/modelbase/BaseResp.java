// Stand-in for WeChat SDK (com.tencent.mm.opensdk.modelbase.BaseResp): a response from WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
    public int errCode;
    public abstract int getType();
}
