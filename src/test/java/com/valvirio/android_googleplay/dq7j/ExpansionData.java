package com.valvirio.android_googleplay.dq7j;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.vending.expansion.downloader.Helpers;

import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test data and host's part for a start with the expansion data present.
 */
public final class ExpansionData {
    /** The size ZipResourceManager requires of main.112.&lt;package&gt;.obb. */
    static final long SIZE = 1457655199L;

    /**
     * Puts the expansion file where ZipResourceManager looks for it: a sparse file of the exact
     * size that ends with a small zip holding the entries the start reads (java.util.zip finds a
     * zip's directory from the file's end, whatever precedes it).
     */
    public static File create(Context context) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, "retro7/romfiles/TEXT/motion_frame.txt", "c001_walk 30\r\nc001_run 20\r\n".getBytes(StandardCharsets.US_ASCII));
            put(zip, "retro7/romfiles/TEXT/ngword.txt", "1,あほ\n".getBytes(java.nio.charset.Charset.forName("Shift_JIS")));
            put(zip, "retro7/mapmodels/common.zip", zipOf("common/imgpaths.txt"));
            put(zip, "retro7/characsklabindata.zip", zipOf("characsklabindata/c001.csklabin_a"));
            // The tablet map's pedestal images: the base, pedestal 1 done and pedestal 1 chosen.
            put(zip, "retro7/atlasStone/daiza_i00.png", png(0xff808080));
            put(zip, "retro7/atlasStone/daiza_i01.png", png(0xffd0a040));
            put(zip, "retro7/atlasStone/daiza_h01.png", png(0xffffffff));
            // The world map of the past around pedestal 0.
            put(zip, "retro7/atlasWorld/pwmap00.png", png(0xff00ff00));
        }
        File file = new File(Helpers.generateSaveFileName(context, Helpers.getExpansionAPKFileName(context, true, 112)));
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(SIZE);
            out.seek(SIZE - bytes.size());
            out.write(bytes.toByteArray());
        }
        return file;
    }

    /**
     * Does the window system's part for the game's SurfaceView (under Robolectric its holder
     * fires no callbacks): the surface is created and sized, so the GL thread can start.
     */
    public static void showSurface(View root, int width, int height) {
        SurfaceView view = find(root);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(PixelFormat.RGBA_8888, width, height);
    }

    private static SurfaceView find(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static byte[] zipOf(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            put(zip, name, new byte[0]);
        }
        return bytes.toByteArray();
    }

    /** A small plain PNG of one colour, 16 x 12. */
    private static byte[] png(int color) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }
}
