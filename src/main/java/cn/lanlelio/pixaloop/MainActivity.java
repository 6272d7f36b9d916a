/*
 * Shows a single screen: on create it adds a new HomeFragment into the activity's root content
 * view.
 */
package cn.lanlelio.pixaloop;

import android.app.Activity;
import android.os.Bundle;

import cn.lanlelio.pixaloop.frag.HomeFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commit();
    }
}
