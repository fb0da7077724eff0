package com.quasavio.allpeoplecustomer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: opens the manifest's launcher activity as the launcher does, saves its first screen as
 * target/screens/start.png and prints the texts on it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h640dp") // a phone-sized screen, so the whole login screen is in the picture
public class StartTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensLogin() throws Exception {
        // setPackage limits the query to this app, so the manifest must declare exactly one
        // launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        // The class comes from the resolved manifest entry, so renaming the launcher activity
        // needs no change here.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity activity = launch(cls, launcher.setClassName(RuntimeEnvironment.getApplication(), cls.getName()));
        // The manifest must name MyApplication as the application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        System.out.println("Screen saved: " + screenshot(activity, "start").getPath());
        List<String> texts = texts(activity.getWindow().getDecorView());
        System.out.println("Texts on screen: " + texts);
        // Fails when the first screen no longer shows the login text.
        assertTrue(texts.contains("登录"));
    }
}
