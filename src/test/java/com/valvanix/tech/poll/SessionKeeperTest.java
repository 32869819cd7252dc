/*
 * Signs the shared UserManager in by setting a token directly, then sends three heartbeats through
 * beat, each checked by isLoggedIn. Each beat builds a fresh SessionKeeper over a proxy ApiService
 * whose sendHeartbeat replies with one fixed Result. A beat must start, wait, stop and then drain
 * the main looper, in that order, before the session state is read.
 */
package com.valvanix.tech.poll;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvanix.tech.api.ApiService;
import com.valvanix.tech.net.beans.Result;
import com.valvanix.tech.session.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;

import io.reactivex.Observable;

/** The heartbeat's rule: code 440 (this session was ended elsewhere) logs out; any other code keeps the session. */
@RunWith(RobolectricTestRunner.class)
public class SessionKeeperTest {

    @Test
    public void code440LogsOutOtherCodesDoNot() throws Exception {
        UserManager users = UserManager.getInstance();
        // The token is set through ReflectionHelpers by method name, so a session exists before
        // the first beat without any sign-in request.
        ReflectionHelpers.callInstanceMethod(users, "setLoginToken", ClassParameter.from(String.class, "a-session"));
        beat(200);
        beat(500);
        assertTrue(users.isLoggedIn());
        beat(440);
        assertFalse(users.isLoggedIn());
    }

    /** One heartbeat whose answer carries code. */
    private static void beat(int code) throws InterruptedException {
        Result<Object> answer = new Result<>();
        answer.setCode(code);
        // A dynamic proxy stands in for the whole ApiService: sendHeartbeat returns an Observable
        // that emits answer once and completes, and any other method called on it returns null.
        ApiService api = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> method.getName().equals("sendHeartbeat") ? Observable.just(answer) : null);
        SessionKeeper keeper = new SessionKeeper(api);
        keeper.startHeartbeat();
        // The keeper gets 500 ms of real time to send its heartbeat before it is stopped.
        Thread.sleep(500);
        keeper.stopHeartbeat();
        // Runs whatever is queued on the Robolectric main looper, so work handed to the main
        // thread is done before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
