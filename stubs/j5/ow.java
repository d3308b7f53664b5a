// Stand-in for the Mobile Ads background executors.
package j5;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class ow {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.SERIAL_EXECUTOR;
}
