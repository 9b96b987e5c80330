/*
 * Provides one shared logger for network traffic. Its settings match CommonLogger's except for the
 * type name NET, so network output from the COMMON module can be told apart from general output.
 */
package com.obbetia.work.utils.logger;

import com.obbetia.logger.core.GLogExcutor;
import com.obbetia.logger.core.entity.GLogEntity;

public class CommonNetworkLogger extends GLogExcutor {
    private static volatile CommonNetworkLogger commonNetworkLogger;

    private CommonNetworkLogger(GLogEntity gLogEntity) {
        super(gLogEntity);
    }

    /**
     * Creates the instance lazily with double-checked locking; the volatile field ensures other
     * threads see the fully built logger once it is assigned.
     */
    public static CommonNetworkLogger getInstance() {
        if (commonNetworkLogger == null) {
            synchronized (CommonNetworkLogger.class) {
                if (commonNetworkLogger == null)
                    initLogger();
            }
        }
        return commonNetworkLogger;
    }

    /**
     * Runs only under the class lock inside getInstance, and assigns the static field as its last
     * step.
     */
    private static void initLogger() {
        GLogEntity gLogEntity = new GLogEntity();
        gLogEntity.initClassName("CommonNetworkLogger");
        gLogEntity.initModuleName("COMMON");
        gLogEntity.initTypeName("NET");
        gLogEntity.initDefaultLevel(1);
        gLogEntity.initJsonLevel(1);
        gLogEntity.initFormatJson(true);
        gLogEntity.initTraceCount(0);
        gLogEntity.initForceShow(false);
        gLogEntity.initShowDivide(false);
        gLogEntity.initShowAll(true);
        gLogEntity.initMaxLengthCount(3);
        commonNetworkLogger = new CommonNetworkLogger(gLogEntity);
    }
}
