// Stand-in for ButterKnife's runtime: bind() finds the <Target>_ViewBinding class of the target
// (or of its nearest superclass that has one) and builds it over the source view.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Unlike ButterKnife, which caches binding constructors and throws when a _ViewBinding class lacks
 * a (target, View) constructor, this stub searches on every call and skips that class.
 */
public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            if (cls.getName().startsWith("android.") || cls.getName().startsWith("java.")) break;
            Constructor<?> constructor;
            try {
                constructor = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader())
                        .getDeclaredConstructor(cls, View.class);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                continue;
            }
            try {
                constructor.setAccessible(true);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new RuntimeException("Unable to create binding instance.", e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            }
        }
        return () -> {
        };
    }
}
