package com.quasavio.allpeoplecustomer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.quasavio.allpeoplecustomer.server.Server;
import com.quasavio.allpeoplecustomer.view.activity.LoginActivity;
import com.quasavio.allpeoplecustomer.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, started fresh for each test on the
 * port of the app's server_url setting; helpers drive the screens as a user taps through them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Server server;

    /**
     * Earlier tests' activities live on and stay registered on the event bus: each test gets a
     * fresh bus and a fresh server.
     */
    @Before
    public void startServer() throws Exception {
        // Clearing EventBus's cached default instance makes the next getDefault build a new bus,
        // so subscribers left behind by earlier activities get no events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        serverUp();
    }

    /** Starts the server on the port of the app's server_url setting, with its seed data. */
    protected void serverUp() throws IOException {
        // The port must match the app's server_url, because the app sends all its requests there.
        server = Server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    /** Stops the server, as a lost network does: requests fail until serverUp. */
    protected void serverDown() {
        server.stop();
    }

    /** No request (nor its loading dialog) outlives the test. */
    @After
    public void stopServer() {
        // Pending requests finish first, so none of them reaches a stopped server or spills into
        // the next test.
        settle();
        server.stop();
    }

    /** Builds and shows an activity with the given intent (or none). */
    protected <A extends Activity> A launch(Class<A> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected <A extends Activity> A launch(Class<A> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Activity from, Class<A> expected) {
        // An activity started from a callback may appear only after a few looper turns, hence the
        // wait. The peek does not consume it; the get below does.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The activity is launched from a parcel copy, so extras that would not survive the
        // system's hand-over fail here too.
        return launch(expected, parceled(intent));
    }

    /** A copy of the intent through a parcel, as the system hands extras from screen to screen. */
    protected static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading must start from the beginning of what was just written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper runs before each check, so callbacks posted by the request threads are
            // delivered. The timeout is tested after the check, so a condition met at the last
            // moment still passes.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Lets pending requests finish: runs the main looper while the loading dialog shows and until
     * the server has been quiet a while (at most 10 s).
     */
    protected void settle() {
        // The quiet window is 300 ms: a showing loading dialog, a busy pool or a new request
        // restarts it, and 10 s caps the whole wait.
        long end = System.currentTimeMillis() + 300, limit = System.currentTimeMillis() + 10000;
        int seen = server.requestCount();
        while (System.currentTimeMillis() < limit) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            if (loading() || server.requestCount() != seen) {
                seen = server.requestCount();
                end = System.currentTimeMillis() + 300;
            } else if (System.currentTimeMillis() >= end) {
                break;
            }
        }
        // A last turn delivers whatever the final request posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a request is still under way: the loading dialog shows, or xUtils' HTTP pool has work. */
    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        try {
            // Reflection reaches xUtils' private static pool, so a renamed field fails the test
            // with a RuntimeException.
            Field executor = HttpTask.class.getDeclaredField("HTTP_EXECUTOR");
            executor.setAccessible(true);
            ThreadPoolExecutor pool = ((PriorityExecutor) executor.get(null)).getThreadPoolExecutor();
            return dialog instanceof SVProgressHUD && dialog.isShowing() || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    protected void click(Activity activity, int id) {
        // performClick returns true only when the view has a click listener, so a tap on a view
        // without one fails here.
        assertTrue(activity.findViewById(id).performClick());
        settle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs in through the login screen with the code the server sent, and returns MainActivity. */
    protected MainActivity login(String phone) {
        // Signs in with an empty invite code.
        return login(phone, "");
    }

    /** Signs in on the login screen, with this invite code typed in. */
    protected MainActivity login(String phone, String inviteCode) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_invite_code, inviteCode);
        click(login, R.id.bt_validate);
        // The code is read from the server's record of what it sent to this phone.
        waitFor(() -> server.lastCode(phone) != null);
        type(login, R.id.edit_ver_code, server.lastCode(phone));
        click(login, R.id.bt_login);
        return next(login, MainActivity.class);
    }

    /** Every text shown in the view tree, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Saves the activity's screen as target/screens/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap is at least 1×1, because a bitmap cannot be created with a zero side, as
        // happens before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
