package com.obbetia.logger.core.entity;

/**
 * Settings of one logger: its names, the levels of plain and JSON entries, and how entries are
 * laid out.
 */
public class GLogEntity {
    private String className = "";
    private String moduleName = "";
    private String typeName = "";
    private int defaultLevel = 1;
    private int jsonLevel = 1;
    private boolean formatJson = true;
    private int traceCount;
    private boolean forceShow;
    private boolean showDivide;
    private boolean showAll = true;
    private int maxLengthCount = 1;

    public void initClassName(String className) {
        this.className = className == null ? "" : className;
    }

    public void initModuleName(String moduleName) {
        this.moduleName = moduleName == null ? "" : moduleName;
    }

    public void initTypeName(String typeName) {
        this.typeName = typeName == null ? "" : typeName;
    }

    /** Level of print entries (0 V .. 4 E). */
    public void initDefaultLevel(int defaultLevel) {
        this.defaultLevel = defaultLevel;
    }

    /** Level of json entries (0 V .. 4 E). */
    public void initJsonLevel(int jsonLevel) {
        this.jsonLevel = jsonLevel;
    }

    /** Indent JSON text before writing it. */
    public void initFormatJson(boolean formatJson) {
        this.formatJson = formatJson;
    }

    /** Number of caller stack frames written after each entry. */
    public void initTraceCount(int traceCount) {
        this.traceCount = traceCount;
    }

    /** Write entries even below the minimum level of a non-debug run. */
    public void initForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    /** Frame each entry with divider lines. */
    public void initShowDivide(boolean showDivide) {
        this.showDivide = showDivide;
    }

    /** Write long entries whole (in as many log lines as needed) rather than cut. */
    public void initShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    /** How many log lines of a long entry are written when showAll is off. */
    public void initMaxLengthCount(int maxLengthCount) {
        this.maxLengthCount = maxLengthCount;
    }

    public String getClassName() {
        return className;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getDefaultLevel() {
        return defaultLevel;
    }

    public int getJsonLevel() {
        return jsonLevel;
    }

    public boolean isFormatJson() {
        return formatJson;
    }

    public int getTraceCount() {
        return traceCount;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public boolean isShowDivide() {
        return showDivide;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public int getMaxLengthCount() {
        return maxLengthCount;
    }
}
