// Stand-in for LiteOrm (com.litesuits.orm.db.assit.QueryBuilder): a SELECT's WHERE (values as
// parameters), ORDER BY and LIMIT for one table class.
package com.litesuits.orm.db.assit;

public class QueryBuilder<T> {
    private final Class<T> queryClass;
    private final WhereBuilder whereBuilder;
    private final StringBuilder orderBy = new StringBuilder();
    private String limit;

    public QueryBuilder(Class<T> queryClass) { this.queryClass = queryClass; this.whereBuilder = new WhereBuilder(queryClass); }
    public static <T> QueryBuilder<T> create(Class<T> queryClass) { return new QueryBuilder<>(queryClass); }

    public Class<T> getQueryClass() { return queryClass; }
    public WhereBuilder getWhereBuilder() { return whereBuilder; }

    /**
     * Adds to any clause already set, joined with AND unless an or came between, whereas LiteOrm's
     * where replaces an earlier clause.
     */
    public QueryBuilder<T> where(String clause, Object... values) { whereBuilder.where(clause, values); return this; }
    public QueryBuilder<T> whereEquals(String column, Object value) { whereBuilder.equals(column, value); return this; }
    public QueryBuilder<T> whereAppendAnd() { whereBuilder.and(); return this; }
    public QueryBuilder<T> whereAppendOr() { whereBuilder.or(); return this; }
    public QueryBuilder<T> appendOrderAscBy(String column) { return order(column + " ASC"); }
    public QueryBuilder<T> appendOrderDescBy(String column) { return order(column + " DESC"); }
    public QueryBuilder<T> limit(int start, int length) { limit = start + "," + length; return this; }

    private QueryBuilder<T> order(String term) {
        if (orderBy.length() > 0) orderBy.append(", ");
        orderBy.append(term);
        return this;
    }

    /** The statement after "SELECT * FROM table". */
    public String createTail() {
        String w = whereBuilder.createWhereString();
        return (w == null ? "" : " WHERE " + w) + (orderBy.length() == 0 ? "" : " ORDER BY " + orderBy) + (limit == null ? "" : " LIMIT " + limit);
    }
}
