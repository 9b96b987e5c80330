/*
 * Provides one shared logger for general app logging, configured for module COMMON with an empty
 * type name, level 1, formatted JSON and no stack trace lines.
 */
package com.obbetia.work.utils.logger;

import com.obbetia.logger.core.GLogExcutor;
import com.obbetia.logger.core.entity.GLogEntity;

public class CommonLogger extends GLogExcutor {
    private static volatile CommonLogger commonLogger;

    private CommonLogger(GLogEntity gLogEntity) {
        super(gLogEntity);
    }

    /**
     * Uses double-checked locking on the volatile field, so initLogger runs at most once even if
     * several threads make the first call together.
     */
    public static CommonLogger getInstance() {
        if (commonLogger == null) {
            synchronized (CommonLogger.class) {
                if (commonLogger == null)
                    initLogger();
            }
        }
        return commonLogger;
    }

    /**
     * Builds the configuration and assigns the singleton. It is called only while holding the
     * class lock from getInstance.
     */
    private static void initLogger() {
        GLogEntity gLogEntity = new GLogEntity();
        gLogEntity.initClassName("CommonLogger");
        gLogEntity.initModuleName("COMMON");
        gLogEntity.initTypeName("");
        gLogEntity.initDefaultLevel(1);
        gLogEntity.initJsonLevel(1);
        gLogEntity.initFormatJson(true);
        gLogEntity.initTraceCount(0);
        gLogEntity.initForceShow(false);
        gLogEntity.initShowDivide(false);
        gLogEntity.initShowAll(true);
        gLogEntity.initMaxLengthCount(3);
        commonLogger = new CommonLogger(gLogEntity);
    }
}
