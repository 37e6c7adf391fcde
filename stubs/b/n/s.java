// Stand-in for the outside lifecycle library's process-wide lifecycle owner (shortened name b.n.s):
// an observer added through k.h gets its @r(ON_START) methods called whenever one of the app's
// activities starts while none was started, that is when the app comes to the foreground.
package b.n;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;

public class s {
    public static final s k = new s();
    public final a_2 h = new a_2();

    public static class a_2 {
        public void a(i observer) {
            ActivityThread.currentApplication().registerActivityLifecycleCallbacks(new b_2(observer));
        }
    }

    /** Counts the app's started activities for one observer. */
    public static class b_2 implements Application.ActivityLifecycleCallbacks {
        public final i observer;
        public int started = 0;

        public b_2(i observer) {
            this.observer = observer;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                for (Method method : observer.getClass().getMethods()) {
                    r event = method.getAnnotation(r.class);
                    if (event != null && event.value() == f.a_2.ON_START) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
