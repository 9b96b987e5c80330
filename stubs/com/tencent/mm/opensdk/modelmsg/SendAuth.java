// Stand-in for WeChat SDK (com.tencent.mm.opensdk.modelmsg.SendAuth): the login (auth) response.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static class Resp extends BaseResp {
        public String code;
        @Override public int getType() { return ConstantsAPI.COMMAND_SENDAUTH; }
    }
}
