/*
 * Three unrelated uses share the primary and secondary slots, and each method casts them to the
 * types that one particular constructor stored. acquire opens and locks a file for cross-process
 * exclusion, and release2 later frees it. notifyResult and onSuccess pass an uploader and a list
 * to LogUploader.uploadBatch. trim runs a chain of trimmers and falls back to LimitedStackTrimmer.
 */
package app.trace;

import android.content.Context;
import android.util.Log;

import app.error.ErrorManager;

import logsync.CompositeSubscription;
import logsync.LogUploader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.List;

/**
 * Holds two values whose meaning depends on the constructor: a file channel and its lock,
 * a chain of stack trimmers and a fallback trimmer, or an uploader and its batch.
 */
public class ChainedStackTrimmer implements StackTrimmer, CompositeSubscription {

    public Object primary;
    public final Object secondary;

    public ChainedStackTrimmer(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Locks "generatefid.lock" in the app's files directory. Returns null if the lock could not be
     * created or acquired.
     */
    public static ChainedStackTrimmer acquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // Opening with mode "rw" creates the file if it is missing.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until the lock is granted. OverlappingFileLockException
            // means this JVM already holds an overlapping lock on the file.
            lock = channel.lock();
            return new ChainedStackTrimmer(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock",
                    "encountered error while creating and acquiring the lock, ignoring", e);
        }
        // This is reached only on failure, and it releases before closing so the file is not left
        // open or locked.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    @Override
    public void notifyResult() {
        LogUploader.uploadBatch((LogUploader) primary, (List) secondary);
    }

    @Override
    public void onSuccess() {
        LogUploader.uploadBatch((LogUploader) primary, (List) secondary);
    }

    public void release2() {
        // The lock is released before its channel is closed, and any IOException is logged and not
        // rethrown.
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public ChainedStackTrimmer(ErrorManager errorManager) {
        this.secondary = errorManager;
    }

    public ChainedStackTrimmer(Object countryCode) {
        this.primary = countryCode;
        // This stores the thread that built the instance alongside the given value.
        this.secondary = Thread.currentThread();
    }

    public ChainedStackTrimmer(StackTrimmer... initialTrimmers) {
        this.primary = initialTrimmers;
        this.secondary = new LimitedStackTrimmer();
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // A trace of 1024 frames or fewer passes through unchanged.
        if (elements.length <= 1024) {
            return elements;
        }
        // Each trimmer is applied to the original trace until one result fits.
        StackTraceElement[] trimmed = elements;
        for (StackTrimmer stackTrimmer : (StackTrimmer[]) this.primary) {
            if (trimmed.length <= 1024) break;
            trimmed = stackTrimmer.trim(elements);
        }
        // If no trimmer got under the limit, the last trimmer's output is cut to 512 head and 512
        // tail frames. For example, 3000 frames with trimmers returning 2000 and then 1100 end up
        // as 1024.
        if (trimmed.length > 1024) {
            trimmed = ((LimitedStackTrimmer) this.secondary).trim(trimmed);
        }
        return trimmed;
    }
}
