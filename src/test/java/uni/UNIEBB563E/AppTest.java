/*
 * Checks under Robolectric that the installed package matches the generated BuildConfig values,
 * that the launcher activity starts with the splash drawable as its window background, and that
 * ids in R resolve back to the same names. All three tests read the shared application context.
 * The resource test reflects over R's nested classes and passes their fields to a helper that
 * checks the name-to-id and id-to-name directions.
 */
package uni.UNIEBB563E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;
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
  public void packageIsWhatBuildConfigSays() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // VERSION_CODE widens to long, so this passes only while the major part of the long version
    // code is zero.
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    // The debuggable flag bit must be set exactly when the build is a debug build.
    assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }

  @Test
  public void launchIntentOpensEntryWithSplashWindow() throws Exception {
    PackageManager pm = context.getPackageManager();
    ApplicationInfo app = pm.getApplicationInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(R.drawable.icon, app.icon);
    Intent launch = pm.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    Class<? extends Activity> entry =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the activity through create, start and resume, so the window and its decor
    // view exist before they are inspected.
    Activity activity = Robolectric.buildActivity(entry, launch).setup().get();
    TypedValue background = new TypedValue();
    // With resolveRefs true, resourceId holds the final drawable rather than an intermediate theme
    // reference.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
    assertEquals(R.drawable.splash, background.resourceId);
    assertNotNull(activity.getWindow().getDecorView().getBackground());
  }

  @Test
  public void resourcesStandAtRIds() throws Exception {
    Resources res = context.getResources();
    assertAtId(res, "drawable", R.drawable.class.getFields());
    assertAtId(res, "style", R.style.class.getFields());
    assertAtId(res, "string", R.string.class.getField("app_name"));
  }

  private static void assertAtId(Resources res, String type, Field... fields) throws Exception {
    for (Field field : fields) {
      // R fields are static ints, so no instance is passed.
      int id = field.getInt(null);
      assertEquals(field.getName(), id, res.getIdentifier(field.getName(), type, BuildConfig.APPLICATION_ID));
      assertEquals(type + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
    }
  }
}
