package com;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Warms up MD5 in the background and releases the shared latch when done.
 */
public final class Md5WarmUpTask implements Runnable {
    public Md5WarmUpTask(Md5WarmUpStarter starter) {
    }

    @Override
    public final void run() {
        try {
            // getInstance throws rather than returning null when MD5 is unavailable. In that case
            // the digest is never set.
            Md5Holder.setDigest(MessageDigest.getInstance("MD5"));
        } catch (NoSuchAlgorithmException unused) {
            // Safely ignored; the latch is still released below.
        } finally {
            // Release waiters whether or not the warm-up succeeded.
            Md5Holder.warmUpLatch.countDown();
        }
    }
}
