// Stand-in for greenDAO's DaoConfig: the database, table name and columns of
// one DAO, read from its TABLENAME field and Properties class.
package org.greenrobot.greendao.internal;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DaoConfig {
    public final Database db;
    public final String tablename;
    public final Property[] properties;

    public DaoConfig(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        this.db = db;
        try {
            tablename = (String) daoClass.getField("TABLENAME").get(null);
            List<Property> columns = new ArrayList<>();
            for (Field field : Class.forName(daoClass.getName() + "$Properties", true, daoClass.getClassLoader()).getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == Property.class) columns.add((Property) field.get(null));
            }
            columns.sort(Comparator.comparingInt(column -> column.ordinal));
            properties = columns.toArray(new Property[0]);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure comes out as IllegalStateException in this stub, whereas
            // greenDAO wraps it in its own DaoException.
            throw new IllegalStateException("Could not read the DAO's table description", e);
        }
    }
}
