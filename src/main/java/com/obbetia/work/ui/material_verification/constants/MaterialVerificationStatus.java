/*
 * Status codes for material verification orders: -1 not verified, then request 1, review 2,
 * awaiting shipment 3, awaiting receipt 4, and completed 5.
 */
package com.obbetia.work.ui.material_verification.constants;

public interface MaterialVerificationStatus {
    // 全部物料核销状态

    int TYPE_ACTIVITY_VERIFICATION_NONE = -1;       // 未核销
    int TYPE_ACTIVITY_VERIFICATION_REQUEST = 1;     // 核销申请
    int TYPE_ACTIVITY_VERIFICATION_VERIFY = 2;      // 核销审核
    int TYPE_ACTIVITY_VERIFICATION_SEND = 3;        // 待发货
    int TYPE_ACTIVITY_VERIFICATION_ONGOING = 4;     // 待签收
    int TYPE_ACTIVITY_VERIFICATION_COMPLETE = 5;    // 已核销

}
