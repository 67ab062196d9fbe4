/*
 * Lets ARouter's start scan for its generated route classes on a JVM by shadowing DexFile under
 * Robolectric. loadDex builds a DexFile through the shadowed constructor, which keeps nothing, and
 * entries then answers from the class path rather than from any file. So every DexFile gives the
 * same list, whatever path was asked for.
 */
package com.jalsatra.nethospital.testing;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

/**
 * ARouter finds its generated route classes by reading the APK's dex files, which a JVM has none of.
 * Under Robolectric a "dex file" lists the route classes found on the class path instead, so the
 * real ARouter.init loads the real generated routes.
 */
@Implements(DexFile.class)
public class ShadowRoutesDexFile extends ShadowDexFile {
    /**
     * Package of the generated route classes, in the slash form that ClassLoader.getResources
     * expects.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    /**
     * The source path goes to the shadowed constructor, which ignores it, so every loaded DexFile
     * lists the same classes.
     */
    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) {
        return ReflectionHelpers.callConstructor(DexFile.class,
                ReflectionHelpers.ClassParameter.from(String.class, sourcePathName));
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        Vector<String> names = new Vector<>();
        for (URL url : Collections.list(getClass().getClassLoader().getResources(ROUTES))) {
            // Only folder roots are listed: a routes folder inside a jar has a non-file URL and
            // adds no names.
            File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
            for (File file : files == null ? new File[0] : files) {
                if (file.getName().endsWith(".class")) {
                    // Makes a binary class name from a file name; for example, a file A.class in
                    // the folder becomes com.alibaba.android.arouter.routes.A.
                    names.add(ROUTES.replace('/', '.') + "." + file.getName().replace(".class", ""));
                }
            }
        }
        return names.elements();
    }

    @Implementation
    protected void close() {
    }
}
