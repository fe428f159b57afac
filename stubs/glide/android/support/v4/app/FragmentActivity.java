/* Stand-in for the support library's FragmentActivity, which Glide 3 tests activities against;
 * no activity here is one. */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
