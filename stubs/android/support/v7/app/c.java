// Stand-in for the support library's AppCompatActivity (obfuscated name c): a Toolbar becomes the
// action bar, g() returns that bar, and h() is called when its up arrow is pressed.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class c extends Activity {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        a(toolbar);
    }

    public ActionBar g() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public boolean h() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return h();
    }
}
