// Stand-in for the xUtils query builder: one entity and one where-condition.
package com.lidroid.xutils.db.sqlite;

public class Selector {
    public final Class<?> entity;
    public String column, op;
    public Object value;

    private Selector(Class<?> entity) {
        this.entity = entity;
    }

    public static Selector from(Class<?> entity) {
        return new Selector(entity);
    }

    public Selector where(String column, String op, Object value) {
        this.column = column;
        this.op = op;
        this.value = value;
        return this;
    }
}
