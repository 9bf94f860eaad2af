/*
 * A JUnit rule that starts a LocalServer before each test, publishes its URL under the
 * NetWorkManager.SERVER system property, and then stops it and clears the property. wrap lets a
 * test put its own handler in front of an existing route. await runs the Robolectric main looper
 * until a condition holds, so that replies from worker threads can reach the UI before assertions
 * run.
 */
package com.evvenia.newconcepttopspeed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvenia.newconcepttopspeed.model.NetWorkManager;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import server.LocalServer;

/** Runs the local server for a test and points the app's requests at it. */
public class LocalServerRule extends ExternalResource {
    public LocalServer server;

    @Override
    protected void before() throws Throwable {
        server = LocalServer.start(0);
        System.setProperty(NetWorkManager.SERVER, server.url());
    }

    @Override
    protected void after() {
        // The property is cleared before the server stops, so a later test cannot pick up the
        // address of a server that is gone.
        System.clearProperty(NetWorkManager.SERVER);
        server.stop();
    }

    /** Answers the path through the wrapper, which is given the path's own handler. */
    @SuppressWarnings("unchecked")
    public void wrap(String path, UnaryOperator<LocalServer.Handler> wrapper) throws ReflectiveOperationException {
        // The routes map is private, so reflection is used to fetch the handler now registered for
        // the path. If no handler is registered, the wrapper receives null.
        Field routes = LocalServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        server.route(path, wrapper.apply(((Map<String, LocalServer.Handler>) routes.get(server)).get(path)));
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier condition) {
        // Ten-second deadline. The condition is checked after each idle of the main looper, and at
        // least once even after the deadline has passed. The 10 ms sleep gives worker threads time
        // to post their replies.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
