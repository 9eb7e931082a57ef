/*
 * Makes real media files for the tests by running jave's ffmpeg, then scans them into the phone's
 * media store, so screens that list or convert media find both a row and an existing file. video()
 * adds a 160x120 test picture to the sine tone that make() always writes.
 */
package com.velvebex.videotomp3converter;

import android.os.Environment;

import java.io.File;
import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;

import phone.Phone;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

/**
 * Media made at test time with jave's ffmpeg and scanned into the phone's media store.
 */
public class TestMedia {

    /** A video of the given seconds (test picture and a sine tone) on the phone's storage, scanned. */
    public static File video(String name, int seconds) throws Exception {
        return make(new File(Environment.getExternalStorageDirectory(), name), seconds,
                "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=160x120");
    }

    /** An audio file of the given seconds (a sine tone) at the given path, scanned. */
    public static File audio(File file, int seconds) throws Exception {
        return make(file, seconds);
    }

    static File make(File file, int seconds, String... picture) throws Exception {
        file.getParentFile().mkdirs();
        // -y lets ffmpeg overwrite a file left by an earlier test; the output format follows the
        // file's extension, and -shortest ends the file at the shorter input.
        ProcessBuilder builder = new ProcessBuilder(new DefaultFFMPEGLocator().getExecutablePath(), "-y");
        builder.command().addAll(Arrays.asList(picture));
        builder.command().addAll(Arrays.asList("-f", "lavfi", "-i", "sine=duration=" + seconds,
                "-shortest", file.getAbsolutePath()));
        // ffmpeg's output goes to target/ffmpeg.log, replaced on each run, and any exit code but 0
        // throws.
        if (builder.redirectErrorStream(true).redirectOutput(new File("target/ffmpeg.log")).start().waitFor() != 0) {
            throw new IllegalStateException("ffmpeg could not make " + file);
        }
        Phone.scan(RuntimeEnvironment.getApplication(), file);
        return file;
    }
}
