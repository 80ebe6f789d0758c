/*
 * Checks that MainActivity starts with the launch theme and with the KeysFile plug-in reachable.
 * It also checks that every id in AppResources matches the resource type and entry name of the
 * field it is declared under.
 */
package com.melvivia.playground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.getcapacitor.JSObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithLaunchThemeAndKeysFileRegistered() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(AppResources.style.AppTheme_NoActionBarLaunch, activity.getThemeResId());
        // With nothing linked yet, treeUri's uri is null.
        assertTrue(activity.call("KeysFile", "treeUri", new JSObject()).result.isNull("uri"));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = Robolectric.buildActivity(MainActivity.class).setup().get().getResources();
        // Each nested class is a resource type, such as string or style, and its fields hold that
        // type's ids.
        for (Class<?> type : AppResources.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads the static field, and a field that is not an int throws here.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // A dotted resource name such as AppTheme.NoActionBarLaunch appears as
                // AppTheme_NoActionBarLaunch in field names, so dots are replaced before
                // comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("Playground", res.getString(AppResources.string.app_name));
    }
}
