// Stand-in for LiteOrm (com.litesuits.orm.db.enums.Relation).
package com.litesuits.orm.db.enums;

public enum Relation { ManyToMany, OneToMany, ManyToOne, OneToOne }
