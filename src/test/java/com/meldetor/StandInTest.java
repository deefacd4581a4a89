package com.meldetor;

import android.os.Looper;
import android.view.View;

import com.meldetor.data.dao.model.Login;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ConcurrentModificationException;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh REST API stand-in, pointed at by the app's
 * address settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected ApiServer server;

    @Before public void startServer() {
        server = ApiServer.start(0);
        System.setProperty("meldetor.api", server.url());
        System.setProperty("meldetor.web", server.url());
    }

    @After public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Makes the seeded user the logged-in account, as a finished sign-in does.
     */
    public static Login login(long id, String login, String token) {
        Login account = new Login();
        account.setId(id);
        account.setLogin(login);
        account.setToken(token);
        Login.onMultipleLogin(account);
        return account;
    }

    /**
     * Taps the view; the bindings' click debouncing lets the next tap through once the main
     * thread has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread's queued work until the condition holds, as the app's calls answer.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) return;
            } catch (ConcurrentModificationException | NullPointerException serverStillWriting) {
                // the stand-in's thread was changing, or had not yet written, what the condition reads; look again
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }
}
