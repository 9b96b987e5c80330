/*
 * Holds a component count, how many have been scanned, and the scanned serial numbers.
 */
package com.obbetia.work.ui.info_change.bean;

import java.util.List;

public class SnInfoResponseBean {
    public int num; //组件数量
    public int sweptNum; //已扫描数量
    public List<String> sns; //SN
}
