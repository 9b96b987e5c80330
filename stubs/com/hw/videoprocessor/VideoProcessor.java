// Stand-in for VideoProcessor (com.hw.videoprocessor.VideoProcessor): no video encoder here; process()
// copies the input file to the output path unchanged (size/bitrate settings are not applied) on the
// calling thread and then reports progress 1.0.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoProcessor {
    public static Processor processor(Context context) { return new Processor(); }

    public static class Processor {
        private String input, output;
        private int outWidth, outHeight, bitrate;
        private VideoProgressListener listener;

        public Processor input(String path) { input = path; return this; }
        public Processor output(String path) { output = path; return this; }
        public Processor outWidth(int w) { outWidth = w; return this; }
        public Processor outHeight(int h) { outHeight = h; return this; }
        public Processor bitrate(int b) { bitrate = b; return this; }
        public Processor progressListener(VideoProgressListener l) { listener = l; return this; }

        public void process() throws Exception {
            Files.copy(new File(input).toPath(), new File(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (listener != null) listener.onProgress(1f);
        }
    }
}
