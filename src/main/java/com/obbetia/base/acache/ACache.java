package com.obbetia.base.acache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * File-backed key-value cache: each key is one file in the cache folder "ACache" of the app's cache
 * directory, so values survive a new instance (and a new process) over the same folder.
 */
public class ACache {
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    /**
     * One instance per folder; the application context is used, so any context may be passed.
     */
    public static ACache get(Context ctx) {
        File dir = new File(ctx.getApplicationContext() != null ? ctx.getApplicationContext().getCacheDir() : ctx.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /**
     * Stores the text under the key, replacing any earlier value; a null value removes the key.
     */
    public synchronized void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        cacheDir.mkdirs();
        File file = fileOf(key);
        File tmp = new File(cacheDir, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
            return;
        }
        // Written to a side file first, so a reader never sees a half-written value.
        if (!tmp.renameTo(file)) {
            file.delete();
            tmp.renameTo(file);
        }
    }

    /**
     * Returns the stored text, or null when nothing is stored under the key.
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true when a stored value was deleted.
     */
    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }

    /**
     * Deletes every stored value.
     */
    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File fileOf(String key) {
        try {
            // Keys may be URLs; encoding keeps "/" and ":" out of the file name. Keys too long for
            // a file name (those that hold a token) are named by their SHA-1 instead.
            String name = URLEncoder.encode(String.valueOf(key), "UTF-8");
            if (name.length() > 120) {
                StringBuilder hex = new StringBuilder("h_");
                for (byte b : MessageDigest.getInstance("SHA-1").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                return new File(cacheDir, hex.toString());
            }
            return new File(cacheDir, "k_" + name);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
