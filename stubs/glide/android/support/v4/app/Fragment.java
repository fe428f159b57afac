/* Stand-in for the support library's Fragment, which Glide 3 names in an overload of Glide.with;
 * nothing here is one. */
package android.support.v4.app;

public class Fragment {
}
