/*
 * Persists one typed picture row in the LiteOrm table work_pic_info. The two-arg constructor hands
 * path to Model, and toString prints type with the inherited getTitle().
 */
package com.obbetia.work.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Table;
import com.obbetia.work.ui.work.table.Model;

@Table("work_pic_info")
public class WorkPicInfo extends Model {
	@Column("type")
	public int type;

	public WorkPicInfo() {
		super();
	}

	public WorkPicInfo(int type, String path) {
		super(path);
		this.type = type;
	}


	@Override
	public String toString() {
		return "WorkPicInfo{" +
				"type=" + type +
				";title="+getTitle()+
				'}';
	}
}
