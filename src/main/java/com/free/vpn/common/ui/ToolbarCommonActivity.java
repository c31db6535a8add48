package com.free.vpn.common.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: the theme's action bar shows the title that setTitle sets.
 */
public class ToolbarCommonActivity extends AppCompatActivity {
}
