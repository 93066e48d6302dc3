package com.jalvinor.videostatus;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.jalvinor.videostatus.activity.MainActivity;
import com.jalvinor.vidstatusstatusvideoslily.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void title() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("VidStatusLily", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
