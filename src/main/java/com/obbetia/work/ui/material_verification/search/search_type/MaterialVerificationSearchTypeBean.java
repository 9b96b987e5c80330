package com.obbetia.work.ui.material_verification.search.search_type;

/**
 * One search type offered by the search screen: the label shown in the type dialog and the code
 * sent with the search (1 user name, 2 work order code).
 */
public class MaterialVerificationSearchTypeBean {
    private final String typeName;
    private final int typeCode;

    public MaterialVerificationSearchTypeBean(String typeName, int typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeCode() {
        return typeCode;
    }
}
