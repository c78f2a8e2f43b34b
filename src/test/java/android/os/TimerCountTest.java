/*
 * Checks TimerCount countdowns by advancing the Robolectric main looper in virtual time and
 * comparing the string this class builds as the callback. The later tests show that setCallback is
 * static and takes over timers that are already running, including ones built without a callback.
 */
package android.os;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each test is also a callback that logs the events reaching it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class TimerCountTest implements TimerCount.CountDownTimerCallbacks {

    private String mLog = "";

    public void onTick(long millisUntilFinished) {
        // Each tick adds the remaining millis and a space, so a 3000/1000 countdown logs "3000
        // 2000 1000 " before "finish".
        mLog += millisUntilFinished + " ";
    }

    public void onFinish() {
        mLog += "finish";
    }

    @Test
    public void countsDown() {
        new TimerCount(3000, 1000, this).start();
        idleMainLooper(3, SECONDS);
        assertEquals("3000 2000 1000 finish", mLog);
    }

    @Test
    public void setCallbackServesRunningTimers() {
        TimerCountTest replaced = new TimerCountTest();
        new TimerCount(2000, 1000, replaced).start();
        new TimerCount(1000, 1000).start();
        TimerCount.setCallback(this);
        idleMainLooper(2, SECONDS);
        // Both timers report here, so the two finishes join with no space between them.
        assertEquals("2000 1000 1000 finishfinish", mLog);
        assertEquals("", replaced.mLog);
    }

    @Test
    public void runsOnWithNoCallback() {
        TimerCount.setCallback(null);
        new TimerCount(2000, 1000).start();
        // Ticks that fire while no callback is set are not replayed later, so only the finish
        // reaches this log.
        idleMainLooper(1, SECONDS);
        TimerCount.setCallback(this);
        idleMainLooper(1, SECONDS);
        assertEquals("finish", mLog);
    }
}
