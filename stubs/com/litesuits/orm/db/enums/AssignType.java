// Stand-in for LiteOrm (com.litesuits.orm.db.enums.AssignType): the app sets the key, or SQLite numbers it.
package com.litesuits.orm.db.enums;

public enum AssignType { BY_MYSELF, AUTO_INCREMENT }
