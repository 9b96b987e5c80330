// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia): one picked file with the
// paths the picker produced (original, watermarked, compressed) and its type and size.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LocalMedia implements Parcelable {
    private long id, size, duration;
    private String path, realPath, compressPath, cutPath, watermarkPath, sandboxPath, mimeType, fileName;
    private int width, height;
    private boolean compressed, cut;

    public LocalMedia() { }

    /** The path the app should use: compressed, else cut, else watermarked, else sandbox, else original. */
    public String getAvailablePath() {
        if (compressed && !TextUtils.isEmpty(compressPath)) return compressPath;
        if (cut && !TextUtils.isEmpty(cutPath)) return cutPath;
        if (!TextUtils.isEmpty(watermarkPath)) return watermarkPath;
        if (!TextUtils.isEmpty(sandboxPath)) return sandboxPath;
        return path;
    }

    public long getId() { return id; }
    public void setId(long v) { id = v; }
    public String getPath() { return path; }
    public void setPath(String v) { path = v; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String v) { realPath = v; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String v) { compressPath = v; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean v) { compressed = v; }
    public String getCutPath() { return cutPath; }
    /**
     * Unlike the library's setCutPath, which stores only the path and leaves the flag to a
     * separate setCut, this one also sets the cut flag for any non-null path.
     */
    public void setCutPath(String v) { cutPath = v; cut = v != null; }
    public boolean isCut() { return cut; }
    public String getWatermarkPath() { return watermarkPath; }
    public void setWatermarkPath(String v) { watermarkPath = v; }
    /**
     * Unlike the library, this class has no setter for the sandbox path or the duration, so
     * outside a parcel they stay null and 0.
     */
    public String getSandboxPath() { return sandboxPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String v) { mimeType = v; }
    public String getFileName() { return fileName; }
    public void setFileName(String v) { fileName = v; }
    public long getSize() { return size; }
    public void setSize(long v) { size = v; }
    public int getWidth() { return width; }
    public void setWidth(int v) { width = v; }
    public int getHeight() { return height; }
    public void setHeight(int v) { height = v; }
    public long getDuration() { return duration; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel d, int flags) {
        d.writeLong(id); d.writeLong(size); d.writeLong(duration);
        d.writeString(path); d.writeString(realPath); d.writeString(compressPath); d.writeString(cutPath);
        d.writeString(watermarkPath); d.writeString(sandboxPath); d.writeString(mimeType); d.writeString(fileName);
        d.writeInt(width); d.writeInt(height); d.writeInt(compressed ? 1 : 0); d.writeInt(cut ? 1 : 0);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override public LocalMedia createFromParcel(Parcel s) {
            LocalMedia m = new LocalMedia();
            m.id = s.readLong(); m.size = s.readLong(); m.duration = s.readLong();
            m.path = s.readString(); m.realPath = s.readString(); m.compressPath = s.readString(); m.cutPath = s.readString();
            m.watermarkPath = s.readString(); m.sandboxPath = s.readString(); m.mimeType = s.readString(); m.fileName = s.readString();
            m.width = s.readInt(); m.height = s.readInt(); m.compressed = s.readInt() == 1; m.cut = s.readInt() == 1;
            return m;
        }
        @Override public LocalMedia[] newArray(int n) { return new LocalMedia[n]; }
    };
}
