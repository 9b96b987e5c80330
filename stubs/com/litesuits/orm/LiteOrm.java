// Stand-in for LiteOrm (com.litesuits.orm.LiteOrm): stores and queries objects in Android's SQLite.
// A class maps to the table named by @Table (else its class name); each non-static field (own and
// inherited, not @Ignore) to a column named by @Column (else the field name); numbers and booleans
// as INTEGER/REAL, strings as TEXT, byte[] as BLOB, anything else (lists, @Mapping relations) as
// JSON (Gson) in a TEXT column. @PrimaryKey AUTO_INCREMENT is numbered by SQLite and written back to
// the object; BY_MYSELF keys come from the object. Tables are created, and missing columns added,
// on first use. The cascade and single instances behave alike here, related objects riding in
// their owner's row. All SQL values are bound as parameters.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LiteOrm {
    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<>();
    private final SQLiteDatabase db;
    private final Set<String> ready = new HashSet<>();
    private boolean debugged;

    private LiteOrm(Context context, String dbName) {
        db = dbName.contains("/") ? SQLiteDatabase.openOrCreateDatabase(dbName, null)
                : context.getApplicationContext() != null ? context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null)
                : context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public static LiteOrm newCascadeInstance(Context context, String dbName) { return new LiteOrm(context, dbName); }
    public static LiteOrm newSingleInstance(Context context, String dbName) { return new LiteOrm(context, dbName); }

    public void setDebugged(boolean debugged) { this.debugged = debugged; }
    public SQLiteDatabase getWritableDatabase() { return db; }
    public synchronized void close() { db.close(); }

    // ---- writes ----

    /** Inserts the object, or replaces the row with the same key. Returns the row id, -1 on failure. */
    public synchronized long save(Object entity) { return write(entity, true); }
    public synchronized int save(Collection<?> entities) { int n = 0; for (Object e : entities) if (write(e, true) != -1) n++; return n; }
    /** Inserts a new row (fails, -1, when the key exists). */
    public synchronized long insert(Object entity) { return write(entity, false); }
    public synchronized int insert(Collection<?> entities) { int n = 0; for (Object e : entities) if (write(e, false) != -1) n++; return n; }

    public synchronized int update(Object entity) {
        TableInfo t = table(entity.getClass());
        if (t.key == null) return 0;
        return db.update(t.name, values(t, entity, false), t.key.name + "=?", new String[]{String.valueOf(get(t.key.field, entity))});
    }
    public synchronized int update(Collection<?> entities) { int n = 0; for (Object e : entities) n += update(e); return n; }

    public synchronized int delete(Object entity) {
        TableInfo t = table(entity.getClass());
        if (t.key == null) return 0;
        return db.delete(t.name, t.key.name + "=?", new String[]{String.valueOf(get(t.key.field, entity))});
    }
    public synchronized int delete(Collection<?> entities) { int n = 0; for (Object e : entities) n += delete(e); return n; }
    public synchronized int delete(Class<?> claxx) { return db.delete(table(claxx).name, "1", null); }
    public synchronized int deleteAll(Class<?> claxx) { return delete(claxx); }
    public synchronized int delete(WhereBuilder where) {
        return db.delete(table(where.getTableClass()).name, where.createWhereString() == null ? "1" : where.createWhereString(), where.transToStringArray());
    }

    // ---- reads ----

    public synchronized <T> ArrayList<T> query(Class<T> claxx) { return query(new QueryBuilder<>(claxx)); }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> qb) {
        TableInfo t = table(qb.getQueryClass());
        ArrayList<T> out = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT * FROM " + t.name + qb.createTail(), qb.getWhereBuilder().transToStringArray())) {
            while (c.moveToNext()) out.add(read(t, qb.getQueryClass(), c));
        }
        return out;
    }

    public synchronized <T> T queryById(long id, Class<T> claxx) { return queryById(String.valueOf(id), claxx); }

    public synchronized <T> T queryById(String id, Class<T> claxx) {
        TableInfo t = table(claxx);
        if (t.key == null) return null;
        ArrayList<T> l = query(new QueryBuilder<>(claxx).where(t.key.name + "=?", id));
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized long queryCount(Class<?> claxx) { return queryCount(new QueryBuilder<>(claxx)); }

    public synchronized long queryCount(QueryBuilder<?> qb) {
        TableInfo t = table(qb.getQueryClass());
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM (SELECT * FROM " + t.name + qb.createTail() + ")", qb.getWhereBuilder().transToStringArray())) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    // ---- mapping ----

    private static final class ColumnInfo {
        final Field field; final String name, sqlType; final boolean json;
        ColumnInfo(Field f, String name, String sqlType) { field = f; this.name = name; this.sqlType = sqlType; json = "JSON".equals(sqlType); }
    }

    private static final class TableInfo {
        String name; ColumnInfo key; boolean autoKey; final List<ColumnInfo> columns = new ArrayList<>();
    }

    private long write(Object entity, boolean replace) {
        TableInfo t = table(entity.getClass());
        Object key = t.autoKey ? get(t.key.field, entity) : null;
        boolean omitKey = t.autoKey && (key == null || ((Number) key).longValue() <= 0);
        ContentValues v = values(t, entity, !omitKey);
        if (debugged) android.util.Log.d("LiteOrm", (replace ? "replace " : "insert ") + t.name + " " + v);
        long id = replace ? db.replace(t.name, null, v) : db.insert(t.name, null, v);
        if (id != -1 && omitKey) set(t.key.field, entity, t.key.field.getType() == int.class || t.key.field.getType() == Integer.class ? (Object) (int) id : (Object) id);
        return id;
    }

    private static ContentValues values(TableInfo t, Object entity, boolean withKey) {
        ContentValues v = new ContentValues();
        for (ColumnInfo c : t.columns) {
            if (c == t.key && !withKey) continue;
            Object o = get(c.field, entity);
            if (o == null) v.putNull(c.name);
            else if (c.json) v.put(c.name, GSON.toJson(o, c.field.getGenericType()));
            else if (o instanceof Boolean) v.put(c.name, (Boolean) o ? 1 : 0);
            else if (o instanceof Float || o instanceof Double) v.put(c.name, ((Number) o).doubleValue());
            else if (o instanceof Number) v.put(c.name, ((Number) o).longValue());
            else if (o instanceof byte[]) v.put(c.name, (byte[]) o);
            else v.put(c.name, o.toString());
        }
        return v;
    }

    private static <T> T read(TableInfo t, Class<T> claxx, Cursor cur) {
        T obj;
        try {
            // Only a no-argument constructor works here; the library can also call other
            // constructors, filling their arguments with default values.
            java.lang.reflect.Constructor<T> k = claxx.getDeclaredConstructor();
            k.setAccessible(true);
            obj = k.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("LiteOrm needs a no-argument constructor in " + claxx.getName(), e);
        }
        for (ColumnInfo c : t.columns) {
            int i = cur.getColumnIndex(c.name);
            if (i < 0 || cur.isNull(i)) continue;
            Class<?> ft = c.field.getType();
            Object val;
            if (c.json) val = GSON.fromJson(cur.getString(i), c.field.getGenericType());
            else if (ft == String.class) val = cur.getString(i);
            else if (ft == int.class || ft == Integer.class) val = cur.getInt(i);
            else if (ft == long.class || ft == Long.class) val = cur.getLong(i);
            else if (ft == short.class || ft == Short.class) val = cur.getShort(i);
            else if (ft == byte.class || ft == Byte.class) val = (byte) cur.getInt(i);
            else if (ft == boolean.class || ft == Boolean.class) val = cur.getInt(i) != 0;
            else if (ft == double.class || ft == Double.class) val = cur.getDouble(i);
            else if (ft == float.class || ft == Float.class) val = cur.getFloat(i);
            else if (ft == char.class || ft == Character.class) { String s = cur.getString(i); val = s.isEmpty() ? '\0' : s.charAt(0); }
            else val = cur.getBlob(i);
            set(c.field, obj, val);
        }
        return obj;
    }

    private TableInfo table(Class<?> claxx) {
        TableInfo t;
        synchronized (TABLES) {
            t = TABLES.get(claxx);
            if (t == null) TABLES.put(claxx, t = describe(claxx));
        }
        if (ready.add(t.name)) create(t);
        return t;
    }

    private static TableInfo describe(Class<?> claxx) {
        TableInfo t = new TableInfo();
        Table tab = claxx.getAnnotation(Table.class);
        t.name = tab != null ? tab.value() : claxx.getName().replace('.', '_').replace('$', '_');
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) chain.add(0, c);
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isFinal(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                Column col = f.getAnnotation(Column.class);
                ColumnInfo ci = new ColumnInfo(f, col != null ? col.value() : f.getName(), sqlType(f.getType()));
                t.columns.add(ci);
                PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                if (pk != null) { t.key = ci; t.autoKey = pk.value() == AssignType.AUTO_INCREMENT; }
            }
        }
        return t;
    }

    private static String sqlType(Class<?> ft) {
        if (ft == String.class || ft == char.class || ft == Character.class) return "TEXT";
        if (ft == float.class || ft == double.class || ft == Float.class || ft == Double.class) return "REAL";
        if (ft.isPrimitive() || Number.class.isAssignableFrom(ft) && ft.getName().startsWith("java.lang.") || ft == Boolean.class) return "INTEGER";
        if (ft == byte[].class) return "BLOB";
        // The library stores Serializable fields as serialized BLOBs instead, so such columns are
        // not interchangeable with its rows.
        return "JSON";
    }

    private void create(TableInfo t) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(t.name).append(" (");
        for (int i = 0; i < t.columns.size(); i++) {
            ColumnInfo c = t.columns.get(i);
            sql.append(i == 0 ? "" : ", ").append(c.name).append(' ').append(c.json ? "TEXT" : c.sqlType);
            if (c == t.key) sql.append(t.autoKey ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
        }
        db.execSQL(sql.append(')').toString());
        Set<String> have = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + t.name + ")", null)) {
            while (c.moveToNext()) have.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        for (ColumnInfo c : t.columns)
            if (!have.contains(c.name)) db.execSQL("ALTER TABLE " + t.name + " ADD COLUMN " + c.name + " " + (c.json ? "TEXT" : c.sqlType));
    }

    private static Object get(Field f, Object o) {
        try { return f.get(o); } catch (IllegalAccessException e) { throw new RuntimeException(e); }
    }

    private static void set(Field f, Object o, Object v) {
        try { f.set(o, v); } catch (IllegalAccessException e) { throw new RuntimeException(e); }
    }
}
