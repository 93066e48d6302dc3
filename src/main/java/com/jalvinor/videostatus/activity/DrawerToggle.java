/*
 * Drawer toggle that fills the left drawer lazily and empties it on close. Once a slide passes 60%
 * open, the activity's drawer adapter populates it; closing removes every child, so the next open
 * builds the views again.
 */
package com.jalvinor.videostatus.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;

    DrawerToggle(MainActivity activity, Activity host, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        super(host, drawerLayout, toolbar, openDescription, closeDescription);
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // onDrawerSlide fires many times per drag, so the empty-drawer check keeps populate to one
        // call; offsets 0.61 then 0.8 populate only at 0.61.
        if (slideOffset > 0.60 && activity.leftDrawer.getChildCount() == 0) {
            activity.drawerAdapter.populate();
        }
    }


    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.leftDrawer.removeAllViews();
        activity.leftDrawer.invalidate();
    }


    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }
}
