package com.obbetia.work.ui.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Table;
import com.obbetia.work.ui.work.table.Model;

/**
 * Locally kept open-package photo of an order (title holds the picture), stored per user token and
 * order; the work progress screen counts them to mark the open-package step as drafted.
 */
@Table("photo")
public class Photo extends Model {
    @Column("accessToken")
    public String accessToken;
    @Column("orderGuid")
    public String orderGuid;
}
