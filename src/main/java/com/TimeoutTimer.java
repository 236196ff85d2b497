package com;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Sends one delayed empty message to a callback on the main looper. The wait can be paused and
 * resumed: a pause keeps the time that was left, and resume waits only for that time.
 */
public class TimeoutTimer {
    private final Handler handler;
    private int what;
    private long dueAt;
    private long remaining;
    private boolean paused;

    public TimeoutTimer(Handler.Callback callback) {
        handler = new Handler(Looper.getMainLooper(), callback);
    }

    public void sendDelayed(int what, long delayMillis) {
        this.what = what;
        paused = false;
        dueAt = SystemClock.uptimeMillis() + delayMillis;
        handler.sendEmptyMessageAtTime(what, dueAt);
    }

    /** Takes the pending message back and keeps the time left; with nothing pending it does nothing. */
    public void pause() {
        if (!handler.hasMessages(what)) return;
        remaining = Math.max(0, dueAt - SystemClock.uptimeMillis());
        handler.removeMessages(what);
        paused = true;
    }

    public void resume() {
        if (paused) sendDelayed(what, remaining);
    }

    public boolean isPaused() {
        return paused;
    }
}
