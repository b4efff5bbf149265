/*
 * Dagger component exposing the context, service intent factory, job scheduler, resources and
 * shared preferences from SystemModule. Only these provision methods are visible to dependent
 * components such as SingletonComponent.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.Component;

import pl.lordator.lib.android.eventapi.core.service.EventApiServiceIntentFactory;

/**
 * Android system objects, all from the context the holder was first given.
 */
@Component(modules = SystemModule.class)
public interface SystemComponent {

  Context context();

  EventApiServiceIntentFactory factory();

  JobScheduler jobScheduler();

  Resources resources();

  SharedPreferences sharedPreferences();
}
