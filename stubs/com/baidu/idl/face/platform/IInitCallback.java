// Stand-in for Baidu face SDK (com.baidu.idl.face.platform.IInitCallback): result of the licence check.
package com.baidu.idl.face.platform;

public interface IInitCallback {
    void initSuccess();
    void initFailure(int errCode, String errMsg);
}
