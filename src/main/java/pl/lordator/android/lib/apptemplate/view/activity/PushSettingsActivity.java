/*
 * A toolbar screen that holds PushSettingsFragment in its container. The toolbar becomes the
 * action bar with a back icon, and the home item closes the screen.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.fragment.PushSettingsFragment;

/**
 * The push settings screen: a toolbar over {@link PushSettingsFragment}.
 */
public class PushSettingsActivity extends AppCompatActivity {

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, PushSettingsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_action_back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the title and up arrow are set only when the
        // toolbar was taken as the action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.apptemplate_push_settings_title);
        }
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier one, and adding again would put a second fragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new PushSettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the toolbar's back arrow. It finishes instead of going to a parent screen, so
        // the user returns to whichever screen opened this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
