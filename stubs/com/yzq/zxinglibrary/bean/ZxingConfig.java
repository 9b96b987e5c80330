// Stand-in for the ZXing scanner library (com.yzq.zxinglibrary.bean.ZxingConfig): scanner options passed in the "zxingConfig" extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean playBeep = true, shake = true, decodeBarCode = true, fullScreenScan = true, showAlbum = true;
    private int reactColor, frameLineColor, scanLineColor;

    /**
     * Unlike the library class, this stub has no getters, so the options set here cannot be read
     * back.
     */
    public void setPlayBeep(boolean b) { playBeep = b; }
    public void setShake(boolean b) { shake = b; }
    public void setDecodeBarCode(boolean b) { decodeBarCode = b; }
    public void setFullScreenScan(boolean b) { fullScreenScan = b; }
    public void setShowAlbum(boolean b) { showAlbum = b; }
    public void setReactColor(int c) { reactColor = c; }
    public void setFrameLineColor(int c) { frameLineColor = c; }
    public void setScanLineColor(int c) { scanLineColor = c; }
}
