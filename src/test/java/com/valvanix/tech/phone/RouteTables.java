package com.valvanix.tech.phone;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Gives ARouter (com.alibaba:arouter-api 1.5.2) its generated route tables in a JVM run.
 * <p>
 * ARouter's LogisticsCenter.init first calls loadRouterMap(), which the arouter-auto-register
 * build plugin fills with one register(className) call per generated root, provider and
 * interceptor table; register marks the map as loaded, and init then skips its dex scan. This
 * shadow does the same at run time: it lists the table classes under
 * com.alibaba.android.arouter.routes on the class path and hands each to the library's own
 * register. Everything else in ARouter stays the real library. Installed by PhoneRunner.
 */
@Implements(className = "com.alibaba.android.arouter.core.LogisticsCenter", isInAndroidSdk = false)
public class RouteTables {

    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    /** The table name prefixes LogisticsCenter loads (root, interceptor and provider tables). */
    private static final String[] TABLES = {"ARouter$$Root", "ARouter$$Interceptors", "ARouter$$Providers"};

    @Implementation
    protected static void loadRouterMap() throws ReflectiveOperationException {
        Class<?> center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter",
                false, RouteTables.class.getClassLoader());
        Method register = center.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : tableClasses()) {
            try {
                register.invoke(null, name);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("ARouter register " + name, e.getCause());
            }
        }
    }

    /** The generated table classes on this JVM's class path, by name. */
    static Set<String> tableClasses() {
        String dir = ROUTES_PACKAGE.replace('.', '/') + "/";
        Set<String> names = new TreeSet<>();
        for (String entry : PhoneRunner.testClassPath().split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                String[] list = new File(file, dir).list();
                if (list != null) {
                    for (String f : list) {
                        addTable(names, f);
                    }
                }
            } else if (file.isFile() && entry.endsWith(".jar")) {
                try (JarFile jar = new JarFile(file)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String n = entries.nextElement().getName();
                        if (n.startsWith(dir) && n.indexOf('/', dir.length()) < 0) {
                            addTable(names, n.substring(dir.length()));
                        }
                    }
                } catch (IOException e) {
                    // not a readable jar: it holds no tables
                }
            }
        }
        return names;
    }

    private static void addTable(Set<String> names, String fileName) {
        if (!fileName.endsWith(".class")) {
            return;
        }
        String simple = fileName.substring(0, fileName.length() - ".class".length());
        for (String prefix : TABLES) {
            if (simple.startsWith(prefix) && simple.indexOf('$', prefix.length() + 2) < 0) {
                names.add(ROUTES_PACKAGE + "." + simple);
                return;
            }
        }
    }
}
