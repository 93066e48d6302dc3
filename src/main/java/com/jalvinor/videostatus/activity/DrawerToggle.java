package com.jalvinor.videostatus.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.c;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends c {
    final MainActivity activity;

    DrawerToggle(MainActivity activity, Activity activity1, DrawerLayout drawerLayout, Toolbar toolbar, int i, int i1) {
        super(activity1, drawerLayout, toolbar, i, i1);
        this.activity = activity;
    }

    @Override
    public void a(View drawerView, float slideOffset) {
        super.a(drawerView, slideOffset);
        // Contents are built once the drawer is over 60% open and still empty, so sliding back and
        // forth does not populate it twice.
        if (slideOffset > 0.60 && activity.leftDrawer.getChildCount() == 0) {
            activity.drawerAdapter.populate();
        }
    }


    @Override
    public void b(View drawerView) {
        super.b(drawerView);
        // Emptying the drawer here lets the next slide past 60% rebuild it.
        activity.leftDrawer.removeAllViews();
        activity.leftDrawer.invalidate();
    }


    @Override
    public void a(View drawerView) {
        super.a(drawerView);
    }
}
