package com.obbetia.logger;

/**
 * Process-wide settings of the loggers (GLogExcutor subclasses), set once by the application.
 * Levels: 0 V, 1 D, 2 I, 3 W, 4 E.
 */
public class GLog {
    public static final String LEVELS = "VDIWE";

    /** Turns an object into text (JSON) for json(tag, object). */
    public interface ObjectParser {
        String toJson(Object object);
    }

    static volatile boolean debug = true;
    static volatile boolean showThreadInfo;
    static volatile int minLevel = 0;
    static volatile boolean showClassName;
    static volatile boolean showModuleTag = true;
    static volatile ObjectParser objectParser;

    /**
     * @param isDebug        when true every entry is written; when false only entries at or above
     *                       minLevelName, or from loggers set to force show
     * @param threadInfo     prefix each entry with the name of the thread that wrote it
     * @param minLevelName   one of "V", "D", "I", "W", "E"; an unknown name counts as "V"
     * @param className      prefix each entry with the logger's class name
     * @param moduleTag      tag entries "MODULE-TYPE-tag" instead of the bare tag
     * @param parser         turns objects into JSON text for json(tag, object)
     */
    public static void initLogger(boolean isDebug, boolean threadInfo, String minLevelName,
                                  boolean className, boolean moduleTag, ObjectParser parser) {
        debug = isDebug;
        showThreadInfo = threadInfo;
        minLevel = Math.max(0, minLevelName == null || minLevelName.isEmpty() ? 0 : LEVELS.indexOf(minLevelName.toUpperCase().charAt(0)));
        showClassName = className;
        showModuleTag = moduleTag;
        objectParser = parser;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public static int getMinLevel() {
        return minLevel;
    }

    public static boolean isShowClassName() {
        return showClassName;
    }

    public static boolean isShowModuleTag() {
        return showModuleTag;
    }

    public static ObjectParser getObjectParser() {
        return objectParser;
    }
}
