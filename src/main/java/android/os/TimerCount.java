package android.os;

public class TimerCount extends CountDownTimer {

    /**
     * Static, so every TimerCount shares one callback: the latest constructor call or setCallback
     * replaces it for all timers already running.
     */
    private static CountDownTimerCallbacks mCountDownTimerCallbacks;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimerCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public TimerCount(long millisInFuture, long countDownInterval, CountDownTimerCallbacks countDownTimerCallbacks) {
        super(millisInFuture, countDownInterval);
        // Writes the shared static field, not a per-instance one.
        TimerCount.mCountDownTimerCallbacks = countDownTimerCallbacks;

    }


    @Override
    public void onTick(long millisUntilFinished) {
        // With no callback set, ticks are dropped and the countdown still runs.
        if (mCountDownTimerCallbacks != null) {
            mCountDownTimerCallbacks.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (mCountDownTimerCallbacks != null) {
            mCountDownTimerCallbacks.onFinish();
        }
    }

    public static void setCallback(CountDownTimerCallbacks countDownTimerCallbacks) {
        TimerCount.mCountDownTimerCallbacks = countDownTimerCallbacks;
    }

    public interface CountDownTimerCallbacks {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
