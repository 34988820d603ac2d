// Stand-in for greenDAO's DaoConfig (obfuscated name a_2): the database, table name and columns of
// one DAO, read from its TABLENAME field and Properties class.
package org.a.a.c;

import org.a.a.g;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class a_2 {
    public final org.a.a.a.a_2 db;
    public final String tablename;
    public final g[] properties;

    public a_2(org.a.a.a.a_2 db, Class<? extends org.a.a.a_2<?, ?>> daoClass) {
        this.db = db;
        try {
            tablename = (String) daoClass.getField("TABLENAME").get(null);
            List<g> columns = new ArrayList<>();
            for (Field field : Class.forName(daoClass.getName() + "$Properties", true, daoClass.getClassLoader()).getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == g.class) columns.add((g) field.get(null));
            }
            columns.sort(Comparator.comparingInt(column -> column.ordinal));
            properties = columns.toArray(new g[0]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read the DAO's table description", e);
        }
    }
}
