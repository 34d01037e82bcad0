// Stand-in for the app runtime's entry activity: that runtime is not in this
// project and is not rebuilt. A plain Activity that the manifest declares as
// the launcher, so the app opens its window under the theme the manifest gives.
package uni.UNIEBB563E;

import android.app.Activity;

public class EntryActivity extends Activity {
}
