// Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Toolbar;

public class c implements DrawerLayout.DrawerListener {
    public c(Activity activity, final DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        toolbar.setNavigationContentDescription(openRes);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen()) {
                    drawer.b();
                } else {
                    drawer.openDrawer();
                }
            }
        });
    }

    @Override
    public void a(View drawerView, float slideOffset) {
    }

    @Override
    public void a(View drawerView) {
    }

    @Override
    public void b(View drawerView) {
    }
}
