package com.raltaro.wisdomcity.utils;

/** Counts down on the main thread: onTick every interval, onFinish at the end (the framework's timer does the work). */
public abstract class CountDownTimer extends android.os.CountDownTimer {
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
