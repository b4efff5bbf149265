// Stand-in for the old support library's android.support.v4.app.Fragment (Google's repository only), named in facebook-share's ShareDialog overloads; type only.
package android.support.v4.app;

public class Fragment {
}
