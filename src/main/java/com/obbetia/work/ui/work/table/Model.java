package com.obbetia.work.ui.work.table;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

/**
 * Base of the locally stored construction tables: the auto-increment row id that LiteOrm updates
 * and deletes by, and the title (a picture's path or URL for the picture rows).
 */
public class Model {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column("_id")
    public long id;
    @Column("title")
    public String title;

    public Model() {
    }

    public Model(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
