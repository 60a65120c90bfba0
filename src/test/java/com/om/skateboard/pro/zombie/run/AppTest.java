/*
 * Robolectric tests check the packaged app against its manifest and resources. One test starts the
 * launcher activity and checks its title and full-screen flag. Another checks that every generated
 * R constant maps back to its own resource type and entry name. A third checks that every declared
 * view id appears in at least one layout.
 */
package com.om.skateboard.pro.zombie.run;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsFullScreenTitledWithAppName() throws Exception {
        var start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the test follows whichever activity the
        // manifest declares as launcher.
        var type = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through resume, so its title and window flags are set before
        // the checks.
        var activity = Robolectric.buildActivity(type, start).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
                // Entry names containing dots appear in R with underscores, so "a.b" must match
                // field a_b.
                assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void adLayoutsInflateWithEveryViewId() throws Exception {
        // All layouts share one parent so one findViewById per id searches every layout; a missing
        // id fails with its field name.
        FrameLayout all = new FrameLayout(context);
        for (Field layout : R.layout.class.getFields()) {
            all.addView(LayoutInflater.from(context).inflate(layout.getInt(null), null));
        }
        for (Field id : R.id.class.getFields()) {
            assertNotNull(id.getName(), all.findViewById(id.getInt(null)));
        }
    }
}
