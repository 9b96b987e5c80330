// Stand-in for LiteOrm (com.litesuits.orm.db.assit.WhereBuilder): a WHERE clause with its values as
// parameters. Clauses appended one after another are joined with AND unless or() came between.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WhereBuilder {
    private final Class<?> tableClass;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();
    private String connector;

    public WhereBuilder(Class<?> tableClass) { this.tableClass = tableClass; }
    public WhereBuilder(Class<?> tableClass, String where, Object[] whereArgs) { this(tableClass); where(where, whereArgs); }
    public static WhereBuilder create(Class<?> tableClass) { return new WhereBuilder(tableClass); }

    public Class<?> getTableClass() { return tableClass; }

    public WhereBuilder where(String clause, Object... values) {
        if (where.length() > 0) where.append(connector == null ? " AND " : connector);
        connector = null;
        where.append('(').append(clause).append(')');
        if (values != null) args.addAll(Arrays.asList(values));
        return this;
    }

    public WhereBuilder and() { connector = " AND "; return this; }
    public WhereBuilder or() { connector = " OR "; return this; }
    public WhereBuilder and(String clause, Object... values) { return and().where(clause, values); }
    public WhereBuilder or(String clause, Object... values) { return or().where(clause, values); }
    public WhereBuilder equals(String column, Object value) { return where(column + "=?", value); }
    public WhereBuilder andEquals(String column, Object value) { return and().equals(column, value); }
    public WhereBuilder orEquals(String column, Object value) { return or().equals(column, value); }

    /** The clause without the WHERE keyword, or null when empty. */
    public String createWhereString() { return where.length() == 0 ? null : where.toString(); }

    /** The values as SQLite binds them (booleans as 1/0). */
    public String[] transToStringArray() {
        String[] a = new String[args.size()];
        for (int i = 0; i < a.length; i++) {
            Object v = args.get(i);
            a[i] = v instanceof Boolean ? ((Boolean) v ? "1" : "0") : String.valueOf(v);
        }
        return a;
    }
}
