/*
 * Describes one selectable extra-photo type. Its secondTypes list nests the description choices in
 * the same shape, and the two-argument constructor builds an entry directly.
 */
package com.obbetia.work.ui.info_change.bean;

import java.util.List;

public class OtherPicConfigInfoResponseBean {
    public String type; //类型
    public String typeName; //类型名称
    public List<OtherPicConfigInfoResponseBean> secondTypes; //描述
    
    public OtherPicConfigInfoResponseBean() {
        
    }

    public OtherPicConfigInfoResponseBean(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }
}
