/*
 * Turns each print or json call into android.util.Log lines. The text is built from an optional
 * thread prefix, an optional class prefix, the message and caller frames, then split into
 * 4000-character chunks under a tag built by tagOf. Both the process-wide GLog switches and this
 * logger's own GLogEntity are read on every call, so changes to either apply to the next entry.
 * json first turns its argument into text and, when the entity asks, indents it before taking the
 * same write path as print.
 */
package com.obbetia.logger.core;

import android.util.Log;

import com.obbetia.logger.GLog;
import com.obbetia.logger.core.entity.GLogEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes entries to android.util.Log as its GLogEntity and the GLog settings say. Subclasses are
 * the app's loggers (one entity each).
 */
public class GLogExcutor {
    /** Longest text that one logcat line takes. */
    private static final int CHUNK = 4000;
    private static final String DIVIDER = "────────────────────────────────────────";

    private final GLogEntity entity;

    public GLogExcutor(GLogEntity gLogEntity) {
        // A null entity is replaced by default settings, so later entity calls need no null
        // checks.
        this.entity = gLogEntity == null ? new GLogEntity() : gLogEntity;
    }

    /**
     * Writes the message at the logger's default level.
     */
    public void print(String tag, String msg) {
        write(entity.getDefaultLevel(), tag, String.valueOf(msg));
    }

    /**
     * Writes JSON at the logger's JSON level: a String is taken as JSON text, anything else is
     * turned into JSON by GLog's parser; indented when the entity says so.
     */
    public void json(String tag, Object json) {
        String text;
        // A String is passed through as it is, and a null argument becomes the text "null".
        if (json == null || json instanceof String) {
            text = String.valueOf(json);
        } else if (GLog.getObjectParser() != null) {
            text = GLog.getObjectParser().toJson(json);
        } else {
            text = String.valueOf(json);
        }
        if (entity.isFormatJson()) {
            text = indent(text);
        }
        write(entity.getJsonLevel(), tag, text);
    }

    private boolean isShown(int level) {
        // An entry shows when debug is on, when the logger forces show, or when its level reaches
        // GLog's minimum; e.g. in a non-debug run with minLevel 3 (W), a D entry (1) is dropped
        // unless forceShow is set.
        return GLog.isDebug() || entity.isForceShow() || level >= GLog.getMinLevel();
    }

    private void write(int level, String tag, String msg) {
        if (!isShown(level)) {
            return;
        }
        // Levels 0..4 map onto Log.VERBOSE..Log.ERROR, and out-of-range levels are clamped, so 7
        // is written as ERROR and -1 as VERBOSE.
        int priority = Log.VERBOSE + Math.max(0, Math.min(4, level));
        String fullTag = tagOf(tag);
        StringBuilder sb = new StringBuilder();
        if (GLog.isShowThreadInfo()) {
            sb.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        if (GLog.isShowClassName() && !entity.getClassName().isEmpty()) {
            sb.append(entity.getClassName()).append(": ");
        }
        sb.append(msg);
        appendTrace(sb);
        if (entity.isShowDivide()) {
            Log.println(priority, fullTag, DIVIDER);
        }
        String text = sb.toString();
        // Ceiling division: 9000 characters give 3 lines of 4000, 4000 and 1000.
        int lines = (text.length() + CHUNK - 1) / CHUNK;
        // When the text is cut, at least one line is still written even if maxLengthCount is 0 or
        // negative; with 3 lines and maxLengthCount 1, one line is written and the note below
        // reports 5000 more chars.
        int max = entity.isShowAll() ? lines : Math.max(1, Math.min(lines, entity.getMaxLengthCount()));
        for (int i = 0; i < max; i++) {
            Log.println(priority, fullTag, text.substring(i * CHUNK, Math.min(text.length(), (i + 1) * CHUNK)));
        }
        if (max < lines) {
            Log.println(priority, fullTag, "... (" + (text.length() - max * CHUNK) + " more chars)");
        }
        if (entity.isShowDivide()) {
            Log.println(priority, fullTag, DIVIDER);
        }
    }

    private String tagOf(String tag) {
        String t = tag == null ? "" : tag;
        if (!GLog.isShowModuleTag()) {
            return t;
        }
        StringBuilder sb = new StringBuilder();
        // Empty parts are skipped, so module "NET", an empty type and tag "api" give "NET-api".
        for (String part : new String[]{entity.getModuleName(), entity.getTypeName(), t}) {
            if (!part.isEmpty()) {
                if (sb.length() > 0) sb.append('-');
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** Appends the first traceCount stack frames outside the logger classes. */
    private void appendTrace(StringBuilder sb) {
        int count = entity.getTraceCount();
        if (count <= 0) {
            return;
        }
        // Walks the stack from the top and skips frames of GLogExcutor and of the runtime
        // subclass, so the written frames start at the first caller outside the logger.
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (count == 0) break;
            String cls = e.getClassName();
            if (cls.equals(GLogExcutor.class.getName()) || cls.equals(getClass().getName())) continue;
            sb.append("\n    at ").append(e);
            count--;
        }
    }

    private static String indent(String text) {
        String t = text.trim();
        try {
            // Text that is neither an object nor an array, or that fails to parse, is returned
            // untrimmed as it was given.
            if (t.startsWith("{")) return new JSONObject(t).toString(2);
            if (t.startsWith("[")) return new JSONArray(t).toString(2);
        } catch (JSONException ignored) {
        }
        return text;
    }
}
