package com.obbetia.work.utils;

import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of construction drafts (cascade LiteOrm database). Rows belong to a user and an
 * order: the columns "accessToken" (the user token) and "orderGuid"; most also to a build step
 * ("buprGuid"). Values always go in as query arguments.
 */
public class LiteOrmDBUtil {

    private static final String DB_NAME = "obbetia_work.db";
    private static final String USER_COLUMN = "accessToken";
    private static final String ORDER_COLUMN = "orderGuid";
    private static final String STEP_COLUMN = "buprGuid";

    private static LiteOrm liteOrm;

    public static void createCascadeDB(Context context) {
        if (liteOrm == null) {
            liteOrm = LiteOrm.newCascadeInstance(context.getApplicationContext(), DB_NAME);
        }
    }

    public static LiteOrm getLiteOrm(Context context) {
        createCascadeDB(context);
        return liteOrm;
    }

    /**
     * Stores the object with its mapped children (insert or replace).
     */
    public static <T> long insert(T t) {
        return liteOrm.save(t);
    }

    public static <T> List<T> getQueryByWhere(String userToken, String orderId, Class<T> cls) {
        return query(cls, new String[]{USER_COLUMN, ORDER_COLUMN}, userToken, orderId);
    }

    public static <T> List<T> getQueryByWhere(String userToken, String orderId, String buprGuid, Class<T> cls) {
        return query(cls, new String[]{USER_COLUMN, ORDER_COLUMN, STEP_COLUMN}, userToken, orderId, buprGuid);
    }

    public static <T> List<T> getQueryByWhere(String userToken, String orderId, String field, String value, Class<T> cls) {
        return query(cls, new String[]{USER_COLUMN, ORDER_COLUMN, field}, userToken, orderId, value);
    }

    public static <T> int deleteWhere(String userToken, String orderId, Class<T> cls) {
        return delete(getQueryByWhere(userToken, orderId, cls));
    }

    public static <T> int deleteWhere(String userToken, String orderId, String field, String value, Class<T> cls) {
        return delete(getQueryByWhere(userToken, orderId, field, value, cls));
    }

    public static <T> int deleteWhere(String userToken, String orderId, String field, String value,
                                      String field2, String value2, Class<T> cls) {
        return delete(query(cls, new String[]{USER_COLUMN, ORDER_COLUMN, field, field2}, userToken, orderId, value, value2));
    }

    /**
     * Rows whose columns equal the values, pairwise; a null value matches a NULL column.
     */
    private static <T> List<T> query(Class<T> cls, String[] columns, String... values) {
        StringBuilder where = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) where.append(" AND ");
            if (values[i] == null) {
                where.append(columns[i]).append(" IS NULL");
            } else {
                where.append(columns[i]).append(" = ?");
                args.add(values[i]);
            }
        }
        List<T> list = liteOrm.query(new QueryBuilder<T>(cls).where(where.toString(), args.toArray()));
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Deletes the rows with their mapped children; returns how many rows went.
     */
    private static <T> int delete(List<T> rows) {
        return rows.isEmpty() ? 0 : liteOrm.delete(rows);
    }
}
